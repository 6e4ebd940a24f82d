/*
 * Draws one microphone seat of the wedding room: a 72dp avatar cell with a mute icon, a
 * speaking-wave animation, a one-shot emoticon animation, an avatar frame and a background image
 * taken from the seated user. The owner should call setMicNum before bindPresenter, because
 * bindPresenter inflates the layout, looks up every child view and then calls reset, which picks
 * the default avatar by seat number. updateSeat, reset and the click handling rely on views and a
 * presenter set there. Taps go through the presenter and a DrabeZaView.SeatCallback, which choose
 * between inviting the seated user, the room-ready path and the empty-seat path.
 */
package com.module.wedding_room.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.AvatarFrameInfo;
import com.app.model.protocol.bean.SeatUser;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.module.wedding_room.R;

import app.lantaren.presenter.VoiceHallPresenter;

import app.net.callbacks.RequestCallback;

import app.agora.AgoraVideoEngine;

import app.gift.presenter.ImageLoader;

import svga.SvgaCallback;

import listener.NormalClickListener;

public class DrabeZaMicSeatView extends LinearLayout {


    private Context context;
    private View rootView;
    private SVGAImageView wavesView;
    private AnsenTextView descView;
    private ImageView statusView;
    private AnsenImageView avatarView;
    private SVGAImageView emoticonView;
    private SVGAImageView frameView;
    private VoiceHallPresenter presenter;   //麦位管理
    private DrabeZaView.SeatCallback callBack;
    private SeatUser seatUser;
    private int micNum;
    private ImageLoader imageLoader;
    private boolean bgLoaded = false;
    private boolean waveRunning = false;
    /**
     * Only logs unless both the presenter and the callback are set. An engine that is not ready
     * triggers onRoomClosed, and handling then still goes on to the seat logic. An occupied seat
     * sends its user and the room id to onInviteSeat. An empty seat calls onRoomReady when
     * presenter.isMicOn() is true, and otherwise calls onEmptySeatClick with this seat's number.
     */
    private final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (presenter != null && callBack != null) {
                if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                    callBack.onRoomClosed();
                }
                if (v.getId() == R.id.rl_mic_root) {
                        if (seatUser != null) {    //点击的是麦上人
                            callBack.onInviteSeat(presenter.getRoomId(), seatUser);
                        } else {
                            if (presenter.isMicOn()) {
                                callBack.onRoomReady();
                            }else {
                                callBack.onEmptySeatClick(micNum);
                            }
                        }
                }
            }else {
                MLog.i("full_vocie_room", "VoiceMicSeatView1 presenter = null 了");
            }
        }
    };

    public DrabeZaMicSeatView(Context context) {
        this(context, null);
    }

    public DrabeZaMicSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DrabeZaMicSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        imageLoader = new ImageLoader(-1);

    }

    public int getMicNum() {
        return micNum;
    }

    public SeatUser getSeatUser() {
        return seatUser;
    }

    public void bindPresenter(VoiceHallPresenter presenter) {
        this.presenter = presenter;
        RelativeLayout.LayoutParams params_root = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Inflates the layout into this view, then resizes its root to 72dp square, which
        // overrides the MATCH_PARENT/WRAP_CONTENT values the params were built with.
        View root = LayoutInflater.from(context).inflate(R.layout.item_wedding_room_mic_seat, this, true);
        params_root.width = DisplayHelper.dp2px(72);
        params_root.height = DisplayHelper.dp2px(72);
        this.setGravity(Gravity.CENTER);
        root.setLayoutParams(params_root);
        descView = findViewById(R.id.tv_mic_des);
        statusView = findViewById(R.id.iv_mic_status);
        avatarView = findViewById(R.id.iv_mic_avatar);
        wavesView = findViewById(R.id.svga_mic_waves);
        emoticonView = (SVGAImageView) findViewById(R.id.svga_mic_emoticons);
        frameView = (SVGAImageView) findViewById(R.id.svga_mic_frame);
        View rlMicRoot = findViewById(R.id.rl_mic_root);
        rlMicRoot.setOnClickListener(clickListener);
        rootView = root;
        // reset runs only after every child view has been found, because it uses statusView
        // without a null check.
        reset();
    }

    public void setCallBack(DrabeZaView.SeatCallback callBack) {
        this.callBack = callBack;
    }

    public void setMicNum(int micNum) {
        this.micNum = micNum;
    }

    /**
     * Returns the seat to its empty look: the mute icon, emoticon, waves and frame are hidden.
     * Seats 1–4 get the groomsman avatar with the label unselected, and seats 5–8 get the
     * bridesmaid avatar with the label selected. Any other number keeps whatever avatar was
     * already shown.
     */
    public void reset() {
        statusView.setVisibility(View.GONE);
        //展示默认内容
        if (micNum > 0 && micNum<=4) {  //伴郎
            descView.setSelected(false);
            avatarView.setImageResource(R.mipmap.icon_wedding_room_groomsman_default_avatar);
        } else if (micNum >4 && micNum<=8){     //伴娘
            descView.setSelected(true);
            avatarView.setImageResource(R.mipmap.icon_wedding_room_bridesmaid_default_avatar);
        }
        if (emoticonView != null) {
            emoticonView.setVisibility(View.GONE);
        }

        if (wavesView != null) {
            wavesView.stopAnimation(true);
            wavesView.setVisibility(View.INVISIBLE);
        }
        if (frameView!=null){
            frameView.stopAnimation(true);
            frameView.setVisibility(View.INVISIBLE);
        }

        // loadBackground runs while seatUser still holds the previous user, and the current
        // background stays on rootView. seatUser is cleared only after that call.
        loadBackground();
        seatUser = null;
    }

    //显示动画
    public void showEmoticon(final SeatUser seatUser){
        if (emoticonView == null) {
            return;
        }
        if (seatUser != null) {

            // A playing emoticon is stopped first, so a new one starts from the beginning.
            if (emoticonView.getVisibility() == VISIBLE) {
                emoticonView.stopAnimation();
            }
            emoticonView.setVisibility(View.VISIBLE);
            emoticonView.setLoops(1);
            // URLs containing .svga play once as an animation, and any other URL is drawn by the
            // ImageLoader. The finish callback hides the view again.
            if (seatUser.getEmoticon_url().contains(".svga")) {
                emoticonView.loadUrl(seatUser.getEmoticon_url());
            } else {
                imageLoader.displayNoPlaceholder(seatUser.getEmoticon_url(), emoticonView);
            }

            emoticonView.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    emoticonView.setVisibility(View.GONE);
                }
            });
        }
    }

    public void playWaves(){
        // waveRunning stops repeated calls from restarting a wave that is still playing. It is
        // cleared when the single loop finishes or when stopWaves runs, so the next call starts a
        // fresh wave.
        if (waveRunning) return;
        if (wavesView!=null){
            wavesView.stopAnimation();
            wavesView.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    waveRunning = false;
                }
            });
            waveRunning = true;
            wavesView.setLoops(1);
            wavesView.setVisibility(View.VISIBLE);
            wavesView.loadSource("svga_wedding_room_mic_wave.svga");
        }


    }

    public void stopWaves(){
        // Stopping also clears waveRunning, so the next playWaves call is not ignored. The view
        // itself is not hidden here.
        if (wavesView != null) {
            wavesView.stopAnimation(true);
            waveRunning = false;
        }
    }


    private void loadBackground(){
        if (bgLoaded) return;
        // Needs a bound root and a seat user with a background URL. bgLoaded is set only on a
        // non-null bitmap, and then blocks later loads until updateSeat brings another background.
        if (rootView != null && seatUser != null && !TextUtils.isEmpty(seatUser.getBg_url())) {
            imageLoader.loadBitmapAsync(seatUser.getBg_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(final Bitmap object) {
                    if (object != null) {
                        bgLoaded = true;
                        rootView.setBackground(new BitmapDrawable(context.getResources(), object));
                    }
                }
            });
        }
    }

    public void updateSeat(SeatUser seat) {
        if (seat == null) {
            return;
        }
        // bgLoaded is reset only for the first seat user or for a changed bg_url. For example, the
        // same user updated twice with one URL loads the background only once.
        if (seatUser == null || !TextUtils.equals(seatUser.getBg_url(), seat.getBg_url())) {
            bgLoaded = false;
        }
        this.seatUser = seat;
        // A mic_status of 1 hides the status icon, and every other value shows it.
        statusView.setVisibility(seat.getMic_status()==1? View.GONE:View.VISIBLE);
        // A non-empty avatar URL is loaded. An empty one falls back to the seat-range default
        // below, which exists only for seats 1–8.
        if (!TextUtils.isEmpty(seatUser.getAvatar_url())) {
            imageLoader.displayNoPlaceholder(seatUser.getAvatar_url(), avatarView);
        }

        if (micNum > 0 && micNum<=4) {  //伴郎
            descView.setSelected(false);
            if (TextUtils.isEmpty(seatUser.getAvatar_url())){
                avatarView.setImageResource(R.mipmap.icon_wedding_room_groomsman_default_avatar);
            }
        } else if (micNum >4 && micNum<=8){     //伴娘
            descView.setSelected(true);
            if (TextUtils.isEmpty(seatUser.getAvatar_url())){
                avatarView.setImageResource(R.mipmap.icon_wedding_room_bridesmaid_default_avatar);
            }
        }
        loadBackground();

        if (frameView==null) return;
        // A round_tag_url flagged as an image loads with the bouquet frame as its fallback, and
        // one flagged as SVGA plays from the URL. A missing frame, an empty URL or any other type
        // stops and hides the frame view.
        AvatarFrameInfo frame_info = seatUser.getAvatar_frame_info();
        if (frame_info != null && !TextUtils.isEmpty(frame_info.getRound_tag_url())) {
            if (frame_info.isImage()) {
                frameView.setVisibility(VISIBLE);
                imageLoader.displayWithFallback(frame_info.getRound_tag_url(), frameView, R.mipmap.icon_bouquet_frame);
            } else if (frame_info.isSvga()) {
                frameView.setVisibility(VISIBLE);
                frameView.loadUrl(frame_info.getRound_tag_url());
            }else {
                frameView.stopAnimation(true);
                frameView.setVisibility(INVISIBLE);
            }
        } else {
            frameView.stopAnimation(true);
            frameView.setVisibility(View.INVISIBLE);
        }
    }
}
