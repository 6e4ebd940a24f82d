/*
 * Shows a wedding room's seats and keeps them in step with the room data. The layout has three
 * fixed seats (host, groom and bride), each with its own avatar, mic icon, speaking waves, avatar
 * frame and emoticon views, and a container holding one seat view per entry in the room's mic
 * list. Room data comes from the inherited presenter through getDrabeZaP. initData passes each
 * seat to a joined or left handler, which posts the seat update and then reports it through
 * SeatCallback. Fixed seats use the position codes -1, -2 and -3. Regular seats are found through
 * seatIndexByMicNum, which initSeatViews fills, so lookups by mic number find nothing until
 * setupViews has run with a bound presenter.
 */
package com.module.wedding_room.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.AvatarFrameInfo;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.DrabeZa;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.voicehall.views.VoiceHallBaseView;
import com.module.wedding_room.R;

import app.agora.AgoraVideoEngine;
import app.config.AppRuntime;
import app.ui.TabAndGiftUtil;
import app.gift.presenter.ImageLoader;
import svga.SvgaCallback;
import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Overrides the base view's seat hooks (join and leave, volume, emoticon, seat index). Per-seat
 * state is kept in public fields that callers may read or change directly.
 */
public class DrabeZaView extends VoiceHallBaseView {
    /**
     * Set through setCallBack. The same listener is also handed to every mic seat view that
     * initSeatViews creates, so it must be set before the seats are built to reach them.
     */
    public interface SeatCallback {
        void onRoomReady();

        /**
         * Fired when an occupied fixed seat's avatar is tapped, with the presenter's room id and
         * the occupant.
         */
        void onInviteSeat(int roomId, SeatUser user);

        /**
         * position is the user's own number field; user is null when the seat was cleared.
         */
        void onSeatUpdated(int position, SeatUser user);

        void onRoomClosed();

        /**
         * Receives -1, -2 or -3 when the empty host, groom or bride avatar is tapped.
         */
        void onEmptySeatClick(int position);
    }

    public Context context;
    /**
     * Created in initViews. It loads avatars, image frames and non-SVGA emoticons, and the set*
     * methods use it without a null check.
     */
    public ImageLoader imageLoader = null;
    public RelativeLayout micsLayout;
    /**
     * Current occupant of each fixed seat, or null when the seat is empty. The click listener,
     * getSeatIndexOf, isHostSelf and getSeatUsers all read these.
     */
    public SeatUser hostUser;
    public SeatUser groomUser; // 新郎
    public SeatUser brideUser; // 新娘
    public AnsenImageView hostAvatar;
    public AnsenImageView groomAvatar; // 新郎
    public AnsenImageView brideAvatar; // 新娘
    public ImageView hostMicStatus;
    public ImageView groomMicStatus;
    public ImageView brideMicStatus;
    public SVGAImageView hostWaves;
    public SVGAImageView groomWaves;
    public SVGAImageView brideWaves;
    public SVGAImageView hostFrame;
    public SVGAImageView groomFrame;
    public SVGAImageView brideFrame;
    public SVGAImageView hostEmoticons;
    public SVGAImageView groomEmoticons;
    public SVGAImageView brideEmoticons;
    /**
     * Maps a seat's mic number to its child index in micsLayout. The two differ from the third
     * seat on: the third seat created gets mic number 5, so the entry is 5 → 2.
     */
    public Hashtable<Integer, Integer> seatIndexByMicNum;
    /**
     * Stops initSeatViews from adding a second set of seat views.
     */
    public boolean seatsInitialized = false;
    /**
     * Mic seat views in creation order, followed by whichever of the host, groom and bride avatars
     * exist.
     */
    public List<View> locationViews = new ArrayList<>();
    public SeatCallback callBack;

    // 在类里添加点击事件监听器
    public final NormalClickListener seatClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // If the engine is not ready, a channel rejoin is started first. The click is still
            // handled afterwards.
            if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                onAuctionCleared();
            }
            if (v.getId() == R.id.iv_host_avatar) {
                if (hostUser != null) {
                    if (callBack != null && presenter != null) {
                        callBack.onInviteSeat(presenter.getRoomId(), hostUser);
                    }
                } else {
                    // 主持人位置空
                    if (callBack != null && getDrabeZaP() != null) {
                        callBack.onEmptySeatClick(-1); // -1表示主持人位置
                    }
                }
            } else if (v.getId() == R.id.iv_bridegroom_avatar) {
                if (groomUser != null) {
                    if (callBack != null && presenter != null) {
                        callBack.onInviteSeat(presenter.getRoomId(), groomUser);
                    }
                } else {
                    // 新郎位置空
                    if (callBack != null && getDrabeZaP() != null) {
                        callBack.onEmptySeatClick(-2); // -2表示新郎位置
                    }
                }
            } else if (v.getId() == R.id.iv_bride_avatar) {
                if (brideUser != null) {
                    if (callBack != null && presenter != null) {
                        callBack.onInviteSeat(presenter.getRoomId(), brideUser);
                    }
                } else {
                    // 新娘位置空
                    if (callBack != null && getDrabeZaP() != null) {
                        callBack.onEmptySeatClick(-3); // -3表示新娘位置
                    }
                }
            }
        }
    };

    public DrabeZaView(Context context) {
        this(context, null);
    }

    /**
     * initViews runs inside the constructor, so all child views exist before any presenter is
     * bound. Seat views are not created until setupViews.
     */
    public DrabeZaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    @Override
    public void onAuctionCleared() {
        if (presenter == null) {
            return;
        }
        rejoinChannel();
    }

    /**
     * 设置主持人位
     * 注意：主持人位固定为位置-1
     */
    public synchronized void setHost(SeatUser h) {
        if (h == null) {
            return;
        }
        hostUser = h;
        if (getDrabeZaP() != null) {
            getDrabeZaP().setHost(h);
        }
        if (hostMicStatus != null) {
            hostMicStatus.setVisibility(h.getMic_status() == 1 ? GONE : VISIBLE);
        }

        if (hostAvatar != null) {
            // The user is stored as a keyed tag under the avatar's own id. clearHost sets that tag
            // back to null.
            hostAvatar.setTag(hostAvatar.getId(), h);
            imageLoader.displayNoPlaceholder(h.getAvatar_url(), hostAvatar);
        }

        if (hostFrame == null) {
            return;
        }
        AvatarFrameInfo frame = h.getAvatar_frame_info();
        // A frame with a null or empty URL is hidden even if its type is image or SVGA.
        if (frame != null && !TextUtils.isEmpty(frame.getRound_tag_url())) {
            if (frame.isImage()) {
                hostFrame.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(frame.getRound_tag_url(), hostFrame);
            } else if (frame.isSvga()) {
                hostFrame.setVisibility(VISIBLE);
                hostFrame.loadUrl(frame.getRound_tag_url());
            } else {
                // A URL whose type is neither image nor SVGA is handled like a missing frame: the
                // animation stops and the view is hidden.
                hostFrame.stopAnimation(true);
                hostFrame.setVisibility(INVISIBLE);
            }
        } else {
            hostFrame.stopAnimation(true);
            hostFrame.setVisibility(INVISIBLE);
        }
    }

    /**
     * Returns the host seat to its empty look. It shows the default avatar, drops the tagged user,
     * and hides the emoticon, mic icon, waves and frame. The room model keeps its host entry.
     */
    public final synchronized void clearHost() {
        hostUser = null;
        if (hostAvatar != null) {
            hostAvatar.setImageResource(R.mipmap.icon_wedding_room_host_default_avatar);
            hostAvatar.setTag(hostAvatar.getId(), null);
        }
        if (hostEmoticons != null) {
            hostEmoticons.setVisibility(GONE);
        }
        if (hostMicStatus != null) {
            hostMicStatus.setVisibility(GONE);
        }
        if (hostWaves != null) {
            hostWaves.stopAnimation(true);
            hostWaves.setVisibility(INVISIBLE);
        }
        if (hostFrame != null) {
            hostFrame.stopAnimation(true);
            hostFrame.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置新郎位
     * 注意：新郎身份由位置-2标识
     */
    public final synchronized void setGroom(SeatUser b) {
        if (b == null) {
            return;
        }
        groomUser = b;
        if (getDrabeZaP() != null) {
            getDrabeZaP().setGroom(b);
        }
        if (groomMicStatus != null) {
            groomMicStatus.setVisibility(b.getMic_status() == 1 ? GONE : VISIBLE);
        }

        if (groomAvatar != null) {
            groomAvatar.setTag(groomAvatar.getId(), b);
            imageLoader.displayNoPlaceholder(b.getAvatar_url(), groomAvatar);
        }

        if (groomFrame == null) {
            return;
        }
        AvatarFrameInfo frame2 = b.getAvatar_frame_info();
        if (frame2 != null && !TextUtils.isEmpty(frame2.getRound_tag_url())) {
            if (frame2.isImage()) {
                groomFrame.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(frame2.getRound_tag_url(), groomFrame);
            } else if (frame2.isSvga()) {
                groomFrame.setVisibility(VISIBLE);
                groomFrame.loadUrl(frame2.getRound_tag_url());
            } else {
                groomFrame.stopAnimation(true);
                groomFrame.setVisibility(INVISIBLE);
            }
        } else {
            groomFrame.stopAnimation(true);
            groomFrame.setVisibility(INVISIBLE);
        }
    }

    /**
     * Returns the groom seat to its empty look with the groom default avatar, the same way
     * clearHost does for the host.
     */
    public final synchronized void clearGroom() {
        groomUser = null;
        if (groomAvatar != null) {
            groomAvatar.setImageResource(R.mipmap.icon_wedding_room_bridegroom_default_avatar);
            groomAvatar.setTag(groomAvatar.getId(), null);
        }
        if (groomMicStatus != null) {
            groomMicStatus.setVisibility(GONE);
        }
        if (groomEmoticons != null) {
            groomEmoticons.setVisibility(GONE);
        }
        if (groomWaves != null) {
            groomWaves.stopAnimation(true);
            groomWaves.setVisibility(INVISIBLE);
        }
        if (groomFrame != null) {
            groomFrame.stopAnimation(true);
            groomFrame.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置新娘位
     * 注意：新娘身份由位置-3标识
     */
    public final synchronized void setBride(SeatUser b) {
        if (b == null) {
            return;
        }
        brideUser = b;
        if (getDrabeZaP() != null) {
            getDrabeZaP().setBride(b);
        }
        if (brideMicStatus != null) {
            brideMicStatus.setVisibility(b.getMic_status() == 1 ? GONE : VISIBLE);
        }

        if (brideAvatar != null) {
            brideAvatar.setTag(brideAvatar.getId(), b);
            imageLoader.displayNoPlaceholder(b.getAvatar_url(), brideAvatar);
        }

        if (brideFrame == null) {
            return;
        }
        AvatarFrameInfo frame3 = b.getAvatar_frame_info();
        if (frame3 != null && !TextUtils.isEmpty(frame3.getRound_tag_url())) {
            if (frame3.isImage()) {
                brideFrame.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(frame3.getRound_tag_url(), brideFrame);
            } else if (frame3.isSvga()) {
                brideFrame.setVisibility(VISIBLE);
                brideFrame.loadUrl(frame3.getRound_tag_url());
            } else {
                brideFrame.stopAnimation(true);
                brideFrame.setVisibility(INVISIBLE);
            }
        } else {
            brideFrame.stopAnimation(true);
            brideFrame.setVisibility(INVISIBLE);
        }
    }

    /**
     * Returns the bride seat to its empty look with the bride default avatar.
     */
    public final synchronized void clearBride() {
        brideUser = null;
        if (brideAvatar != null) {
            brideAvatar.setImageResource(R.mipmap.icon_wedding_room_bride_default_avatar);
            brideAvatar.setTag(brideAvatar.getId(), null);
        }
        if (brideMicStatus != null) {
            brideMicStatus.setVisibility(GONE);
        }
        if (brideEmoticons != null) {
            brideEmoticons.setVisibility(GONE);
        }
        if (brideWaves != null) {
            brideWaves.stopAnimation(true);
            brideWaves.setVisibility(INVISIBLE);
        }
        if (brideFrame != null) {
            brideFrame.stopAnimation(true);
            brideFrame.setVisibility(INVISIBLE);
        }
    }

    /**
     * Returns the seat view for a mic number, or null. For an unmapped number the Hashtable
     * returns null, and unboxing it into int throws. The catch logs that exception, index stays
     * -1, and the bounds check then returns null.
     */
    public final DrabeZaMicSeatView findSeatViewByMicNum(int micNum) {
        int index = -1;
        try {
            index = seatIndexByMicNum != null ? seatIndexByMicNum.get(micNum) : -1;
        } catch (Exception e) {
            MLog.e("drabeZaView", "findSeatViewByMicNum:" + e.getMessage());
        }
        // Guards against a stale map entry pointing past the current number of children.
        if (micsLayout == null || index < 0 || index >= micsLayout.getChildCount()) {
            return null;
        }
        // Assumes every child of micsLayout is a DrabeZaMicSeatView.
        return (DrabeZaMicSeatView) micsLayout.getChildAt(index);
    }

    /**
     * Clears the regular seat mapped to micNum. An unknown number or a missing layout does
     * nothing.
     */
    public final void resetSeatInfo(int micNum) {
        int index = -1;
        try {
            index = seatIndexByMicNum != null ? seatIndexByMicNum.get(micNum) : -1;
        } catch (Exception e) {
            MLog.e("drabeZaView", "resetSeatInfo:" + e.getMessage());
        }
        if (micsLayout == null || index < 0 || index >= micsLayout.getChildCount()) {
            return;
        }
        DrabeZaMicSeatView view = (DrabeZaMicSeatView) micsLayout.getChildAt(index);
        if (view != null) {
            view.reset();
        }
    }

    /**
     * Shows user on the regular seat mapped to micNum. It does nothing when the number has no seat
     * yet, for example before initSeatViews has run.
     */
    public void updateSeatInfo(int micNum, SeatUser user) {
        int index = -1;
        try {
            index = seatIndexByMicNum != null ? seatIndexByMicNum.get(micNum) : -1;
        } catch (Exception e) {
            MLog.e("drabeZaView", "updateSeatInfo:" + e.getMessage());
        }
        if (micsLayout == null || index < 0 || index >= micsLayout.getChildCount()) {
            return;
        }
        DrabeZaMicSeatView view = (DrabeZaMicSeatView) micsLayout.getChildAt(index);
        if (view != null) {
            view.updateSeat(user);
        }
    }

    /**
     * True from the start of a host wave play until onFinished or stopHostWaves. While it is true,
     * repeated speaking updates do not restart the animation.
     */
    public boolean hostWavesPlaying = false;

    /**
     * Plays the shared mic-wave asset once on the host seat. Any running animation is stopped, and
     * a callback is installed that clears the playing flag when the loop ends.
     */
    public final void playHostWaves() {
        if (hostWavesPlaying || hostWaves == null) {
            return;
        }
        hostWaves.stopAnimation();
        hostWaves.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                hostWavesPlaying = false;
            }

            @Override
            public void onPause() {
                // The overrides other than onFinished only delegate to the interface defaults.
                SvgaCallback.super.onPause();
            }

            @Override
            public void onStep(int i, double v) {
                SvgaCallback.super.onStep(i, v);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }
        });
        // The flag is set before the asset loads, so a volume update that arrives during loading
        // returns early.
        hostWavesPlaying = true;
        hostWaves.setLoops(1);
        hostWaves.setVisibility(VISIBLE);
        hostWaves.loadSource("svga_wedding_room_mic_wave.svga");
    }

    public boolean groomWavesPlaying = false;

    /**
     * Same single-loop wave play as playHostWaves, for the groom seat, guarded by
     * groomWavesPlaying.
     */
    public final void playGroomWaves() {
        if (groomWavesPlaying || groomWaves == null) {
            return;
        }
        groomWaves.stopAnimation();
        groomWaves.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                groomWavesPlaying = false;
            }

            @Override
            public void onPause() {
                SvgaCallback.super.onPause();
            }

            @Override
            public void onStep(int i, double v) {
                SvgaCallback.super.onStep(i, v);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }
        });
        groomWavesPlaying = true;
        groomWaves.setLoops(1);
        groomWaves.setVisibility(VISIBLE);
        groomWaves.loadSource("svga_wedding_room_mic_wave.svga");
    }

    public boolean bride_wavesPlaying = false;

    /**
     * Same single-loop wave play as playHostWaves, for the bride seat, guarded by
     * bride_wavesPlaying.
     */
    public final void playBrideWaves() {
        if (bride_wavesPlaying || brideWaves == null) {
            return;
        }
        brideWaves.stopAnimation();
        brideWaves.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                bride_wavesPlaying = false;
            }

            @Override
            public void onPause() {
                SvgaCallback.super.onPause();
            }

            @Override
            public void onStep(int i, double v) {
                SvgaCallback.super.onStep(i, v);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }
        });
        bride_wavesPlaying = true;
        brideWaves.setLoops(1);
        brideWaves.setVisibility(VISIBLE);
        brideWaves.loadSource("svga_wedding_room_mic_wave.svga");
    }

    /**
     * Stops the host waves and clears the flag, so the next speaking update plays them again.
     */
    public final void stopHostWaves() {
        if (hostWaves == null) {
            return;
        }
        hostWaves.stopAnimation(true);
        hostWavesPlaying = false;
    }

    public final void stopGroomWaves() {
        if (groomWaves == null) {
            return;
        }
        groomWaves.stopAnimation(true);
        groomWavesPlaying = false;
    }

    public final void stopBrideWaves() {
        if (brideWaves == null) {
            return;
        }
        brideWaves.stopAnimation(true);
        bride_wavesPlaying = false;
    }

    /**
     * Rejoins the channel, then reapplies every seat from the room info through initData.
     */
    public void reload() {
        rejoinChannel();
        initData();
    }

    @Override
    public void setupViews() {
        show();
        initSeatViews();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Creates one seat view per mic entry, once. If micsLayout already has at least as many
     * children as there are mics, the seats are marked built and none are added. The 1-based list
     * position picks both the place and the mic number: 1→1, 2→2, 3→5, 4→6, 5→3, 6→4, 7→7, 8→8.
     * Positions past 8 get zero margins and keep the seat view's own mic number.
     */
    public final void initSeatViews() {
        DrabeZa room = getDrabeZaP();
        if (room == null || room.getMics() == null) {
            return;
        }
        if (this.seatsInitialized) {
            return;
        }
        int num = room.getMics().size();
        if (micsLayout.getChildCount() >= num) {
            this.seatsInitialized = true;
            return;
        }
        locationViews.clear();
        for (int i = 1; i <= num; i++) {
            DrabeZaMicSeatView seatView = new DrabeZaMicSeatView(this.context);
            seatView.bindPresenter(this.presenter);
            seatView.setCallBack(callBack);
            SeatUser m = room.getMics().get(i - 1);
            // Relies on the new seat view already having RelativeLayout.LayoutParams, because only
            // the margins are changed here.
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) seatView.getLayoutParams();
            int l = 0, t = 0;
            switch (i) {
                case 1:
                    l = DisplayHelper.dp2px(10);
                    t = DisplayHelper.dp2px(20);
                    seatView.setMicNum(1);
                    break;
                case 2:
                    l = DisplayHelper.dp2px(82);
                    t = DisplayHelper.dp2px(20);
                    seatView.setMicNum(2);
                    break;
                case 3:
                    // The right column is measured from the real window width: seat 3 is at width
                    // − 149dp and seat 4 at width − 77dp. They are 72dp apart, the same gap as the
                    // left column's 10dp and 82dp.
                    l = DisplayHelper.getWindowRealWidth(this.context) - DisplayHelper.dp2px(149);
                    t = DisplayHelper.dp2px(20);
                    seatView.setMicNum(5);
                    break;
                case 4:
                    l = DisplayHelper.getWindowRealWidth(this.context) - DisplayHelper.dp2px(77);
                    t = DisplayHelper.dp2px(20);
                    seatView.setMicNum(6);
                    break;
                case 5:
                    // The second row sits at 92dp from the top, against 20dp for the first. Its
                    // left column starts at 0dp and 72dp.
                    l = DisplayHelper.dp2px(0);
                    t = DisplayHelper.dp2px(92);
                    seatView.setMicNum(3);
                    break;
                case 6:
                    l = DisplayHelper.dp2px(72);
                    t = DisplayHelper.dp2px(92);
                    seatView.setMicNum(4);
                    break;
                case 7:
                    l = DisplayHelper.getWindowRealWidth(this.context) - DisplayHelper.dp2px(144);
                    t = DisplayHelper.dp2px(92);
                    seatView.setMicNum(7);
                    break;
                case 8:
                    l = DisplayHelper.getWindowRealWidth(this.context) - DisplayHelper.dp2px(72);
                    t = DisplayHelper.dp2px(92);
                    seatView.setMicNum(8);
                    break;
            }
            layoutParam.setMargins(l, t, 0, 0);
            seatView.setLayoutParams(layoutParam);
            micsLayout.addView(seatView);
            locationViews.add(seatView);
            // The map entry is added before onMicJoined's posted update runs. That update finds
            // its seat by the mic's own number field, not by its place in the list.
            if (seatIndexByMicNum != null) {
                seatIndexByMicNum.put(seatView.getMicNum(), i - 1);
            }
            // 初始化麦位时直接设置状态
            onMicJoined(m);
        }
        // The fixed avatars go after the mic seats, so mic seats take the first indices of
        // locationViews.
        if (hostAvatar != null) {
            locationViews.add(hostAvatar);
        }
        if (groomAvatar != null) {
            locationViews.add(groomAvatar);
        }
        if (brideAvatar != null) {
            locationViews.add(brideAvatar);
        }
        this.seatsInitialized = true;
    }

    /**
     * Builds the view tree and resets the mic-number map. The click listener is attached to the
     * fixed avatars only; mic seats are not built here.
     */
    public void initViews(Context context) {
        imageLoader = new ImageLoader(-1);
        // Inflates with this view as the attached root, so the layout's views become this view's
        // children and findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_wedding_room, this, true);
        micsLayout = findViewById(R.id.rl_mics);
        hostAvatar = findViewById(R.id.iv_host_avatar);
        groomAvatar = findViewById(R.id.iv_bridegroom_avatar);
        brideAvatar = findViewById(R.id.iv_bride_avatar);
        hostMicStatus = findViewById(R.id.iv_host_mic_status);
        groomMicStatus = findViewById(R.id.iv_bridegroom_mic_status);
        brideMicStatus = findViewById(R.id.iv_bride_mic_status);
        hostWaves = findViewById(R.id.svga_host_waves);
        groomWaves = findViewById(R.id.svga_bridegroom_waves);
        brideWaves = findViewById(R.id.svga_bride_waves);
        hostFrame = findViewById(R.id.svga_host_frame);
        groomFrame = findViewById(R.id.svga_bridegroom_frame);
        brideFrame = findViewById(R.id.svga_bride_frame);
        hostEmoticons = findViewById(R.id.svga_host_emoticons);
        groomEmoticons = findViewById(R.id.svga_bridegroom_emoticons);
        brideEmoticons = findViewById(R.id.svga_bride_emoticons);
        if (seatIndexByMicNum == null) {
            seatIndexByMicNum = new Hashtable<>();
        }
        seatIndexByMicNum.clear();
        hostAvatar.setOnClickListener(seatClickListener);
        groomAvatar.setOnClickListener(seatClickListener);
        brideAvatar.setOnClickListener(seatClickListener);
    }

    @Override
    public void initData() {
        LantaRenBaseP room = getDrabeZaP();
        if (room == null) {
            return;
        }
        if (room.getHost() != null) {
            if (room.getHost().getUser_id() > 0) {
                onHostJoined(room.getHost());
                // Has an effect only if this seat's user is the current user.
                scheduleSeatUpdate(room.getHost().getUser_id(), room.getHost().getMic_status());
            } else {
                onHostLeft(room.getHost());
            }
        }

        if (room.getGroom() != null) {
            if (room.getGroom().getUser_id() > 0) {
                afterGuestJoined(room.getGroom());
                scheduleSeatUpdate(room.getGroom().getUser_id(), room.getGroom().getMic_status());
            } else {
                afterGuestLeft(room.getGroom());
            }
        }

        if (room.getBride() != null) {
            if (room.getBride().getUser_id() > 0) {
                onBrideJoined(room.getBride());
                scheduleSeatUpdate(room.getBride().getUser_id(), room.getBride().getMic_status());
            } else {
                onBrideLeft(room.getBride());
            }
        }

        if (room.getMics() != null) {
            for (SeatUser m : room.getMics()) {
                if (m.getUser_id() > 0) {
                    onMicJoined(m);
                    scheduleSeatUpdate(m.getUser_id(), m.getMic_status());
                } else {
                    onMicLeft(m);
                }
            }
        }
    }

    /**
     * Does nothing unless a presenter is bound and userId, written as a decimal string, equals the
     * runtime user id. After 500 ms it updates the mic state, enables the mic unless micStates is
     * 1, disables recording and sets user status 2. For example, the current user seated with
     * mic_status 1 gets setMicEnabled(false); with mic_status 0 it gets true.
     */
    public final void scheduleSeatUpdate(int userId, int micStates) {
        if (presenter != null && TextUtils.equals(String.valueOf(userId), AppRuntime.getInstance().getUserId())) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.updateMicState(1, String.valueOf(userId));
                    presenter.setMicEnabled(micStates == 1 ? false : true);
                    presenter.setRecordEnabled(false);
                    presenter.setUserStatus(2);
                }
            }, 500);
        }
    }

    @Override
    public int getSeatIndexOf(int userId) {
        if (hostUser != null && userId == hostUser.getUser_id()) {
            // 位置-1标识主持人
            return -1;
        }
        if (groomUser != null && userId == groomUser.getUser_id()) {
            // 返回位置-2标识新郎
            return -2;
        }
        if (brideUser != null && userId == brideUser.getUser_id()) {
            // 返回位置-3标识新娘
            return -3;
        }

        if (micsLayout == null || micsLayout.getChildCount() < 1) {
            return 0;
        }
        // 从view中依次获取
        int cnt = micsLayout.getChildCount();
        for (int i = 0; i < cnt; i++) {
            DrabeZaMicSeatView m = (DrabeZaMicSeatView) micsLayout.getChildAt(i);
            if (m != null && m.getSeatUser() != null && m.getSeatUser().getUser_id() == userId) {
                return m.getMicNum();
            }
        }
        // 未上任何麦
        return 0;
    }

    /**
     * 获取所有定位view
     */
    public List<View> getLocationViews() {
        return this.locationViews;
    }

    public DrabeZa getDrabeZaP() {
        // Returns null when no presenter is bound. Callers here treat null as "no room yet".
        if (presenter == null) {
            return null;
        }
        // The presenter's room info must be a DrabeZa, or this cast throws.
        return (DrabeZa) presenter.getRoomInfo();
    }

    @Override
    public void onHostJoined(SeatUser hostInfo) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                setHost(hostInfo);
                if (callBack != null) {
                    callBack.onSeatUpdated(hostInfo.getNumber(), hostInfo);
                }
            }
        });
    }

    @Override
    public void onBrideJoined(SeatUser bride) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                setBride(bride);
                if (callBack != null) {
                    callBack.onSeatUpdated(bride.getNumber(), bride);
                }
            }
        });
    }

    @Override
    public void onHostLeft(SeatUser hostInfo) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                clearHost();
                if (callBack != null) {
                    callBack.onSeatUpdated(hostInfo.getNumber(), null);
                }
            }
        });
    }

    @Override
    public void onBrideLeft(SeatUser bride) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                clearBride();
                if (callBack != null) {
                    callBack.onSeatUpdated(bride.getNumber(), null);
                }
            }
        });
    }


    @Override
    public void afterGuestJoined(SeatUser guestInfo) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                setGroom(guestInfo);
                if (callBack != null) {
                    callBack.onSeatUpdated(guestInfo.getNumber(), guestInfo);
                }
            }
        });
    }

    @Override
    public void afterGuestLeft(SeatUser guestInfo) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                clearGroom();
                if (callBack != null) {
                    callBack.onSeatUpdated(guestInfo.getNumber(), null);
                }
            }
        });
    }

    @Override
    public void onMicJoined(SeatUser seatInfo) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                updateSeatInfo(seatInfo.getNumber(), seatInfo);
                if (callBack != null) {
                    callBack.onSeatUpdated(seatInfo.getNumber(), seatInfo);
                }
            }
        });
    }

    @Override
    public void onMicLeft(SeatUser seatInfo) {
        TabAndGiftUtil.postWhenAttached(this, new Runnable() {
            @Override
            public void run() {
                resetSeatInfo(seatInfo.getNumber());
                if (callBack != null) {
                    callBack.onSeatUpdated(seatInfo.getNumber(), null);
                }
            }
        });
    }

    /**
     * Compares the host's id as a decimal string with the runtime user id. Returns false when the
     * host seat is empty.
     */
    public boolean isHostSelf() {
        if (hostUser == null) {
            return false;
        }
        return TextUtils.equals(String.valueOf(hostUser.getUser_id()), AppRuntime.getInstance().getUserId());
    }

    public void setCallBack(SeatCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSeatUserJoined(SeatUser user) {
        if (user == null) {
            return;
        }
        if (user.isHostSeat()) {
            showHostEmoticon(user);
            return;
        }
        if (user.isGroomSeat()) {
            showGroomEmoticon(user);
            return;
        }
        if (user.isBrideSeat()) {
            showBrideEmoticon(user);
            return;
        }
        DrabeZaMicSeatView view = findSeatViewByMicNum(user.getNumber());
        if (view == null) {
            return;
        }
        view.showEmoticon(user);
    }

    /**
     * Plays one emoticon on the bride seat. A null view or null user is ignored. A visible
     * emoticon is stopped before the new one starts. URLs containing ".svga" load as an SVGA
     * animation, and any other URL goes through the image loader.
     */
    public void showBrideEmoticon(SeatUser user) {
        if (brideEmoticons == null) {
            return;
        }
        if (user == null) {
            return;
        }
        if (brideEmoticons.getVisibility() == VISIBLE) {
            brideEmoticons.stopAnimation();
        }
        brideEmoticons.setVisibility(VISIBLE);
        brideEmoticons.setLoops(1);
        if (user.getEmoticon_url().contains(".svga")) {
            brideEmoticons.loadUrl(user.getEmoticon_url());
        } else {
            imageLoader.displayNoPlaceholder(user.getEmoticon_url(), brideEmoticons);
        }
        // 设置播放结束回调
        brideEmoticons.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                brideEmoticons.setVisibility(GONE);
            }

            @Override
            public void onPause() {
                SvgaCallback.super.onPause();
            }

            @Override
            public void onStep(int i, double v) {
                SvgaCallback.super.onStep(i, v);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }
        });
    }

    /**
     * Same flow as showBrideEmoticon, for the host seat.
     */
    public void showHostEmoticon(SeatUser user) {
        if (hostEmoticons == null) {
            return;
        }
        if (user == null) {
            return;
        }
        if (hostEmoticons.getVisibility() == VISIBLE) {
            hostEmoticons.stopAnimation();
        }
        hostEmoticons.setVisibility(VISIBLE);
        hostEmoticons.setLoops(1);
        if (user.getEmoticon_url().contains(".svga")) {
            hostEmoticons.loadUrl(user.getEmoticon_url());
        } else {
            imageLoader.displayNoPlaceholder(user.getEmoticon_url(), hostEmoticons);
        }
        // 设置播放结束回调
        hostEmoticons.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                hostEmoticons.setVisibility(GONE);
            }

            @Override
            public void onPause() {
                SvgaCallback.super.onPause();
            }

            @Override
            public void onStep(int i, double v) {
                SvgaCallback.super.onStep(i, v);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }
        });
    }

    /**
     * Same flow as showBrideEmoticon, for the groom seat.
     */
    public void showGroomEmoticon(SeatUser user) {
        if (groomEmoticons == null) {
            return;
        }
        if (user == null) {
            return;
        }
        if (groomEmoticons.getVisibility() == VISIBLE) {
            groomEmoticons.stopAnimation();
        }
        groomEmoticons.setVisibility(VISIBLE);
        groomEmoticons.setLoops(1);
        if (user.getEmoticon_url().contains(".svga")) {
            groomEmoticons.loadUrl(user.getEmoticon_url());
        } else {
            imageLoader.displayNoPlaceholder(user.getEmoticon_url(), groomEmoticons);
        }

        // 设置播放结束回调
        groomEmoticons.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                groomEmoticons.setVisibility(GONE);
            }

            @Override
            public void onPause() {
                SvgaCallback.super.onPause();
            }

            @Override
            public void onStep(int i, double v) {
                SvgaCallback.super.onStep(i, v);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }
        });
    }

    @Override
    public void updateVolume(SeatUser user, boolean isSpeaking) {
        if (user == null) {
            return;
        }
        if (user.isHostSeat()) {
            if (isSpeaking) {
                playHostWaves();
            } else {
                stopHostWaves();
            }
            return;
        }
        if (user.isGroomSeat()) {
            if (isSpeaking) {
                playGroomWaves();
            } else {
                stopGroomWaves();
            }
            return;
        }
        if (user.isBrideSeat()) {
            if (isSpeaking) {
                playBrideWaves();
            } else {
                stopBrideWaves();
            }
            return;
        }
        DrabeZaMicSeatView view = findSeatViewByMicNum(user.getNumber());
        if (view == null) {
            return;
        }
        if (isSpeaking) {
            view.playWaves();
        } else {
            view.stopWaves();
        }
    }

    /**
     * Builds a new map on each call. Keys -1, -2 and -3 are always present, with null values for
     * empty fixed seats. Each mic seat view then adds its mic number with its occupant, which may
     * also be null. If two children share a mic number, the later child's entry replaces the
     * earlier one.
     */
    public Map<Integer, SeatUser> getSeatUsers() {
        Map<Integer, SeatUser> map = new HashMap<>();
        map.put(-1, hostUser); // 位置-1表示主持人
        map.put(-2, groomUser); // 位置-2表示新郎
        map.put(-3, brideUser); // 位置-3表示新娘
        if (micsLayout == null || micsLayout.getChildCount() <= 0) {
            return map;
        }
        int cnt = micsLayout.getChildCount();
        for (int i = 0; i < cnt; i++) {
            DrabeZaMicSeatView m = (DrabeZaMicSeatView) micsLayout.getChildAt(i);
            if (m == null) {
                continue;
            }
            map.put(m.getMicNum(), m.getSeatUser());
        }
        return map;
    }
}
