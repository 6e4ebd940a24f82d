/*
 * Renders a voice room panel with one host seat and up to four numbered mic seats, plus controls
 * for folding, taking or leaving a mic, the apply list, speaker and mute. Room data is the
 * presenter's room info cast to FamilyLantaRenP, and setupViews builds the seats from its mic
 * list. Presenter events such as joins, leaves, volume and status changes then update the host
 * views or the seat child at number minus one. The user's status code decides which controls show:
 * 1 applying, 2 on mic, 0 normal, and -1 or -2 hidden. Room invites open a confirm dialog whose
 * answer flows through InviteCallback.
 */
package com.module.lantaren.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.SeatUserStatus;
import com.app.model.protocol.bean.LantaRen;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.voicehall.views.VoiceHallBaseView;
import com.module.lantaren.R;
import com.module.lantaren.applylist.LantaRenApplyDialog;
import com.bravatro.kiwi.dialog.LantaRenConfirmDialog;

import app.net.callbacks.RequestCallback;
import app.gift.presenter.ImageLoader;
import app.lantaren.SeatViewDefaults;
import listener.NormalClickListener;
import app.lantaren.presenter.VoiceHallPresenter;
import app.agora.AgoraVideoEngine;
import svga.SvgaCallback;
import app.ui.TabAndGiftUtil;

public class LantaRenView extends VoiceHallBaseView {
    /**
     * Image shown on the host avatar while the host seat is empty; clearHost puts it back.
     */
    public static final int DEFAULT_SEAT_ICON = R.mipmap.icon_family_lantaren_seat;
    public LinearLayout micSeatContainer;
    public Context context;

    public RelativeLayout applyLayout;
    public RelativeLayout speakerLayout;
    public RelativeLayout micLayout;
    public TextView newApplyText;

    public View rootView;
    public View foldView;
    public AnsenTextView foldText;
    public AnsenTextView pickMicText;
    public ImageView speakerIcon;
    public ImageView micIcon;

    public LantaRenApplyDialog applyDialog;
    public ImageView hostAvatarView;
    public TextView hostNicknameView;
    public SVGAImageView hostMicStatusView;
    public SVGAImageView hostWavesView;
    public SVGAImageView hostFrameView;
    /**
     * True while a one-loop host wave animation plays; startHostWaves ignores calls until that
     * animation's onFinished clears it.
     */
    public boolean waving;
    public SeatCallBack callBack;
    /**
     * Current host occupant, or null for an empty host seat; it decides getSeatIndexOf's -1 result
     * and which branch a host avatar click takes.
     */
    public SeatUser hostUser;
    /**
     * Set by initView during construction; bindHost uses it for the avatar and for static frame
     * images.
     */
    public ImageLoader imageLoader = null;

    /**
     * Passed to each mic seat view when initSeats creates it, and used here for host clicks and
     * on-mic or off-mic transitions. Call setCallBack before initSeats, because seat views created
     * earlier keep the value they were given.
     */
    public interface SeatCallBack {
        void onHostSeatInvite(int roomId, SeatUser toUser);

        void onSeatUserChanged(int index, SeatUser seat);

        void onSeatOccupied();

        void onSeatVacated();

        void onWaveFinished();
    }

    public LantaRenView(Context context) {
        this(context, null);
    }

    /**
     * Builds the view hierarchy through initView; no presenter is bound yet, so room data is read
     * later, in setupViews.
     */
    public LantaRenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Host mic-status playback callback; created but never attached
        new SvgaCallback() {
            @Override
            public void onFinished() {
                if (hostUser == null) {
                    hostMicStatusView.setVisibility(GONE);
                    return;
                }
                hostMicStatusView.stopAnimation();
                hostMicStatusView.setVisibility(VISIBLE);
                if (hostUser.getMic_status() == 1) {
                    hostMicStatusView.setImageResource(R.mipmap.icon_mic_voice_open);
                } else {
                    hostMicStatusView.setImageResource(R.mipmap.icon_mic_voice_close);
                }
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        };
        initView(context);
    }

    /**
     * Resets the host seat to the default icon and hides its extras. With hostUser null,
     * getSeatIndexOf no longer returns -1 and an avatar click takes the empty-host-seat branch.
     */
    public final synchronized void clearHost() {
        hostUser = null;
        if (hostAvatarView != null) {
            hostAvatarView.setImageResource(DEFAULT_SEAT_ICON);
        }
        hostNicknameView.setVisibility(GONE);
        hostMicStatusView.setSelected(true);
        hostMicStatusView.setVisibility(GONE);
        hostWavesView.stopAnimation(true);
        hostFrameView.stopAnimation(true);
        hostWavesView.setVisibility(GONE);
        hostFrameView.setVisibility(GONE);
    }

    /**
     * Shows a seated host: mic_status 1 gives the open icon and any other value the closed one;
     * the nickname shows only if it is non-empty. The frame is drawn as an image or an SVGA
     * animation by its type, and a frame with no URL or an unknown type is stopped and hidden. A
     * null seat changes nothing, so hostUser keeps its old value.
     */
    public final synchronized void bindHost(SeatUser seat) {
        if (seat == null) {
            return;
        }
        hostUser = seat;
        // Stops any running mic-status animation before a static icon replaces it.
        hostMicStatusView.stopAnimation();
        hostMicStatusView.setVisibility(VISIBLE);

        if (seat.getMic_status() == 1) {
            hostMicStatusView.setImageResource(R.mipmap.icon_mic_voice_open);
        } else {
            hostMicStatusView.setImageResource(R.mipmap.icon_mic_voice_close);
        }
        // 昵称
        if (!TextUtils.isEmpty(seat.getNickname())) {
            hostNicknameView.setText(seat.getNickname());
            hostNicknameView.setVisibility(VISIBLE);
        } else {
            hostNicknameView.setVisibility(GONE);
        }

        // 麦位头像
        imageLoader.displayNoPlaceholder(seat.getAvatar_url(), hostAvatarView);

        // 头像挂件
        if (seat.getAvatar_frame_info() == null || TextUtils.isEmpty(seat.getAvatar_frame_info().getRound_tag_url())) {
            hostFrameView.stopAnimation(true);
            hostFrameView.setVisibility(GONE);
        } else {
            if (seat.getAvatar_frame_info().isImage()) {
                hostFrameView.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(seat.getAvatar_frame_info().getRound_tag_url(), hostFrameView);
            } else if (seat.getAvatar_frame_info().isSvga()) {
                hostFrameView.setVisibility(View.VISIBLE);
                hostFrameView.loadUrl(seat.getAvatar_frame_info().getRound_tag_url());
            } else {
                hostFrameView.stopAnimation(true);
                hostFrameView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getSeatIndexOf(int id) {
        if (hostUser != null && id == hostUser.getUser_id()) {
            return -1;
        }
        if (micSeatContainer == null || micSeatContainer.getChildCount() < 1) {
            return 0;
        }
        for (int i = 0; i < micSeatContainer.getChildCount(); i++) {
            VoiceMicSeatView seat = (VoiceMicSeatView) micSeatContainer.getChildAt(i);
            // Empty seats hold a null SeatUser and are skipped.
            if (seat != null && seat.getSeatUser() != null && seat.getSeatUser().getUser_id() == id) {
                return seat.getMicNum();
            }
        }
        return 0;
    }

    /**
     * Null until a presenter is bound; the cast expects that presenter's room info to be a
     * FamilyLantaRenP.
     */
    public FamilyLantaRenP getLantaRenP() {
        if (presenter == null) {
            return null;
        }
        return (FamilyLantaRenP) presenter.getRoomInfo();
    }

    public void setCallBack(SeatCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Seat numbers are 1-based: number n selects child n-1. A null seat, number 0, a negative
     * number or a number past the child count all give null. Example: number 4 with four children
     * gives child 3, and number 5 gives null.
     */
    public final VoiceMicSeatView findSeatView(SeatUser seat) {
        if (seat == null || seat.getNumber() == 0) {
            return null;
        }
        int index = seat.getNumber() - 1;
        if (index < 0) {
            return null;
        }
        return (micSeatContainer != null && index < micSeatContainer.getChildCount()) ? (VoiceMicSeatView) micSeatContainer.getChildAt(index) : null;
    }

    @Override
    public void onSeatUserJoined(SeatUser seatUser) {
        onSeatUserUpdated(seatUser);
    }

    @Override
    public void updateVolume(SeatUser seat, boolean waving) {
        if (seat == null || !seat.isHostSeat()) {
            VoiceMicSeatView seatView = findSeatView(seat);
            if (seatView != null) {
                if (waving) {
                    seatView.playWave(seat);
                } else {
                    seatView.stopWaveFrame();
                }
            }
        } else if (waving) {
            startHostWaves(seat);
        } else {
            stopHostWaves();
        }
    }

    public boolean isViewShown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setupViews() {
        showRoom();
        initSeats();
        onSeatIndexChanged(getLantaRenP().getAuth_num());
    }

    public void resetState() {
        if (presenter == null) {
            return;
        }
        // 0 is the status onSeatStatusChanged treats as normal, off the mic.
        presenter.setUserStatus(0);
    }

    public void clearState() {
        if (presenter != null) {
            // -1 is one of the two statuses onSeatStatusChanged treats as hidden.
            presenter.setUserStatus(-1);
        }
    }

    public void hideRoom() {
        setVisibility(GONE);
        if (applyDialog != null) {
            applyDialog.dismiss();
        }
    }

    /**
     * Plays the host wave once, and ignores further calls while waving is true, so a stream of
     * volume updates does not restart it. The asset is picked by noble level first, then by sex.
     * Level 8 or above uses the noble asset whatever the sex, sex 1 uses the boy asset, and
     * anything else the girl asset. Example: level 9 with sex 2 gives the noble asset.
     */
    public void startHostWaves(SeatUser seat) {
        if (seat == null) {
            return;
        }
        if (waving) {
            return;
        }
        hostWavesView.stopAnimation();
        hostWavesView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                waving = false;
            }

            @Override
            public void onStep(int frame, double progress) {
                SvgaCallback.super.onStep(frame, progress);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }

            @Override
            public void onPause() {
                SvgaCallback.super.onPause();
            }
        });
        // Set before the source loads, so calls arriving during loading are already skipped.
        waving = true;
        hostWavesView.setLoops(1);
        hostWavesView.setVisibility(VISIBLE);

        if (seat.getNoble_level() >= 8) {
            hostWavesView.loadSource("lantaren_seat_wave_noble_eight_side.svga");
        } else if (seat.getSex() == 1) {
            hostWavesView.loadSource("lantaren_seat_wave_boy.svga");
        } else {
            hostWavesView.loadSource("lantaren_seat_wave_girl.svga");
        }
    }

    public void stopHostWaves() {
        // waving is cleared only by the wave callback's onFinished, not here.
        hostWavesView.stopAnimation(true);
    }

    /**
     * Inflates the layout into this view and looks up every child the other methods touch, so it
     * must run before any of them; the constructor calls it. Starting states: fold text and
     * pick-mic unselected, which the click handler reads as expanded and not on mic, and speaker
     * and mic icons selected.
     */
    public void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_voice_room, this, true);
        imageLoader = new ImageLoader(-1);
        micSeatContainer = findViewById(R.id.ll_mics);

        rootView = findViewById(R.id.rl_root);
        foldView = findViewById(R.id.rl_fold);
        foldText = findViewById(R.id.tv_fold);
        foldText.setSelected(false);
        pickMicText = findViewById(R.id.tv_pick_mic);
        pickMicText.setSelected(false);

        speakerLayout = findViewById(R.id.rl_speaker);
        speakerIcon = findViewById(R.id.iv_speaker);
        speakerIcon.setSelected(true);

        micLayout = findViewById(R.id.rl_mic);
        micIcon = findViewById(R.id.iv_mic);
        micIcon.setSelected(true);
        applyLayout = findViewById(R.id.rl_apply);
        hostAvatarView = findViewById(R.id.iv_host_avatar);
        hostNicknameView = findViewById(R.id.tv_host_nickname);
        hostMicStatusView = findViewById(R.id.iv_host_mic_status);
        hostWavesView = findViewById(R.id.svga_host_waves);
        hostFrameView = findViewById(R.id.svga_host_frame);
        newApplyText = findViewById(R.id.tv_new_apply);

        // All six clickable views share one listener, which dispatches on the view id.
        hostAvatarView.setOnClickListener(clickListener);
        foldView.setOnClickListener(clickListener);
        pickMicText.setOnClickListener(clickListener);
        applyLayout.setOnClickListener(clickListener);
        speakerLayout.setOnClickListener(clickListener);
        micLayout.setOnClickListener(clickListener);
    }

    /**
     * Refreshes the theme text and then creates four seat views numbered 1 to 4, binding each from
     * the mic list. Once four children exist, a repeat call only updates the theme: seats are
     * neither duplicated nor rebound.
     */
    public final void initSeats() {
        TextView themeView = findViewById(R.id.tv_theme);
        if (getLantaRenP() != null) {
            themeView.setText(getLantaRenP().getTheme());
        }

        if (micSeatContainer.getChildCount() >= 4) {
            return;
        }
        for (int num = 1; num <= 4; ++num) {
            VoiceMicSeatView seatView = new VoiceMicSeatView(context);
            seatView.setup(num, presenter);
            seatView.setCallBack(callBack);
            micSeatContainer.addView(seatView);
            bindSeat(num);
        }
    }

    @Override
    public void onMicStateChanged(boolean micOn) {
        // An unselected speaker icon makes the next speaker click take the loadRoomDetail branch.
        speakerIcon.setSelected(!micOn);
    }

    @Override
    public void onAuctionCleared() {
        if (presenter == null) {
            return;
        }
        rejoinChannel();
    }

    /**
     * Mic number n is read from list index n-1, so num 2 reads getMics().get(1). Missing room
     * info, a missing mic list or a short list throws, which is caught and logged, and the seat is
     * then bound with null.
     */
    public final void bindSeat(int num) {
        int index = num - 1;
        SeatUser seat = null;
        try {
            seat = getLantaRenP().getMics().get(index);
        } catch (Exception e) {
            e.printStackTrace();
            MLog.i("voice_room", "空或越界");
        }
        setSeatUser(num, seat);
    }

    /**
     * Number n selects child n-1, and a number past the child count is ignored. Number 0 gives
     * index -1, for which ViewGroup.getChildAt returns null, so it is skipped as well.
     */
    public final void setSeatUser(int num, SeatUser seat) {
        int index = num - 1;
        if (micSeatContainer != null && index < micSeatContainer.getChildCount()) {
            VoiceMicSeatView seatView = (VoiceMicSeatView) micSeatContainer.getChildAt(index);
            if (seatView != null) {
                seatView.bindSeatUser(seat);
            }
        }
    }

    /**
     * Uses the same index rule as setSeatUser, but resets the seat to empty instead of binding a
     * user.
     */
    public final void clearSeat(int num) {
        int index = num - 1;
        if (micSeatContainer != null && index < micSeatContainer.getChildCount()) {
            VoiceMicSeatView seatView = (VoiceMicSeatView) micSeatContainer.getChildAt(index);
            if (seatView != null) {
                seatView.resetSeatInfo();
            }
        }
    }

    @Override
    public synchronized void onSeatStatusChanged(SeatUserStatus status) {
        FamilyLantaRenP roomP = getLantaRenP();
        if (roomP == null) {
            return;
        }
        int curStatus = status.getStatus();
        showRoom();
        switch (curStatus) {
            // 申请中
            case 1:
                MLog.d("shizhe", "SeatUserStatus STATUS_APPLY_WAITING ");
                if (roomP.isManager()) {
                    pickMicText.setSelected(false);
                    pickMicText.setVisibility(VISIBLE);
                    newApplyText.setVisibility(roomP.getAuth_num() > 0 ? VISIBLE : INVISIBLE);
                } else {
                    pickMicText.setSelected(false);
                    newApplyText.setVisibility(GONE);
                    pickMicText.setVisibility(GONE);
                }

                findViewById(R.id.rl_apply).setVisibility(VISIBLE);
                findViewById(R.id.rl_speaker).setVisibility(GONE);
                findViewById(R.id.rl_mic).setVisibility(VISIBLE);
                break;
            // 已上麦
            case 2:
                MLog.d("shizhe", "SeatUserStatus STATUS_ON_MIC ");
                pickMicText.setSelected(true);
                pickMicText.setVisibility(VISIBLE);
                if (roomP.isManager()) {
                    findViewById(R.id.rl_apply).setVisibility(VISIBLE);
                    newApplyText.setVisibility(roomP.getAuth_num() > 0 ? VISIBLE : View.INVISIBLE);
                } else {
                    findViewById(R.id.rl_apply).setVisibility(GONE);
                }
                speakerLayout.setVisibility(VISIBLE);
                speakerIcon.setSelected(true);
                micLayout.setVisibility(GONE);
                micIcon.setSelected(true);
                if (callBack != null) {
                    // Fired on each status-2 update, not only on the first move onto the mic.
                    callBack.onSeatOccupied();
                }
                break;
            // 正常
            case 0:
                MLog.d("shizhe", "SeatUserStatus STATUS_NORMAL ");
                pickMicText.setSelected(false);
                pickMicText.setVisibility(VISIBLE);
                if (roomP.isManager()) {
                    findViewById(R.id.rl_apply).setVisibility(VISIBLE);
                } else {
                    findViewById(R.id.rl_apply).setVisibility(GONE);
                }
                findViewById(R.id.rl_speaker).setVisibility(GONE);
                findViewById(R.id.rl_mic).setVisibility(VISIBLE);
                if (callBack != null) {
                    callBack.onSeatVacated();
                }
                break;
            // 隐藏
            case -2:
            case -1:
                MLog.d("shizhe", "SeatUserStatus STATUS_HIDE ");
                hideRoom();
                break;
        }
    }

    public synchronized void refreshStatus() {
        if (presenter == null) {
            return;
        }
        // Re-applies the current status by setting it again.
        SeatUserStatus status = presenter.getUserStatus();
        presenter.setUserStatus(status.getStatus());
    }

    @Override
    public void onPresenterBound(VoiceHallPresenter presenter) {
        // Reads the field, not the parameter, so this.presenter must already be set when this
        // runs; the user then starts in the normal status 0.
        this.presenter.setUserStatus(0);
    }

    public void showRoom() {
        setVisibility(VISIBLE);
    }

    /**
     * The dialog is created once with the room info of the first call and then reused, getting
     * fresh room info through showWithData on each call; hideRoom dismisses it.
     */
    public void showApplyDialog() {
        if (getLantaRenP() == null) {
            return;
        }
        if (applyDialog == null) {
            applyDialog = new LantaRenApplyDialog(getContext(), getLantaRenP());
        }
        applyDialog.showWithData(getLantaRenP());
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Any click first rejoins the channel through onAuctionCleared if the video engine is
            // not ready, then goes on with the click.
            if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                LantaRenView.this.onAuctionCleared();
            }
            if (v.getId() == R.id.iv_host_avatar) {
                // An occupied host seat is reported through onHostSeatInvite. For an empty one,
                // managers request record permission with -1, and others get a toast.
                if (hostUser != null) {
                    if (callBack != null) {
                        callBack.onHostSeatInvite(presenter.getRoomId(), hostUser);
                    }
                } else if (getLantaRenP() != null) {
                    if (getLantaRenP().isManager()) {
                        presenter.requestRecordPermission(-1);
                    } else {
                        presenter.showAppToast("只有族长和长老才能入座主持位");
                    }
                }
            } else if (v.getId() == R.id.rl_fold) {
                // Selected fold text means folded. A click then expands from 16dp to 190dp,
                // otherwise it collapses from 190dp to 16dp; the label and background swap each
                // way.
                if (foldText.isSelected()) {
                    foldText.setSelected(false);
                    foldText.setText("收起");
                    foldView.setBackgroundResource(R.mipmap.bg_lantaren_fold);
                    animateFold(DisplayHelper.dp2px(16), DisplayHelper.dp2px(190));
                } else {
                    foldText.setText("展开");
                    foldText.setSelected(true);
                    foldView.setBackgroundResource(R.mipmap.bg_lantaren_unfold);
                    animateFold(DisplayHelper.dp2px(190), DisplayHelper.dp2px(16));
                }
            } else if (v.getId() == R.id.tv_pick_mic) {
                // Selected means on mic, as set by status 2. The click then resets the self voice
                // state, sets status 0 and cancels the mic; otherwise it requests record
                // permission with 0.
                if (pickMicText.isSelected()) {
                    presenter.setSelfVoiceState();
                    presenter.setUserStatus(0);
                    presenter.cancelMic();
                } else {
                    presenter.requestRecordPermission(0);
                }
            } else if (v.getId() == R.id.rl_apply) {
                LantaRenView.this.showApplyDialog();
            } else if (v.getId() == R.id.rl_speaker) {
                // The icon flips only after a response that handleProtocol accepts without error.
                // The error reason is toasted whenever handleProtocol returns true, success
                // included. Selected: joinRoom and then enable the mic. Unselected: loadRoomDetail
                // and then disable it.
                if (speakerIcon.isSelected()) {
                    presenter.joinRoom(new RequestCallback<BaseProtocol>() {
                        @Override
                        public void dataCallback(BaseProtocol data) {
                            if (presenter.handleProtocol(data, false)) {
                                if (data.isErrorNone()) {
                                    speakerIcon.setSelected(false);
                                    presenter.setMicEnabled(true);
                                }
                                presenter.showAppToast(data.getError_reason());
                            }
                        }
                    });
                } else {
                    presenter.loadRoomDetail(new RequestCallback<BaseProtocol>() {
                        @Override
                        public void dataCallback(BaseProtocol data) {
                            if (presenter.handleProtocol(data, false)) {
                                if (data.isErrorNone()) {
                                    speakerIcon.setSelected(true);
                                    presenter.setMicEnabled(false);
                                }
                                presenter.showAppToast(data.getError_reason());
                            }
                        }
                    });
                }
            } else if (v.getId() == R.id.rl_mic) {
                // Flips the icon and the presenter's record flag together and toasts the change,
                // with no server request.
                if (micIcon.isSelected()) {
                    micIcon.setSelected(false);
                    presenter.setRecordEnabled(true);
                    presenter.showAppToast("已静音");
                } else {
                    micIcon.setSelected(true);
                    presenter.setRecordEnabled(false);
                    presenter.showAppToast("静音已取消");
                }
            }
        }
    };

    /**
     * Animates rootView's height over 300 ms and fades four sections by how far the height is
     * between the ends: alpha = (h - min) / (max - min), snapped to 1 above 0.95. Example: from
     * 16dp to 190dp, 103dp gives alpha 0.5, and collapsing reaches 0 at 16dp. The two heights must
     * differ, or heightDiff is zero.
     */
    public final void animateFold(float startHeight, float endHeight) {
        ValueAnimator animator = ValueAnimator.ofFloat(startHeight, endHeight);
        float minHeight = Math.min(startHeight, endHeight);
        float maxHeight = Math.max(startHeight, endHeight);
        float heightDiff = maxHeight - minHeight;
        animator.setDuration(300); // 动画持续时间
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentHeight = (float) animation.getAnimatedValue();
                // 获取 rootView 的 LayoutParams
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                // 更新高度
                params.height = (int) currentHeight;
                // setLayoutParams is what applies the new height; changing params.height alone
                // does not trigger a relayout.
                rootView.setLayoutParams(params);

                float viewAlpha = (currentHeight - minHeight) / heightDiff;
                if ((viewAlpha * 100) > 95) {
                    viewAlpha = 1;
                }
                findViewById(R.id.iv_bg).setAlpha(viewAlpha);
                findViewById(R.id.ll_mics).setAlpha(viewAlpha);
                findViewById(R.id.ll_settings).setAlpha(viewAlpha);
                findViewById(R.id.rl_host).setAlpha(viewAlpha);
            }
        });
        animator.start();
    }

    public void clickSpeakerButton() {
        // Runs the speaker click path as if tapped, engine check included; it does nothing until
        // initView has set speakerLayout.
        if (speakerLayout != null) {
            speakerLayout.performClick();
        }
    }

    @Override
    public void onMicLeft(SeatUser seat) {
        // Seat events go through TabAndGiftUtil.postWhenAttached instead of touching the views
        // directly; the seat number selects the child as in setSeatUser.
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                clearSeat(seat.getNumber());
            }
        });
    }

    @Override
    public void onHostLeft(SeatUser seat) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                clearHost();
            }
        });
    }

    @Override
    public void onMicJoined(SeatUser seat) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                setSeatUser(seat.getNumber(), seat);
            }
        });
    }

    @Override
    public void onHostJoined(SeatUser seat) {
        // bindHost ignores a null seat, so a null join leaves the current host showing.
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                bindHost(seat);
            }
        });
    }

    @Override
    public void onSeatIndexChanged(int index) {
        // setupViews passes auth_num here, and the badge shows it as text: 3 shows "3", while 0
        // hides the badge with INVISIBLE. The badge updates only while room info is available.
        SeatViewDefaults.applySeatIndex(this, index);
        if (getLantaRenP() != null) {
            if (newApplyText != null) {
                newApplyText.setText(String.valueOf(index));
                newApplyText.setVisibility(index > 0 ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    public void onRoomChanged(LantaRen room) {
        if (room == null || presenter == null) {
            return;
        }
        // Only an invite for the room the presenter is in opens the accept or reject dialog; its
        // answer is handled by an InviteCallback, which asks for audio permission before
        // accepting.
        if (room.getId() == presenter.getRoomId()) {
            LantaRenConfirmDialog confirmDialog = new LantaRenConfirmDialog(context, "", room.getContent(), "", new InviteCallback(this, room));
            confirmDialog.setCancelText("拒绝");
            confirmDialog.setConfirmText("接受");
            confirmDialog.show();
        }
    }

    public final void rejectRoomInvite(LantaRen room) {
        // Sends a "reject" mic action for the room and its inviter; does nothing without a
        // presenter or room. Both the dialog's reject path and denied permission end here.
        if (presenter != null && room != null) {
            presenter.sendMicAction("", room.getId(), room.getInviter_id(), "reject");
        }
    }
}
