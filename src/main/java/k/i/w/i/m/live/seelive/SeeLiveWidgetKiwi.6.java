package k.i.w.i.m.live.seelive;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenFrameLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.viewpager.Viewpager2Parent;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.draviria.m.luckyview.ValnoToAnimView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torviren.livemessage.views.RoomChatView;
import com.bravatro.giftview.GiftEntranceView;
import com.bravatro.giftview.GiftView;

import java.util.ArrayList;
import java.util.List;

import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;
import call.CallListener;
import statusbar.ImmersiveBar;
import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.LiveVIPDialogKiwi;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import app.live.room2.LiveRoomPresenter;
import app.live.room2.LiveRoomView;
import logtag.LiveLogTag;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import roomstate.RoomStateHolder;
import app.config.BaseRuntimeData;
import slider.SliderView;

import z.albert.wish_list_f.wish.WishDialog;

public class SeeLiveWidgetKiwi extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {
    public ChatInput2 chatInput;
    public RoomChatView roomChatView;
    public ImageView coverImage;
    public LinearLayout bottomLayout;
    public GiftEntranceView giftEntrance;
    public WishDialog wishDialog;
    public GiftView giftView;
    public ValnoToARedPacketTagView valnoToTagView;
    public ValnoToARedPacketTagView redPacketTagView;
    public ValnoToAnimView valnoToAnimView;
    public AnsenFrameLayout ansenFrameLayout;
    public CircularProgressBar circularProgressBar;
    public CountDownTimer countDownTimer;
    public LinearLayout micContainer;
    public LiveRoomPresenter presenter;
    public ImageLoader imageLoader;
    public GeneralDialog connectDialog;
    public ViewPager2 viewPager;
    public LinearLayout bottomRightLayout;
    public RecyclerView recyclerView;
    public LinearLayout bottomBarLayout;
    public TextureView textureView;
    public FrameLayout frameLayout;
    public SliderLayout bannerLayout;
    public int scrollY;
    public AirDropView airDropView;
    public int scrollX;
    public Viewpager2Parent pagerParent;
    public LiveRoomAdapter roomAdapter;
    public LiveRoomP liveRoomInfo;
    public Room room;
    public LiveRoomAdapter.RoomViewHolder controllers;
    public GeneralDialog generalDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public String content;
    public SeeLivePKViewKiwi pkView;
    public int currentPosition = 0;
    public boolean touchMoved = false;
    public boolean countdownRunning = false;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public RecyclerView.OnScrollListener scrollListener;
    public SliderView.OnSliderClickListener sliderClickListener;
    public GeneralDialog.GeneralListener vipDialogListener;
    public float downX;
    public float downY;
    public ValnoToARedPacketTagView.Callback redPacketListener;
    public ValnoToARedPacketTagView.Callback valnoToCallback;
    public ValvoRoView.Callback valvoRoCallback;
    public ConnectMicApplyWaitDialog.Callback applyWaitCallback;

    @Override
    public void onValvoRoTypeChanged(LiveRoomValvoRo mic) {
        if (mic == null) {
            return;
        }
        // A change for a user with no seat view, or with no mic data on it, is ignored.
        ValvoRoView view = findValvoRoView(mic.getUser_id());
        if (view != null && view.getValvoRo() != null) {
            view.getValvoRo().setType(mic.isVideo() ? "video" : "audio");
            Log.d("agoraStatus", view.getValvoRo().getType());
            // 自己的连麦位
            if (presenter.getCurrentUser().getId() == mic.getUser_id()) {
                if (mic.isVideo()) {
                    startLocalPreview(view);
                    AgoraVideoEngine.getInstance().setClientRole(presenter.getVideoRole());
                    view.showVideo(view.getValvoRo());
                } else {
                    // Switching to audio turns off the local camera before the role changes.
                    AgoraVideoEngine.getInstance().muteLocalVideo(true);
                    AgoraVideoEngine.getInstance().setClientRole(presenter.getAudioRole());
                    view.showAudio(view.getValvoRo());
                }
                // Local audio is muted whenever the mic is not open, for both video and audio
                // seats.
                AgoraVideoEngine.getInstance().muteLocalAudio(!mic.isOpenMic());
                view.updateMenu();
            } else {
                if (mic.isVideo()) {
                    showMicVideo(view.getValvoRo());
                } else {
                    view.showAudio(view.getValvoRo());
                }
                // On other users' seats, only an operator gets the seat menu refreshed.
                if (presenter.getCurrentUser().isIs_operator()) {
                    view.updateMenu();
                }
            }
            // The open state applies to every seat, the user's own or another's.
            view.setMicOpen(mic.isOpenMic());
        }
    }

    /**
     * 调整聊天界面的高度为 195dp
     */
    public final void adjustChatViewHeight() {
        View rlChatview = findViewById(R.id.rl_chatview);
        if (rlChatview == null) {
            MLog.d("seelive", "rlChatview 为空");
            return;
        }
        ViewGroup.LayoutParams params = rlChatview.getLayoutParams();
        // The layout params are reassigned only when the height differs from 195dp, which avoids
        // an extra layout pass.
        if (params.height != DisplayHelper.dp2px(195)) {
            params.height = DisplayHelper.dp2px(195);
            rlChatview.setLayoutParams(params);
        }

    }

    /**
     * 热门推荐倒计时进度
     */
    public final void startCountdown(RecommendHot recommendHot) {
        if (circularProgressBar == null || recommendHot == null || recommendHot.getRemaining_at() <= 0 || countdownRunning) {
            return;
        }
        // This flag stops a second timer from starting while one is still counting. It is cleared
        // only on the early exit below or in onFinish.
        countdownRunning = true;
        circularProgressBar.setVisibility(View.VISIBLE);
        circularProgressBar.setBackgroundColor(Color.TRANSPARENT);
        circularProgressBar.setProgressBarColor(Integer.MIN_VALUE);
        circularProgressBar.setProgressDirection(CircularProgressBar.ProgressDirection.TO_LEFT);

        // Both values are in seconds and are turned into milliseconds. For example, an interval of
        // 60 and a remaining time of 45 give a max of 60000 and a starting progress of 15000.
        long time = recommendHot.getRemaining_at() * 1000;
        final long intervalMs = recommendHot.getInterval_time() * 1000;
        long progress = intervalMs - time;
        // A remaining time longer than the interval would give a negative progress, so it is
        // clamped to 0.
        if (progress < 0) {
            progress = 0;
        }
        MLog.d("cody", "max=" + intervalMs + " ;time=" + time + " ;progress=" + progress);
        circularProgressBar.setProgressMax(intervalMs);
        circularProgressBar.setProgress(progress);
        // With one second or less left, no timer is started. The bar is hidden and the flag is
        // cleared so a later call can start again.
        if (time <= 1000) {
            circularProgressBar.setVisibility(View.GONE);
            countdownRunning = false;
            return;
        }

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SeeLiveWidgetKiwi.progressBarOf(SeeLiveWidgetKiwi.this).setProgress(millisUntilFinished);
                MLog.d("cody", "millisUntilFinished " + millisUntilFinished);

            }

            @Override
            public void onFinish() {
                // When the countdown ends, the bar is filled to the max, hidden, and the guard
                // flag is released.
                SeeLiveWidgetKiwi.progressBarOf(SeeLiveWidgetKiwi.this).setProgress(intervalMs);
                SeeLiveWidgetKiwi.progressBarOf(SeeLiveWidgetKiwi.this).setVisibility(View.GONE);
                SeeLiveWidgetKiwi.setCountdownRunning(SeeLiveWidgetKiwi.this, false);
            }
        }.start();
    }

    public void setupBanners(List<Banner> data, final SliderLayout sl) {
        if (sl == null) {
            return;
        }
        sl.removeAllSliders();
        if (data != null && data.size() > 0) {
            sl.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                final SliderView view = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                view.image(data.get(i).getImage_url())
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                view.setOnSliderClickListener(sliderClickListener);
                // The index is stored on each slide so the shared click listener can tell which
                // banner was tapped.
                view.setPosition(i);
                view.setRedirectUrl(data.get(i).getRedirect_url());
                sl.addSlider(view);
            }
        } else {
            sl.setVisibility(View.GONE);
        }

        // With exactly one banner, the indicator is hidden.
        if (data != null && data.size() == 1) {
            sl.stopAutoCycle();
            sl.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    /**
     * 刷新未读消息数量
     */
    public final void refreshUnreadBadge() {
        final AnsenTextView message = (AnsenTextView) findViewById(R.id.tv_open_chat);
        if (message != null) {
            // The unread count is read when the posted task runs, not when the method is called.
            // Counts above 99 show as "99+", and 0 hides the badge.
            message.post(new Runnable() {
                @Override
                public void run() {
                    int count = ChatListDM.getNoFamilyUnReadCount();
                    if (MLog.debug) {
                        MLog.d("SeeLive", "update " + count);
                    }
                    if (count > 0) {
                        message.setVisibility(View.VISIBLE);
                        if (count > 99) {
                            message.setText("99+");
                        } else {
                            message.setText(count + "");
                        }
                    } else {
                        message.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void close() {
        MLog.i("live", "close 退出");
        finish();
    }

    @Override
    public void onUnfollowSuccess() {
        if (controllers != null) {
            // The close view's follow state is updated even when there is no current room.
            controllers.closeView.setFollowed(false);
        }
        if (room == null || liveRoomInfo == null) {
            return;
        }
        room.setFollowing(false);
        // The updated room is written back at currentPosition so the pager list keeps the
        // unfollowed state. currentPosition must be a valid index, because set throws otherwise.
        liveRoomInfo.getRooms().set(currentPosition, room);
        if (controllers != null) {
            controllers.topView.bind(room, false);
        }
    }

    @Override
    public void refreshQuadeLio() {
        if (room != null) {
            GiftView panel = giftView;
            if (panel != null) {
                panel.setOptionId(room.getRoom_id());
                giftView.refreshGiftList();
                giftView.refreshBalance();
            }
        }
    }

    /**
     * If the room is already in the list, only the position changes. The pager is moved first and
     * the room is entered after that, on the next frame.
     */
    public void switchToRoom(String roomId, User user) {
        for (int index = 0; index < liveRoomInfo.getRooms().size(); index++) {
            Room item = liveRoomInfo.getRooms().get(index);
            if (item != null && TextUtils.equals(item.getId(), roomId)) {
                currentPosition = index;
                post(new Runnable() {
                    @Override
                    public void run() {
                        ViewPager2 pager = viewPager;
                        if (pager != null) {
                            pager.setCurrentItem(currentPosition, false);
                        }
                        enterLiveRoomAt(currentPosition);
                    }
                });
                return;
            }
        }
        // An unknown id is inserted at the current position, which pushes the current room down by
        // one. This path needs user and liveRoomInfo to be non-null.
        Room newRoom = new Room();
        newRoom.setId(roomId);
        newRoom.setUser_id(user.getId());
        liveRoomInfo.getRooms().add(currentPosition, newRoom);
        roomAdapter.notifyDataSetChanged();
        // The 100 ms delay lets the adapter rebind after notifyDataSetChanged. The room is then
        // entered before the pager is moved.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                enterLiveRoomAt(currentPosition);
                ViewPager2 pager = viewPager;
                if (pager != null) {
                    pager.setCurrentItem(currentPosition, false);
                }
            }
        }, 100L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 记录手指是否发生过移动
        if (!touchMoved) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
                    float x = event.getX();
                    float y = event.getY();
                    // Both coordinates are scaled by 100 before comparing, so the threshold of 300
                    // means a move of more than 3 pixels on either axis. For example, a down at
                    // x=10 and a move at x=13.5 differ by 350 and count as a move.
                    if (Math.abs(downX * 100.0F - x * 100.0F) > 300.0F || Math.abs(downY * 100.0F - y * 100.0F) > 300.0F) {
                        touchMoved = true;
                    }
                }
            } else {
                downX = event.getX();
                downY = event.getY();
            }
        }
        // The chat input sees every event before normal dispatch, whether or not the finger moved.
        ChatInput2 input = chatInput;
        if (input != null) {
            input.dispatchTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void showBanners(List<Banner> list) {
        // A null or empty list hides the banner container.
        if (list != null && list.size() != 0) {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            setupBanners(list, bannerLayout);
        } else {
            setVisibility(R.id.fl_bannner, View.GONE);
        }
    }

    public final void findMicContainer() {
        micContainer = (LinearLayout) findViewById(R.id.ll_mcv_main);
    }

    @Override
    public void showRoomFullDialog(String content, String text, Room room) {
        // When a room is passed, the VIP dialog is shown and content and text are not used.
        if (room != null) {//直播间人满了
            LiveVIPDialogKiwi liveVIPDialog = new LiveVIPDialogKiwi(getActivity(), room);
            liveVIPDialog.show();
            return;
        }
        // The dialog is built once and reused. Later calls only replace its content, so the text
        // and buttons from the first call remain. It cannot be dismissed by tapping outside or
        // pressing back.
        if (generalDialog == null) {
            generalDialog = new GeneralDialog(getActivity(), "爆满了", content, getString(R.string.live_open_vip), getString(R.string.got_it), text, vipDialogListener);
            generalDialog.setCanceledOnTouchOutside(false);
            generalDialog.setCancelable(false);
            generalDialog.setTitleTextColor(-37693);
        } else {
            generalDialog.setContentHtml(content);
        }
        this.content = content;
        generalDialog.show();
    }

    public final void showRecommendHot(RecommendHot recommendHot) {
        if (recommendHot == null) {
            return;
        }
        // The countdown is shown only when the room supports hot recommendations.
        if (recommendHot.isIs_support()) {
            setVisibility(ansenFrameLayout, View.VISIBLE);
            startCountdown(recommendHot);
        }
    }

    public void initViewPager() {
        pagerParent = (Viewpager2Parent) findViewById(R.id.vp2_container);
        viewPager = pagerParent.getVpMain();
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the scroll listener
        // is attached there.
        recyclerView = ((RecyclerView) viewPager.getChildAt(0));
        recyclerView.addOnScrollListener(scrollListener);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // liveRoomInfo and presenter must already be set, because the adapter is built from them.
        roomAdapter = new LiveRoomAdapter(liveRoomInfo, getActivity(), presenter);
        viewPager.setAdapter(roomAdapter);
        roomAdapter.bindPager(viewPager);
        // 连麦中由外层拦截翻页
        pagerParent.setOnScrollPageListener(new Viewpager2Parent.OnScrollPageListener() {
            @Override
            public boolean canScrollPrevious() {
                // While the user is connected to a mic, this returns true as long as the parent
                // exists. turnPage is called only when the pager is not already on its first page.
                // Otherwise it returns false.
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    if (SeeLiveWidgetKiwi.pagerParentOf(SeeLiveWidgetKiwi.this) != null) {
                        if (!SeeLiveWidgetKiwi.pagerParentOf(SeeLiveWidgetKiwi.this).isAtFirstPage()) {
                            SeeLiveWidgetKiwi.turnPage(SeeLiveWidgetKiwi.this, false);
                        }
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean canScrollNext() {
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    if (SeeLiveWidgetKiwi.pagerParentOf(SeeLiveWidgetKiwi.this) != null) {
                        if (!SeeLiveWidgetKiwi.pagerParentOf(SeeLiveWidgetKiwi.this).isAtLastPage()) {
                            SeeLiveWidgetKiwi.turnPage(SeeLiveWidgetKiwi.this, true);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is created once and reused. The image loader, however, is replaced on
        // every call.
        if (presenter == null) {
            presenter = new LiveRoomPresenter(this);
        }
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    @Override
    public void onEnterRoomSuccess(Room room) {
        String tag = LiveLogTag.TAG;
        MLog.d(tag, "enterRoomSuccess");
        // Nothing happens unless both the incoming room and the current room exist.
        if (room != null && this.room != null) {
            RoomStateHolder.getInstance().setFromSource(presenter.getFromSource());
            RoomStateHolder.getInstance().setAnchorId(room.getUser_id());
            // Status 4 only shows the pause tip. Entering the room continues after it.
            if (room.getStatus() == 4) {
                showLivePauseTip(true, room.getDescribe());
            }
            showLuckyBags(room.getLucky_bags());
            showRedPackets(room.getRed_packets());
            if (room.isLiveEnd()) {
                LiveRoomP roomInfo = liveRoomInfo;
                // An ended live opened from a client URL closes the room. Otherwise the close view
                // is shown and every overlay is hidden.
                if (roomInfo != null && roomInfo.isFromClientUrl()) {
                    closeLiveRoom();
                } else {
                    controllers.closeView.show();
                    controllers.closeView.setRoom(room);
                    bottomLayout.setVisibility(View.GONE);
                    setVisibility(roomChatView, View.GONE);
                    setVisibility(R.id.fl_bannner, View.GONE);
                    setVisibility(R.id.fl_wish_banner_container, View.GONE);
                    AirDropView dropView = airDropView;
                    if (dropView != null) {
                        dropView.stop();
                    }
                    setVisibility(bottomBarLayout, View.GONE);
                    setVisibility(bottomRightLayout, View.GONE);
                }
                return;
            }
            // A positive watch status shows the watch-limit view instead of entering the room.
            if (room.getWatch_status() > 0) {
                controllers.watchLimitView.show();
                controllers.watchLimitView.setRoom(room);
                bottomLayout.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                setVisibility(R.id.fl_bannner, View.GONE);
                setVisibility(bottomBarLayout, View.GONE);
                setVisibility(bottomRightLayout, View.GONE);
                return;
            }
            setVisibility(R.id.rl_mic_connect_apply_list, room.isValvoRo());
            int applyCountId = R.id.tv_mic_connect_apply_count;
            setText(applyCountId, "" + room.getLive_connect_mic_apply_remind_num());
            int applyRemindNum = room.getLive_connect_mic_apply_remind_num();
            int index = 0;
            setVisibility(applyCountId, applyRemindNum > 0 ? View.VISIBLE : View.GONE);
            if (room.isValvoRo()) {
                showMicApplyEntry();
            }
            setupRoomMenu(room, true, bottomBarLayout);
            setupRoomMenu(room, false, bottomRightLayout);
            setVisibility(bottomBarLayout, View.VISIBLE);
            setVisibility(bottomRightLayout, View.VISIBLE);
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            if (!room.isIs_kick_out() && !room.isKickOut()) {
                giftEntrance.setGiftVersion(room.getGift_version_code(), room.getGift_tag_url());
                updateRoomInfo(room);
                // The current room takes the entered id before playback starts with it.
                this.room.setRoom_id(room.getId());
                presenter.setRoomId(room.getId());
                startPlay(this.room, frameLayout);
                controllers.closeView.hide();
                controllers.watchLimitView.hide();
                showRecommendHot(room.getRecommend_hot());
                if (room.isLiveLeave()) {
                    showAnchorLeave(room.getDescribe(), room);
                }
                if (room.isForbidden() && !TextUtils.isEmpty(room.getForbidden_text())) {
                    showForbiddenTip(room.getForbidden_text());
                }
                if (room.getGuide() != null) {
                    setVisibility(R.id.iv_first_recharge, View.VISIBLE);
                } else {
                    setVisibility(R.id.iv_first_recharge, View.GONE);
                }
                RoomChatView chatView = roomChatView;
                if (chatView != null) {
                    chatView.setRoom(room);
                }
                chatInput.setHintText("来撩Ta呀~", room.getFlying_price_text());
                chatInput.setHaveSwitchButton(true);
                chatInput.setCanOpenUEPanelView(true);
                chatInput.setEnableSend(true);
                chatInput.setHaveUsefulExpressions(room.getFast_messages());
                controllers.topView.bind(room, false);
                ImmersiveBar.getInstance().fitTitleBar(mActivity, controllers.topView);
                chatInput.bringToFront();
                presenter.requestRoomExtra();
                refreshRoomExtras();
                LinearLayout micLayout = micContainer;
                // Mic seat views left from a previous room are cleared first, so the list from
                // this room does not stack on top of them.
                if (micLayout != null && micLayout.getChildCount() > 0) {
                    clearValvoRoViews();
                }
                if (room.getConnect_mics() != null) {
                    MLog.d(tag, "enterSuccessRoom");
                    for (; index < room.getConnect_mics().size(); index++) {
                        addValvoRo(room.getConnect_mics().get(index));
                    }
                }
                return;
            }
            // A kicked-out user sees the error reason, and the page finishes one second later.
            presenter.getAppController().showToast(room.getError_reason());
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.i("live", "enterRoomSuccess isIs_kick_out 退出");
                    finish();
                }
            }, 1000L);
        }
    }

    @Override
    public void showConnectInviteDialog(Room room) {
        // A new dialog is built on each call, so room must be non-null.
        connectDialog = new GeneralDialog(getContext(), null, room.getContent(), "接受", "拒绝", null,
                new InviteDialogListener(this, room));
        connectDialog.show();
    }

    public final void showLuckyBags(List<ValnoTo> list) {
        valnoToTagView = (ValnoToARedPacketTagView) findViewById(R.id.valnoToTagView);
        // The views are looked up again on every call. The animation layout is attached before the
        // data is set.
        ValnoToAnimView animView = valnoToAnimView = (ValnoToAnimView) findViewById(R.id.valnoToAnimView);
        ValnoToARedPacketTagView tagView = valnoToTagView;
        if (tagView != null) {
            tagView.setAnimLayout(animView);
            valnoToTagView.setData(list);
            valnoToTagView.setCallBack(valnoToCallback);
        }
    }

    public final void showRedPackets(List<RedPacket> list) {
        redPacketTagView = (ValnoToARedPacketTagView) findViewById(R.id.redPacketTagView);
        if (redPacketTagView != null) {
            List<ValnoTo> luckyBags = new ArrayList<>();
            // A null list becomes an empty list, so the tag view is cleared rather than left with
            // its old data.
            if (list != null) {
                for (RedPacket packet : list) {
                    luckyBags.add(packet.toLuckBag());
                }
            }
            redPacketTagView.setData(luckyBags);
            redPacketTagView.setCallBack(redPacketListener);
        }
    }

    @Override
    public void onFollowSuccess(boolean exitAfterFollow) {
        if (controllers != null) {
            controllers.topView.hideFollowButton();
            controllers.closeView.setFollowed(true);
        }
        if (room == null) {
            return;
        }
        room.setFollowing(true);
        if (controllers != null) {
            controllers.topView.bind(room, false);
        }
        if (exitAfterFollow) {
            // Inside this branch, the argument is always false. The page finishes 600 ms later.
            presenter.setShowFollowTip(!exitAfterFollow);
            coverImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.i("live", "onFollowSuccess 退出");
                    finish();
                }
            }, 600L);
        }
    }

}
