/*
 * Draws one numbered mic seat in a voice room and handles taps on it. setup must run first: the
 * constructor only stores the context, and setup inflates the layout, finds the child views and
 * leaves the seat empty. bindSeatUser fills in an occupant, resetSeatInfo returns the seat to its
 * empty state, and playWave runs a one-loop speaking wave guarded by waveStarted. A tap either
 * reports the occupant to the SeatCallBack or asks the presenter to request record permission for
 * this seat number, through a confirm dialog for a user who is neither a manager nor on stage.
 */
package com.module.lantaren.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.AvatarFrameInfo;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.SeatUser;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;
import com.module.lantaren.R;
import com.bravatro.kiwi.dialog.LantaRenConfirmDialog;

import app.config.AppRuntime;

import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;

import app.gift.presenter.ImageLoader;

import app.lantaren.presenter.VoiceHallPresenter;

import svga.SvgaCallback;


public class VoiceMicSeatView extends LinearLayout implements View.OnClickListener {

    public Context context;
    public LinearLayout rootView;
    public ImageLoader imageLoader = null;
    public SVGAImageView waveView;
    public ImageView avatarView;
    public SVGAImageView frameView;
    public SVGAImageView statusView;
    public TextView nicknameView;
    public TextView numView;
    /**
     * Seat number set by setup; it is shown in numView and used for seat requests and for the
     * dialog text.
     */
    public int micNum;
    /**
     * Current occupant, or null for an empty seat; onClick branches on it.
     */
    public SeatUser seatUser;
    public VoiceHallPresenter seatPresenter;
    public LantaRenConfirmDialog confirmDialog;
    /**
     * True while a wave animation plays; playWave ignores calls until the animation's onFinished
     * clears it.
     */
    public boolean waveStarted = false;
    public LantaRenView.SeatCallBack callBack;
    public AnsenTextView heartView;

    public VoiceMicSeatView(Context context) {
        this(context, null);
    }

    public VoiceMicSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // this status callback is created but never attached to any view
        new SvgaCallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {
                if (seatUser == null) {
                    statusView.setVisibility(GONE);
                } else {
                    statusView.stopAnimation();
                    statusView.setVisibility(VISIBLE);
                    if (seatUser.getMic_status() == 1) {
                        statusView.setImageResource(R.mipmap.icon_mic_voice_open);
                    } else {
                        statusView.setImageResource(R.mipmap.icon_mic_voice_close);
                    }
                }
            }

            @Override
            public void onRepeat() {

            }
        };
        this.context = context;
    }


    public final void bindClick() {
        rootView.setOnClickListener(this);
    }

    public int getMicNum() {
        return micNum;
    }

    public SeatUser getSeatUser(){
        return seatUser;
    }
    /**
     * Must run before any other method that touches views, because the view fields stay null until
     * here. Each call creates a new ImageLoader.
     */
    public void setup(int number, VoiceHallPresenter presenter) {
        micNum = number;
        seatPresenter = presenter;
        imageLoader = new ImageLoader(-1);
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_voice_mic, this, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        setGravity(Gravity.CENTER);
        waveView = findViewById(R.id.svga_voice_wave);
        avatarView = findViewById(R.id.iv_mic_avatar);
        frameView = findViewById(R.id.iv_frame);
        statusView = findViewById(R.id.iv_mic_status);
        nicknameView = findViewById(R.id.tv_mic_nickname);
        numView = findViewById(R.id.tv_mic_num);
        rootView = findViewById(R.id.ll_voice_root);
        heartView = findViewById(R.id.tv_seat_heart);
        // inflate with attachToRoot true returns this view, so the full-width, weight-1 params
        // apply to the seat itself.
        view.setLayoutParams(params);
        resetSeatInfo();
        bindClick();
    }

    /**
     * Restores the placeholder avatar, the waiting text and a heart count of 0, stops both
     * animations and clears seatUser, so a later tap takes the empty-seat path.
     */
    public void resetSeatInfo() {
        MLog.d("rowan","resetSeatInfo ");
        avatarView.setImageResource(R.mipmap.icon_family_lantaren_seat);
        waveView.stopAnimation(true);
        frameView.stopAnimation(true);
        waveView.setVisibility(GONE);
        frameView.setVisibility(GONE);
        statusView.setVisibility(GONE);
        statusView.setSelected(true);
        nicknameView.setText("等待上麦");
        numView.setText(String.valueOf(micNum));
        heartView.setText(String.valueOf(0));
        this.seatUser = null;
    }

    /**
     * Does nothing for a null user or while a wave is already playing. The animation is set to one
     * loop, so onFinished arrives and allows the next wave.
     */
    public void playWave(SeatUser seatUser) {
        if (seatUser == null) {
            return;
        }
        if (this.waveStarted) {
            return;
        }
        waveView.stopAnimation();
        waveView.setCallback(new SvgaCallback() {

            @Override
            public void onFinished() {
                waveStarted = false;
            }

        });
        waveStarted = true;
        waveView.setVisibility(VISIBLE);
        waveView.setLoops(1);
        waveView.loadSource("svga_lantaren_seat_wave.svga");
    }

    public void stopWaveFrame() {
        MLog.d("rowan","stopWaveFrame "+(seatUser==null));
        waveView.stopAnimation(true);
    }

    /**
     * A null user changes nothing, so resetSeatInfo is needed to empty the seat. seatUser is
     * stored only after the views are filled.
     */
    public void bindSeatUser(SeatUser seatUser) {
        if (seatUser == null) {
            return;
        }
        imageLoader.displayNoPlaceholder(seatUser.getAvatar_url(), avatarView);
        statusView.setVisibility(VISIBLE);
        if (seatUser.getMic_status() == 1) {
            statusView.setImageResource(R.mipmap.icon_mic_voice_open);
        } else {
            statusView.setImageResource(R.mipmap.icon_mic_voice_close);
        }
        if (!TextUtils.isEmpty(seatUser.getNickname())) {
            // Nicknames are parsed as HTML, so any markup in them is rendered rather than shown as
            // text.
            nicknameView.setText(Html.fromHtml(seatUser.getNickname()));
        } else {
            nicknameView.setText("");
        }
        AvatarFrameInfo avatarFrame = seatUser.getAvatar_frame_info();
        // A frame is shown only when its URL is non-empty. Image frames go through the image
        // loader, SVGA frames are played by frameView, and any other type stops and hides the
        // frame.
        if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame.getRound_tag_url())) {
            if (avatarFrame.isImage()) {
                frameView.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(avatarFrame.getRound_tag_url(), frameView);
            } else if (avatarFrame.isSvga()) {
                frameView.setVisibility(VISIBLE);
                frameView.loadUrl(avatarFrame.getRound_tag_url());
            } else {
                frameView.stopAnimation(true);
                frameView.setVisibility(GONE);
            }
        } else {
            frameView.stopAnimation(true);
            frameView.setVisibility(GONE);
        }
        this.seatUser = seatUser;
        if (!TextUtils.isEmpty(seatUser.getScore_text())) {
            heartView.setText(seatUser.getScore_text());
        }else {
            heartView.setText("0");
        }
    }

    /**
     * An occupied seat with a callback is reported through onSeatUserChanged. Otherwise, including
     * an occupied seat without a callback, the request path below runs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() ==R.id.ll_voice_root) {
            if (seatUser !=null&& callBack !=null){
                callBack.onSeatUserChanged(seatPresenter.getRoomId(),seatUser);
                return;
            }
            // The room info is cast to FamilyLantaRenP, and a null room info ends the tap.
            FamilyLantaRenP familyLantaRenP = (FamilyLantaRenP) seatPresenter.getRoomInfo();
            if (familyLantaRenP==null){
                return;
            }
            if (!familyLantaRenP.isManager() && !seatPresenter.isOnStage()) {
                // A user who is neither a manager nor on stage and whose mic is already on gets
                // onWaveFinished instead of the dialog, provided a callback is set.
                if (seatPresenter.isMicOn()&&callBack!=null){
                    callBack.onWaveFinished();
                    return;
                }
                // The dialog is built once and reused, so its text holds micNum as it was on the
                // first tap.
                if (null==confirmDialog){
                    confirmDialog = new LantaRenConfirmDialog(AppRuntime.getInstance().getCurrentActivity(),"","是否要申请"+micNum+"号麦","",confirmListener);
                }
                confirmDialog.setCancelText("取消");
                confirmDialog.setConfirmText("确认");
                confirmDialog.show();
            }else {
                // Managers and users already on stage skip the dialog.
                seatPresenter.requestRecordPermission(micNum);
            }
        }
    }
    public void setCallBack(LantaRenView.SeatCallBack callBack) {
        this.callBack = callBack;
    }
    /**
     * accepts starts the record-permission request for this seat and returns false, handle
     * dismisses the dialog, and onReset and isPending delegate to ListenerHelper.
     */
    public ActionListener confirmListener = new ActionListener() {
        @Override
        public boolean accepts(Object object) {
            seatPresenter.requestRecordPermission(micNum);
            return false;
        }

        @Override
        public void handle(Object object) {
            if (confirmDialog!=null){
                confirmDialog.dismiss();
            }
        }

        @Override
        public void onReset() { ListenerHelper.release(this); }

        @Override
        public boolean isPending(Object object) { return ListenerHelper.tryHandle(this, object); }
    };
}
