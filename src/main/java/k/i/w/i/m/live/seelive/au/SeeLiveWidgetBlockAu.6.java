package k.i.w.i.m.live.seelive.au;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenFrameLayout;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.player.MyVideoController;
import com.app.player.ikj.IjkVideoView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.viewpager.Viewpager2Parent;
import com.daimajia.slider.library.SliderLayout;
import com.teltetix.likeview.like.KsgLikeView;
import com.draviria.m.luckyview.ValnoToAnimView;
import com.draviria.m.luckyview.ValnoToTagView;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.bravatro.giftview.GiftEntranceView;
import com.bravatro.giftview.GiftView;

import app.config.AppRuntime;

import io.agora.rtc2.IRtcEngineEventHandler;
import java.util.List;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.LiveVIPDialogKiwi;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import gift.GiftCallback;
import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;
import app.agora.ResultHolder;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import app.live.room3.LiveRoomPresenter;
import app.live.room3.LiveRoomView;

import call.CallListener;
import imagecache.ImageCacheManager;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import app.quatatix.SessionState;
import logtag.LogTag;
import listener.NormalClickListener;
import videocall.CallDialogManager;
import statusbar.ImmersiveBar;

public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {

    public FrameLayout videoContainer;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public AgoraDialog agoraDialog;
    public GeneralDialog confirmDialog2;
    public GiftCallback giftListener;
    public ViewPager2 viewPager;
    public LiveRoomP liveRoom;
    public Room room;
    public LiveRoomAdapter adapterHelper;
    public int pageIndex = 0;
    public int scrollY;
    public int scrollX;
    public GiftView giftView;
    public KsgLikeView likeView;
    public LinearLayout valvoRoContainer;
    public LiveRoomPresenter presenter;
    public ImageLoader liveHelper;
    public ValnoToAnimView valnoToAnimView;
    public String dialogTitle;
    public AnsenFrameLayout recommendHotLayout;
    public GeneralDialog exitDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public SliderLayout sliderLayout;
    public GiftEntranceView giftEntranceView;
    public LiveRoomAdapter.RoomViewHolder currentItem;
    public RecyclerView recyclerView;
    public boolean hasLoaded = false;
    public boolean hasMoved = false;
    public Viewpager2Parent viewPagerParent;
    public float touchDownX;
    public float touchDownY;
    public ValnoToTagView valnoToTagView;
    public RoomChatView roomChatView;
    public LinearLayout rightPanel;
    public LinearLayout bottomLayout;
    public LinearLayout bottomBar;
    public TextureView textureView;
    public ChatInput2 usefulExpressionsPanel;
    public FrameLayout mp4Container;
    public IjkVideoView videoView;
    public MyVideoController videoController;
    public TextView inputBoxFake;
    public ImageCacheManager bottomMenu;
    public ImageView closeImageView;
    public long lastClickTime;
    public AirDropView airDropView;
    public SeeLivePKViewKiwi pkView;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public RecyclerView.OnScrollListener scrollListener;
    public RoomChatAdapter.OnMessageClickListener roomChatCallback;
    public GeneralDialog.GeneralListener vipDialogListener;
    public NormalClickListener clickListener;
    public CallDialogManager.ScreenCallback screenCallback;
    public GeneralDialog.GeneralListener confirmListener;
    public ValnoToTagView.Listener valnoToListener;
    public ConnectMicApplyListDialog.MicApplyListener micApplyListener;

    /**
     * Jumps to the room with this id if it is already in the list. Otherwise a placeholder room is
     * inserted at the current page and selected. user_info is only read on the insert path, and
     * there it must not be null.
     */
    public void switchToRoom(String room_id, User user_info) {
        for (int i = 0; i < liveRoom.getRooms().size(); i++) {
            Room roomTemp = liveRoom.getRooms().get(i);
            if (roomTemp != null && TextUtils.equals(roomTemp.getId(), room_id)) {
                pageIndex = i;
                // Posted so the page switch runs after the current call returns.
                // setCurrentItem(..., false) jumps without the smooth-scroll animation.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(pageIndex, false);
                        }
                        selectRoom(pageIndex);
                    }
                });
                return;
            }

        }
        Room roomTemp = new Room();
        roomTemp.setId(room_id);
        roomTemp.setUser_id(user_info.getId());
        // Inserting at pageIndex puts the new room on the current page and pushes the rest down.
        // With rooms [A, B, C] and pageIndex 1, the list becomes [A, X, B, C]: X is at 1 and B
        // moves to 2.
        liveRoom.getRooms().add(pageIndex, roomTemp);
        adapterHelper.notifyDataSetChanged();
        // The 100 ms delay lets the adapter rebind after notifyDataSetChanged before the page is
        // selected. Here selectRoom runs before setCurrentItem, the reverse of the found branch.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                selectRoom(pageIndex);
                if (viewPager != null) {
                    viewPager.setCurrentItem(pageIndex, false);
                }
            }
        }, 100);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(giftEntranceView, clickListener);
        setViewOnClick(closeImageView, clickListener);
        setViewOnClick(inputBoxFake, clickListener);
        setViewOnClick(giftEntranceView, clickListener);
        setViewOnClick(R.id.rl_tip_guide, clickListener);
        setViewOnClick(R.id.iv_first_recharge, clickListener);
        setViewOnClick(R.id.air_drop_view, clickListener);
        setViewOnClick(R.id.rl_open_chat, clickListener);
        setViewOnClick(R.id.rl_mic_connect_apply_list, clickListener);
        if (giftView != null) {
            giftView.setCallback(giftListener);
        }
        if (roomChatView != null) {
            roomChatView.setRoomChatViewCallback(roomChatCallback);
        }
        setViewOnClick(recommendHotLayout, clickListener);
    }

    @Override
    public void agoraStatus(int type, int code, String channelName, ResultHolder
            resultHolder) {
        // For this event type, resultHolder.value is read as an AudioVolumeInfo array. Any other
        // type is ignored.
        if (type == 53) {
            IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos = (IRtcEngineEventHandler.AudioVolumeInfo[]) resultHolder.value;
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo : audioVolumeInfos) {
                int uid = audioVolumeInfo.uid;
                // Agora reports the local speaker with uid 0, so it is mapped to the current
                // user's id to find their mic view. parseInt throws if that id is not numeric.
                if (uid == 0) {
                    uid = Integer.parseInt(AppRuntime.getInstance().getUserId());
                }
                ValvoRoView completeSpeakView = findValvoRoView(uid);
                if (completeSpeakView != null) {
                    // Only mic views in audio mode resume the wave animation; video mic views are
                    // left alone.
                    if (completeSpeakView.getValvoRo() != null && completeSpeakView.getValvoRo().isAudio()) {
                        completeSpeakView.resumeWave();
                    }
                }
            }
        }
    }

    @Override
    public void setLiveStatus(int status) {
        // The status argument is not read. Every call plays one like animation and adds one like.
        likeView.d();
        presenter.addLikes(1);
    }

    @Override
    public void setViewerCount(int count) {
        resetMicEntrance();
        // The apply-list entrance shows only when count is exactly 1, and the pending-count badge
        // is always hidden.
        setVisibility(R.id.rl_mic_connect_apply_list, count == 1);
        setVisibility(R.id.tv_mic_connect_apply_count, GONE);
    }


    @Override
    public void onMicStateChanged(LiveRoomValvoRo micUserInfo) {
        if (micUserInfo == null) return;
        ValvoRoView accompanyHotView = findValvoRoView(micUserInfo.getUser_id());
        if (accompanyHotView != null) {
            if (accompanyHotView.getValvoRo() != null) {
                // The mode string is written first so that the bind and show calls below see the
                // new audio/video mode.
                accompanyHotView.getValvoRo().setType(micUserInfo.isVideo() ? "video" : "audio");
                Log.d("agoraStatus", accompanyHotView.getValvoRo().getType());
                // The current user's own mic switches local video or role options and gets a close
                // button. Other users' mics only rebind or start remote video.
                if (presenter.getCurrentUser().getId() == micUserInfo.getUser_id()) {
                    if (micUserInfo.isVideo()) {
                        setupLocalVideo(accompanyHotView);
                        AgoraVideoEngine.getInstance().setClientRoleOptions(presenter.getVideoRoleOptions());
                        accompanyHotView.showConnected(accompanyHotView.getValvoRo());
                    } else {
                        AgoraVideoEngine.getInstance().muteRemoteAudio(true);
                        AgoraVideoEngine.getInstance().setClientRoleOptions(presenter.getAudioRoleOptions());
                        accompanyHotView.bindValvoRo(accompanyHotView.getValvoRo());
                    }
                    accompanyHotView.showCloseButton();
                } else {
                    if (micUserInfo.isVideo()) {
                        startValvoRoAsync(accompanyHotView.getValvoRo());
                    } else {
                        accompanyHotView.bindValvoRo(accompanyHotView.getValvoRo());
                    }
                }


                if (micUserInfo.getUser_id() == presenter.getCurrentUser().getId()) {
                    AgoraVideoEngine.getInstance().enableLocalAudio(!micUserInfo.isOpenMic());
                }
                accompanyHotView.updateMicStatus(micUserInfo.isOpenMic());
            }
        }
    }

    public final void bindMicMainLayout() {
        valvoRoContainer = (LinearLayout) findViewById(R.id.ll_mcv_main);
    }

    public final void showRecommendHot2(RecommendHot recommendHot) {
        if (recommendHot != null) {
            if (recommendHot.isIs_support()) {
                setVisibility(recommendHotLayout, View.VISIBLE);
                startCountdown(recommendHot);
            }
        }
    }

    @Override
    public void close() {
        MLog.i("live", "close 退出");
        finish();
    }

    @Override
    public void showNetworkError() {
        if (currentItem != null) {
            currentItem.closeView.setFollowing(false);
        }
        if (room != null && liveRoom != null) {
            room.setFollowing(false);
            // The unfollowed room is written back at pageIndex so paging back to it shows the same
            // state. pageIndex must be within the room list.
            liveRoom.getRooms().set(pageIndex, room);
            if (currentItem != null) {
                currentItem.topView.setRoomInfo(room, false);
            }
        }
    }

    @Override
    public void refreshGift() {
        if (room != null && giftView != null) {
            giftView.setOptionId(room.getRoom_id());
            giftView.reloadData();
            giftView.show2();
        }
    }


    public void initViewPager() {
        viewPagerParent = (Viewpager2Parent) findViewById(R.id.vp2_container);
        viewPager = viewPagerParent.getVpMain();

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which is
        // where the scroll listener is attached.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.addOnScrollListener(scrollListener);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        adapterHelper = new LiveRoomAdapter(liveRoom, getActivity(), presenter);
        viewPager.setAdapter(adapterHelper);
        adapterHelper.onPageSelected(viewPager);
        viewPagerParent.setOnScrollPageListener(new Viewpager2Parent.OnScrollPageListener() {
            @Override
            public boolean canScrollPrevious() {
                // Without a current room or with no connect-mic, paging is left to the default
                // handling. Otherwise touch is restricted in the scroll direction unless the pager
                // is already at that end.
                if (presenter.getCurrentRoom() == null || presenter.getCurrentRoom().hasValvoRo() == false) {
                    return false;
                }
                if (SeeLiveWidgetBlockAu.getViewPagerParent(SeeLiveWidgetBlockAu.this) != null) {
                    if (!SeeLiveWidgetBlockAu.getViewPagerParent(SeeLiveWidgetBlockAu.this).isAtFirstPage()) {
                        SeeLiveWidgetBlockAu.disableTouch(SeeLiveWidgetBlockAu.this, false);
                    }
                    return true;
                }
                return false;

            }

            @Override
            public boolean canScrollNext() {
                if (presenter.getCurrentRoom() == null || presenter.getCurrentRoom().hasValvoRo() == false) {
                    return false;
                }
                if (SeeLiveWidgetBlockAu.getViewPagerParent(SeeLiveWidgetBlockAu.this) != null) {
                    if (!SeeLiveWidgetBlockAu.getViewPagerParent(SeeLiveWidgetBlockAu.this).isAtLastPage()) {
                        SeeLiveWidgetBlockAu.disableTouch(SeeLiveWidgetBlockAu.this, true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //判断当前widget是否移动，移动了就不进行点击动作了
        if (!hasMoved) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ev.getX();
                    touchDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    //当前移动的距离大于一定值的话就认为这widget是移动了，就不是点击事件了
                    if (Math.abs(touchDownX * 100 - moveX * 100) > 300 || Math.abs(touchDownY * 100 - moveY * 100) > 300) {
                        hasMoved = true;
                    }
                    break;
            }
        }
        // The chat input panel sees every event, whether or not a drag was detected.
        if (usefulExpressionsPanel != null) {
            usefulExpressionsPanel.handleTouchDown(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void showBanners(List<Banner> list) {
        // A null or empty list hides the banner container instead of showing an empty slider.
        if (list == null || list.size() == 0) {
            setVisibility(R.id.fl_bannner, View.GONE);
        } else {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            setupBanners(list, sliderLayout);
        }
    }

    @Override
    public void showValnoTo(ValnoTo valnoTo) {
        if (valnoToTagView != null) {
            valnoToTagView.notifyBagUpdate(valnoTo);
        }
    }

    public final void initLuckyBags(List<ValnoTo> bags) {
        valnoToTagView = findViewById(R.id.valnoToTagView);
        valnoToAnimView = findViewById(R.id.valnoToAnimView);
        if (valnoToTagView != null) {
            valnoToTagView.setAnimLayout(valnoToAnimView);
            valnoToTagView.setBags(bags);
            valnoToTagView.setCallBack(valnoToListener);
        }
    }


    @Override
    public void showShareDialog(final String titleText, String title, Room room) {
        // A non-null room shows the VIP dialog instead, and the exit dialog is not touched.
        if (room != null) {
            new LiveVIPDialogKiwi(getActivity(), room).show();
            return;
        }
        // The dialog is built once and reused. Later calls only replace the content HTML, so the
        // title and buttons from the first call stay. It cannot be dismissed by back or an outside
        // touch.
        if (exitDialog == null) {
            exitDialog = new GeneralDialog(getActivity(), "爆满了", titleText, getString(R.string.live_open_vip), getString(R.string.got_it), title, vipDialogListener);
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.setCancelable(false);
            exitDialog.setTitleTextColor(-37693);
        } else {
            exitDialog.setContentHtml(titleText);
        }
        dialogTitle = titleText;

        exitDialog.show();
    }

    public final void showAdvertising(Room room, boolean top, LinearLayout rightLayout) {
        // Old icons are cleared first so repeated calls don't stack. A null room leaves the layout
        // empty.
        rightLayout.removeAllViews();
        if (room == null) {
            return;
        }
        List<TagInfo> tagInfos = room.getSide_advertising_info();
        // top selects the top list and spaces icons with a right margin. Otherwise the side list
        // is used with a top margin.
        if (top) {
            tagInfos = room.getTop_advertising_info();
        }
        if (tagInfos != null && tagInfos.size() > 0) {
            for (TagInfo tagInfo : tagInfos) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_advertising_view, rightLayout, false);
                ImageView imageView = view.findViewById(R.id.iv_advertising_img);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayHelper.dp2px(34), DisplayHelper.dp2px(34));
                if (top) {
                    layoutParams.rightMargin = DisplayHelper.dp2px(8);

                } else {
                    layoutParams.topMargin = DisplayHelper.dp2px(8);

                }
                liveHelper.displayNoPlaceholder(tagInfo.getIcon(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each icon's listener captures its own tagInfo, so it opens that entry's
                        // URL.
                        presenter.openUrl(tagInfo.getClick_url());
                    }
                });
                rightLayout.addView(view, layoutParams);
            }
        }
    }

    public final void initVideoPlayer() {
        bottomMenu = ImageCacheManager.getInstance(getContext());
        videoView = new IjkVideoView(getContext());
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(5);
        videoController = new MyVideoController(getContext());
        videoView.setVideoController(videoController);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is created once, but liveHelper is replaced on every call.
        if (presenter == null) {
            presenter = new LiveRoomPresenter(this);
        }
        liveHelper = new ImageLoader(-1);
        return presenter;
    }

    @Override
    public void onRoomFollowed(Room room) {
        MLog.d(LogTag.TAG, "enterRoomSuccess");
        // Both the incoming room and this.room must be set. currentItem is also dereferenced below
        // without a check, so it must already be bound.
        if (room == null || this.room == null) {
            return;
        }
        SessionState.getInstance().setLabel(presenter.getRoomId());
        SessionState.getInstance().setTabIndex(room.getUser_id());
        if (room.getStatus() == 4) {
            showLiveStatusTip(true, room.getDescribe());
        }
        initLuckyBags(room.getLucky_bags());
        // A room whose live has ended or that has a watch status above zero shows an overlay,
        // hides the controls and returns before joining.
        if (room.isLiveEnd()) {
            if (liveRoom != null && liveRoom.isFromClientUrl()) {
                handleLiveEndFromUrl();
            } else {
                currentItem.closeView.showLiveEnd();
                currentItem.closeView.setEndRoom(room);
                bottomBar.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                setVisibility(R.id.fl_bannner, View.GONE);
                setVisibility(R.id.fl_wish_banner_container, View.GONE);
                if (airDropView != null) {
                    airDropView.hideContainer();
                }
                setVisibility(rightPanel, View.GONE);
                setVisibility(bottomLayout, View.GONE);
            }
            return;
        }

        if (room.getWatch_status() > 0) {
            currentItem.exitRoomView.showExit();
            currentItem.exitRoomView.setExitRoom(room);
            bottomBar.setVisibility(View.GONE);
            setVisibility(roomChatView, View.GONE);
            setVisibility(R.id.fl_bannner, View.GONE);
            setVisibility(rightPanel, View.GONE);
            setVisibility(bottomLayout, View.GONE);
            return;
        }
        setVisibility(R.id.rl_mic_connect_apply_list, room.isValvoRo());
        setText(R.id.tv_mic_connect_apply_count, "" + room.getLive_connect_mic_apply_remind_num());
        setVisibility(R.id.tv_mic_connect_apply_count, room.getLive_connect_mic_apply_remind_num() > 0 ? View.VISIBLE : GONE);
        if (room.isValvoRo()) {
            startEntranceAnimation();
        }
        showAdvertising(room, true, rightPanel);

        showAdvertising(room, false, bottomLayout);
        setVisibility(rightPanel, View.VISIBLE);
        setVisibility(bottomLayout, View.VISIBLE);
        setVisibility(R.id.fl_bannner, View.VISIBLE);

        // On kick-out the reason is shown and the page finishes after 1000 ms. Nothing after this
        // point runs.
        if (room.isIs_kick_out() || room.isKickOut()) {
            //已经被踢出了
            presenter.getIView().showToast(room.getError_reason());
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.i("live", "enterRoomSuccess isIs_kick_out 退出");
                    finish();
                }
            }, 1000);
            return;
        }

        giftEntranceView.refresh(room.getGift_version_code(), room.getGift_tag_url());
        // room_id is set after copyRoomInfo so the copy cannot overwrite the id used for the
        // presenter.
        copyRoomInfo(room);

        this.room.setRoom_id(room.getId());
        presenter.setRoomId(room.getId());
        // With no preview URL, any playing preview is released and the live channel is joined.
        // With one, a ready Agora engine is reset and the preview plays in the mp4 container.
        if (TextUtils.isEmpty(this.room.getPre_video_url())) {
            if (videoView != null && videoView.isPlaying()) {
                videoView.release();
            }
            setVisibility(mp4Container, View.GONE);
            checkEnvAndJoin(this.room, videoContainer);
        } else {
            if (AgoraVideoEngine.getInstance().isEngineReady()) {
                AgoraVideoEngine.getInstance().resetEngine();
            }
            setVisibility(mp4Container, View.VISIBLE);
            playPreVideo();
        }
        currentItem.closeView.hideLiveEnd();
        currentItem.exitRoomView.hideExit();
        showRecommendHot2(room.getRecommend_hot());
        if (room.isLiveLeave()) {
            showToastTip(room.getDescribe(), room);
        }
        if (room.isForbidden() && !TextUtils.isEmpty(room.getForbidden_text())) {
            showConfirmDialog(room.getForbidden_text());
        }
        if (room.getGuide() != null) {
            setVisibility(R.id.iv_first_recharge, View.VISIBLE);
        } else {
            setVisibility(R.id.iv_first_recharge, View.GONE);
        }

        if (roomChatView != null) {
            roomChatView.setRoom(room);
        }
        usefulExpressionsPanel.setHints("来撩Ta呀~", room.getFlying_price_text());
        usefulExpressionsPanel.setHaveSwitchButton(true);
        usefulExpressionsPanel.setCanOpenUEPanelView(true);
        usefulExpressionsPanel.setFilterEnabled(true);

        usefulExpressionsPanel.setHaveUsefulExpressions(room.getFast_messages());
        currentItem.topView.setRoomInfo(room, false);
        ImmersiveBar.getInstance().fitTitleBar(mActivity, currentItem.topView);
        // Brought to front so the input panel draws above views added later in this method.
        usefulExpressionsPanel.bringToFront();
        presenter.loadAirDropActivities();
        resetMicEntrance();
        // Existing mic views are removed before re-adding the room's list, so re-entering a room
        // does not duplicate them.
        if (valvoRoContainer != null && valvoRoContainer.getChildCount() > 0) {
            disconnectAllMics();
        }
        if (room.getConnect_mics() != null) {
            MLog.d(LogTag.TAG, "enterSuccessRoom");
            for (int i = 0; i < room.getConnect_mics().size(); i++) {
                addValvoRo(room.getConnect_mics().get(i));
            }
        }
    }

    @Override
    public void onRoomUnfollowed(final Room room) {
        // A new dialog is built on each call. room must not be null.
        confirmDialog2 = new GeneralDialog(getContext(), null, room.getContent(), "接受", "拒绝", null, new InviteDialogListener(this, room));
        confirmDialog2.show();
    }

}
