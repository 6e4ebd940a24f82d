/*
 * Inflates the bar's layout and wires four buttons to one click listener. Every label and
 * visibility is derived from the presenter in refreshState, and setPresenter, setFreeMic, refresh,
 * updateRole and onSeatStatusChanged all funnel into it. A tap on the mic entry walks a fixed
 * order: leave when on stage, withdraw a pending request, ask for record permission in free-mic
 * rooms, otherwise ask the callback to apply. Each refresh also tells the callback whether the
 * emoticon panel should show. Nothing reacts until a presenter has been set.
 */
package com.module.voiceroom.newviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.model.protocol.bean.SeatUserStatus;
import com.module.voiceroom.R;

import app.gift.presenter.ImageLoader;
import app.lantaren.SeatView;
import app.lantaren.presenter2.LantaRenPresenter;
import listener.NormalClickListener;

/**
 * Bottom bar of the family voice room: go up / down the mic (or apply, when the room's seats go
 * through applications), the own mic switch, the settings panel and the batch gift button. The
 * presenter pushes the user's seat status here (SeatView).
 */
public class LantaRenSettingView extends LinearLayout implements SeatView {
    /**
     * Implemented by the room screen; onEmoticonShow and onEmoticonHide follow whether the user is
     * on stage.
     */
    public interface SettingCallback {
        void onEmoticonHide();

        void onEmoticonShow();

        void onBatchGift();

        void onApplyMic();
    }

    public SettingCallback callBack;
    public LantaRenPresenter presenter;
    /**
     * Read by both the click path and refreshState; set it through setFreeMic so the label
     * follows.
     */
    public boolean freeMic;
    public final ImageLoader imageLoader = new ImageLoader(-1);

    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Taps that arrive before setPresenter are dropped.
            if (presenter == null) {
                return;
            }
            if (v.getId() == R.id.tv_pick_mic) {
                // The order matters: a user on stage always leaves, even if isMicOn is also true.
                if (presenter.isOnStage()) {
                    presenter.leaveLantaRen();
                } else if (presenter.isMicOn()) {
                    // A pending request is withdrawn and the user status reset to 0.
                    presenter.cancelMic();
                    presenter.setUserStatus(0);
                } else if (freeMic) {
                    // Free-mic rooms go straight to a record-permission request with argument 0
                    // instead of an application.
                    presenter.requestRecordPermission(0);
                } else if (callBack != null) {
                    callBack.onApplyMic();
                }
            } else if (v.getId() == R.id.rl_mic) {
                // The icon's selected state stands for the mic: the tap flips it, tells the
                // presenter, then redraws the icon through onMicStateChanged.
                boolean open = !findViewById(R.id.iv_mic).isSelected();
                presenter.setMicEnabled(open);
                onMicStateChanged(open);
            } else if (v.getId() == R.id.iv_setting) {
                // the presenter hands the user back through onUserInfoLoaded: the settings panel
                presenter.loadUserInfo(presenter.getCurrentUser().getId(), 0);
            } else if (v.getId() == R.id.iv_gift && callBack != null) {
                callBack.onBatchGift();
            }
        }
    };

    public LantaRenSettingView(Context context) {
        this(context, null);
    }

    public LantaRenSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_lantaren_setting_view, this, true);
        for (int id : new int[]{R.id.tv_pick_mic, R.id.rl_mic, R.id.iv_setting, R.id.iv_gift}) {
            findViewById(id).setOnClickListener(clickListener);
        }
        // The mic icon starts selected, so the first tap on rl_mic turns the mic off.
        findViewById(R.id.iv_mic).setSelected(true);
    }

    public void setCallBack(SettingCallback callBack) {
        this.callBack = callBack;
    }

    public void setPresenter(LantaRenPresenter presenter) {
        this.presenter = presenter;
        // Refreshes at once, so the bar reflects the presenter's current seat state.
        refreshState();
    }

    /** true when anyone may take a free seat; otherwise going up the mic is an application. */
    public void setFreeMic(boolean freeMic) {
        this.freeMic = freeMic;
        refreshState();
    }

    /** The gift button's tag image; an empty url hides it. */
    public void setGiftTag(long versionCode, String tagUrl) {
        ImageView tag = (ImageView) findViewById(R.id.iv_gift_tag);
        // Hidden for an empty or null url; the loader is still called with it.
        tag.setVisibility(TextUtils.isEmpty(tagUrl) ? GONE : VISIBLE);
        imageLoader.displayNoPlaceholder(tagUrl, tag);
    }

    public void refresh() {
        refreshState();
    }

    public void updateRole() {
        refreshState();
    }

    /** A pending application shows as such on the mic entry. */
    public void showApplyState() {
        ((TextView) findViewById(R.id.tv_pick_mic)).setText("申请中");
    }

    public void refreshState() {
        if (presenter == null) {
            return;
        }
        boolean onStage = presenter.isOnStage();
        TextView pickMic = (TextView) findViewById(R.id.tv_pick_mic);
        pickMic.setSelected(onStage);
        // Label precedence is on stage, then a pending request, then free mic, then the
        // application wording. For example, not on stage, no request and freeMic false gives the
        // last one.
        pickMic.setText(onStage ? "下麦" : presenter.isMicOn() ? "申请中" : freeMic ? "上麦" : "申请上麦");
        // The mic switch exists only for a user on stage.
        findViewById(R.id.rl_mic).setVisibility(onStage ? VISIBLE : GONE);
        // Called on every refresh, so the callback can receive the same show or hide several times
        // in a row.
        if (callBack != null) {
            if (onStage) {
                callBack.onEmoticonShow();
            } else {
                callBack.onEmoticonHide();
            }
        }
    }

    @Override
    public void onSeatIndexChanged(int seatIndex) {
    }

    @Override
    public void onSeatStatusChanged(SeatUserStatus seatStatus) {
        // Any pushed seat status is reduced to a full refresh.
        refreshState();
    }

    @Override
    public void onMicStateChanged(boolean mic) {
        // Keeps the selected flag, which the rl_mic tap reads, and the icon in step.
        findViewById(R.id.iv_mic).setSelected(mic);
        ((ImageView) findViewById(R.id.iv_mic)).setImageResource(mic ? R.mipmap.icon_voice_room_mic_on : R.mipmap.icon_voice_room_mic_off);
    }

    @Override
    public void startRequestData() {
    }

    @Override
    public void requestDataFinish() {
    }

    @Override
    public void requestDataFail(String message) {
        // Presenter errors surface as a toast; showToast drops empty messages.
        showToast(message);
    }

    @Override
    public void netUnable() {
    }

    @Override
    public void netUnablePrompt() {
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int resId) {
        // A resource id is resolved to its string and goes through the same empty check.
        showToast(getContext().getString(resId));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showProgress(int resId, boolean cancelable, boolean immediately) {
    }

    @Override
    public void hideProgress() {
    }
}
