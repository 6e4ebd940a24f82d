package k.i.w.i.m.live.seelive;

import albert.ui.module.utils.ResourceHelper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.chatinput.ChatInput2;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WishBanner;
import com.app.plugin.PluginB;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.views.guideview.GuideBuilder;
import com.app.views.guideview.GuideView;
import com.app.views.guideview.HighlightStyle;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.draviria.m.luckyview.ValnoToAnimView;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.bravatro.kiwi.dialog.SpecialEffectsManagementDialog;
import com.bravatro.kiwi.view.VideoTopTipView;
import com.youth.banner.Banner;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import call.CallListener;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.quatatix.FightState;
import com.app.views.guideview.GuideComponent;
import app.gift.presenter.ImageLoader;
import java.util.HashMap;
import java.util.List;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.MoreMenuDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;
import app.live.room2.LiveRoomPresenter;
import app.live.room2.LiveRoomView;
import viewoutline.DemandTags;
import pluginloader.PluginManager;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.ui.TabAndGiftUtil;
import app.adapter2.WishBannerAdapter;

/**
 * Screen for watching a live room. It receives room, PK, wish banner and connect-mic updates as a
 * LiveRoomView, and it also listens to the Agora engine and calls.
 */
public class SeeLiveWidgetKiwi extends BaseWidget implements LiveRoomView,
        AgoraStatusListener, CallListener {

    public ChatInput2 chatInput;
    public MoreMenuDialogKiwi moreMenuDialog;
    public RoomChatView roomChatView;
    public VideoTopTipView topTipView;
    public TextView titleTextView;
    public LinearLayout bottomLayout;
    public WishBannerAdapter airDropController;
    public ValnoToARedPacketTagView valnoToTagView;
    public ValnoToAnimView valnoToAnimView;
    public GeneralDialog confirmDialog;
    public ConnectMicApplyWaitDialog micApplyWaitDialog;
    public LinearLayout micContainer;
    public ConnectMicApplyListDialog micApplyListDialog;
    public LiveRoomPresenter presenter;
    public ImageLoader helper;
    public ViewPager2 viewPager;
    public LinearLayout bottomRightLayout;
    public RecyclerView recyclerView;
    public LinearLayout bottomBarLayout;
    public TextureView textureView;
    public FrameLayout frameLayout;
    public int scrollY;
    public int scrollX;
    public ImageView valvoRoIcon;
    //微心愿
    public Banner bannerView;
    public int pageIndex;
    public Room room;
    public LiveRoomAdapter.RoomViewHolder controllers;
    public long connectRequestTime;
    public GeneralDialog generalDialog;
    public GeneralDialog generalDialog2;
    public LiveUserDetailsDialogKiwi userDetailsDialog;
    public LivePKRankingDialog pkRankingDialog;
    public SeeLivePKViewKiwi pkView;
    public VipChatView vipChatView;
    public int counter = 0;
    public boolean isFollowed = false;
    public boolean isJoining = false;
    public boolean chatEnabled;
    public boolean exitSuccess;
    public ExitLiveDialogKiwi.OnExitListener exitListener;
    public ValnoToARedPacketTagView.OnTagClickListener valnoToTagListener;
    public ValnoToARedPacketTagView.OnTagClickListener redPacketTagListener;
    public ValvoRoView.Callback valvoRoListener;
    public ExitLiveDialogKiwi.OnExitListener disconnectExitListener;
    public ConnectMicApplyListDialog.OnApplyListener micApplyListListener;

    @Override
    public void onShowLiveRankUser(final LiveRankUser rankUser) {
        if (controllers != null) {
            // The 30 ms delay runs only once topView is attached. The holder is read again when
            // the task runs, not captured when it is posted.
            TabAndGiftUtil.postDelayedWhenAttached(controllers.topView, new Runnable() {
                @Override
                public void run() {
                    SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this).topView.showRankUser(rankUser, false);
                }
            }, 30);
        }
    }

    /**
     * 添加播放视频view
     *
     * @param container
     */
    public void addTextureView(ViewGroup container) {
        if (textureView == null) {
            textureView = new TextureView(getContext());
        }
        // Adding a view that already has a parent throws, so the shared TextureView is attached
        // only once. Index 0 places the video beneath the container's other children.
        if (textureView.getParent() == null) {
            container.addView(textureView, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 展示退出直播间提示框，带有断连功能
     */
    public final void showDisconnectExitDialog() {
        ExitLiveDialogKiwi dialog = new ExitLiveDialogKiwi(getActivity(), room);
        dialog.setContentText("当前处于连麦状态，请确认是否需要\n【断开连麦】还是【退出直播间】");
        dialog.setCancelText("再想想");
        dialog.setCancelTextColor(Color.parseColor("#474747"));
        dialog.setFollowExitText("断开连麦");
        dialog.setFollowExitTextColor(Color.parseColor("#9543FE"));
        dialog.setExitText("退出直播间");
        dialog.setExitTextColor(Color.parseColor("#7C7C7C"));
        dialog.setListener(disconnectExitListener);
        dialog.show();
    }

    /**
     * 显示提示文案，并屏蔽主播的音视频
     *
     * @param text 提示文案
     * @param room 直播间
     */
    public final void showToastTip(String text, Room room) {

        setVisibility(R.id.tv_toast_tip, View.VISIBLE);
        setText(R.id.tv_toast_tip, text);
        if (room != null) {
            // The host's stream is muted by the host's user id. chatEnabled changes only when a
            // room is given.
            AgoraVideoEngine.getInstance().setRemoteVideoMuted(room.getUser_id(), true);
            AgoraVideoEngine.getInstance().setRemoteAudioMuted(room.getUser_id(), true);
            chatEnabled = true;
        }
    }

    /**
     * 确认是否退出直播间
     */
    public void handleExit() {
        // Being on a mic takes precedence over everything else. The user must first choose between
        // disconnecting the mic and leaving the room.
        if (findValvoRoView(presenter.getCurrentUser().getId()) != null) {
            showDisconnectExitDialog();
            return;
        }


        // The exit guide dialog shows only when all of these hold: room status is not 1, the
        // viewer is not the host, and more than getCloser_guide_time() seconds have passed since
        // connectRequestTime. The value is scaled by 1000 because it is compared with
        // milliseconds, so 30 means 30000 ms. In every other case the viewer leaves at once.
        if (room != null && room.getStatus() != 1
                && System.currentTimeMillis() - connectRequestTime > room.getCloser_guide_time() * 1000
                && !presenter.isCurrentUser(room.getUser_id())) {
            ExitLiveDialogKiwi dialog = new ExitLiveDialogKiwi(getActivity(), room);
            dialog.setListener(exitListener);
            dialog.show();
        } else {
            // A pending mic application ends when the viewer leaves, so the toast tells them it
            // was cancelled.
            if (presenter.getMyValvoRo() != null && presenter.getMyValvoRo().isWaitingAgree()) {
                showToast("你的连麦申请已取消");
            }
            presenter.toggleNotice(true);
            MLog.i("live", "showExitDialog  退出");

            finish();
        }
    }

    public final void checkEnvAndPlay(final Room room, final ViewGroup container) {
        // prepareAgora reports whether the plugin is ready now. If it is not, the callback binds
        // the room later. It does nothing if the room was already loaded or if no plugin data
        // arrives.
        boolean ready = PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {


            @Override
            public void dataCallback(PluginB data) {
                if (SeeLiveWidgetKiwi.isRoomLoaded(SeeLiveWidgetKiwi.this)) {
                    return;
                }
                if (data != null) {
                    SeeLiveWidgetKiwi.callBindRoom(SeeLiveWidgetKiwi.this, room, container);
                }
            }
        });
        MLog.e("live", "check env " + ready);
        if (!ready) {
            showProgress();
        } else {
            hideProgress();
            AgoraVideoEngine.getInstance().init(AppRuntime.getInstance().getAppConfig().agoraId);
            // Clearing the single listener before adding this widget as an event listener keeps an
            // earlier owner from still receiving engine events.
            AgoraVideoEngine.getInstance().setListener(null);
            AgoraVideoEngine.getInstance().addEventListener(this);
            joinChannel(room, container);
        }
    }

    public final void showGeneralDialog(String message) {
        if (!Util.isActivityUseable(getActivity())) {
            MLog.e("seelive", "showGeneralDialog getActivity() 不可用");
            return;
        }
        // The dialog is built once. Later calls change only its message, and the button text stays
        // as first set.
        if (generalDialog2 == null) {
            generalDialog2 = new GeneralDialog(getActivity(), null,
                    message, getString(R.string.got_it), "");
        } else {
            generalDialog2.setContent(message);
        }
        generalDialog2.show();
    }

    /**
     * 清除连麦状态
     */
    public final void clearMicViews() {
        if (presenter.getMyValvoRo() != null) {
            // The mic is closed here only if it is still connected and the exit has not already
            // succeeded. This keeps it from being closed twice.
            if (presenter.getMyValvoRo().hasValvoRo() && !exitSuccess) {
                presenter.closeValvoRo(presenter.getMyValvoRo().getId());
            }

        }
        if (micContainer != null) {
            micContainer.removeAllViews();
            // Setting the container to null turns off later mic handling. endAllMics returns
            // early, and ready actions are skipped.
            micContainer = null;
        }

        if (micApplyWaitDialog != null) {
            micApplyWaitDialog = null;
        }

        if (confirmDialog != null) {
            confirmDialog = null;
        }
    }

    public void showLeaveConfirm(final String roomId, final User user) {
        GeneralDialog dialog = new GeneralDialog(getContext(), "",
                "当前正在连麦中，确认退出吗？", "确定", "取消",
                "", new GeneralDialog.GeneralDialogListener() {
            @Override
            public void onConfirm(String tag, String content) {
                locateRoom(roomId, user);
            }
        });
        dialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
        dialog.show();
    }

    @Override
    public void onLiveClosed() {
        isFollowed = BaseRuntimeData.getInstance().isFollowed();
        if (chatInput != null) {
            chatInput.hideSoftInput();
        }
        presenter.toggleNotice(false);

        presenter.getUserController().leaveRoom(presenter.getRoomId(), true);
        MLog.i("live", "isClose 退出");

        finish();
    }

    @Override
    public void onEnterRoomFailed(final Room room) {
        MLog.d(DemandTags.tag, "enterRoomFailed");
        if (room != null) {
            if (room.isLiveEnd()) {
                // This path expects controllers to be set.
                controllers.liveEndView.reset();
                controllers.liveEndView.bind(room);
                bottomLayout.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                setVisibility(R.id.fl_bannner, View.INVISIBLE);
                bindLiveEndLayout(room, true, bottomBarLayout);
                bindLiveEndLayout(room, false, bottomRightLayout);
                return;
            }
            // A positive watch_status means watching needs permission. During a join, permission
            // is requested. Otherwise entering is retried after 500 ms. Any other failure shows
            // the server's error reason.
            if (isJoining && room.getWatch_status() > 0) {
                presenter.requestWatchPermission(room.getId());
                return;
            }
            if (!isJoining && room.getWatch_status() > 0) {
                postDelayed(() -> retryEnterRoom(room), 500L);
            } else {
                showToast(room.getError_reason());
            }
        }
    }

    public void endAllMics() {
        if (micContainer == null) {
            return;
        }
        // Every child of micContainer is cast to ValvoRoView. Any other child type throws
        // ClassCastException.
        for (int i = 0; i < micContainer.getChildCount(); i++) {
            ValvoRoView item = (ValvoRoView) micContainer.getChildAt(i);
            if (item != null && item.getValvoRo() != null) {
                if (item.getValvoRo().isMe()) {
                    // If the engine role is 1, our own mic falls back to the audience role.
                    // Otherwise only its video is muted.
                    if (AgoraVideoEngine.getInstance().getClientRole() == 1) {
                        AgoraVideoEngine.getInstance().setClientRole(presenter.getAudienceRole());
                    } else {
                        AgoraVideoEngine.getInstance().setRemoteVideoMuted(item.getUserId(),
                                true);
                    }

                } else {
                    AgoraVideoEngine.getInstance().setRemoteVideoMuted(item.getUserId(), true);
                }
                item.release();
            }

        }
        // Role and mute changes are collected during the loop and applied once here, before the
        // views are cleared.
        AgoraVideoEngine.getInstance().applyChanges();
        setMicEnabled(false);
        micContainer.removeAllViews();
        presenter.onValvoRoChanged();
    }

    public void showInputBar() {
        if (chatInput != null) {
            chatInput.setVisibility(View.VISIBLE);
            chatInput.showSoftInput();
        }
        setVisibility(bottomLayout, View.GONE);
    }


    @Override
    public synchronized void onPkStateChanged(int state) {
        if (pkView == null) {
            return;
        }
        // At FIGHT_END the ranking dialog is dismissed and set to null, so the refresh below skips
        // it. The fight is cleared only after the view has been updated with null.
        if (state == FightState.FIGHT_END) {
            adjustChatViewHeight2();
            pkView.updateState(state, null);
            if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
                pkRankingDialog.dismiss();
                pkRankingDialog = null;
            }

            presenter.setLiveFight(null);
        } else if (state == FightState.FIGHT_START) {
            adjustChatViewHeight();
            pkView.setPkVideoView(state, textureView);
            // START and UPDATE read the fight from the presenter, so it must be set before these
            // states arrive.
            pkView.setOtherUserId(state, presenter.getLiveFight().getOther_user_id());
            pkView.updateState(state, presenter.getLiveFight());
        } else if (state == FightState.FIGHT_UPDATE) {
            if (presenter.getLiveFight() != null && presenter.getLiveFight().isFromHttp()) {
                adjustChatViewHeight();
            }
            pkView.setPkVideoView(state, textureView);
            pkView.setOtherUserId(state, presenter.getLiveFight().getOther_user_id());
            pkView.updateState(state, presenter.getLiveFight());
        }
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.refresh();
        }
        updateMicTipVisibility();
    }

    public final void removeMicView(ValvoRoView item) {
        if (item == null || item.getValvoRo() == null) {
            return;
        }

        item.release();
        // A single removal applies the role change at once instead of batching it.
        if (AgoraVideoEngine.getInstance().getClientRole() == 1) {
            AgoraVideoEngine.getInstance().setClientRole(presenter.getAudienceRole());
            AgoraVideoEngine.getInstance().applyChanges();
        }
        if (micContainer != null) {
            micContainer.removeView(item);
        }
        presenter.updateMicContainer(micContainer);
        presenter.onValvoRoChanged();
    }

    public final void showMoreMenu() {
        if (room == null || mActivity == null) {
            return;
        }
        // The menu and its listener are created once and reused. showMenu receives 1 for operators
        // and 2 for everyone else.
        if (moreMenuDialog == null) {
            moreMenuDialog = new MoreMenuDialogKiwi(mActivity);
            moreMenuDialog.setActionListener(new MoreMenuDialogKiwi.ActionListener() {
                @Override
                public void onSpecialManager() {
                    // The effects dialog is created on first use and kept for later calls.
                    if (SeeLiveWidgetKiwi.getSpecialEffectsDialog(SeeLiveWidgetKiwi.this) == null) {
                        // 没有就 创建
                        SeeLiveWidgetKiwi.setSpecialEffectsDialog(SeeLiveWidgetKiwi.this,
                                new SpecialEffectsManagementDialog(SeeLiveWidgetKiwi.getHostActivity(SeeLiveWidgetKiwi.this)));
                    }
                    SeeLiveWidgetKiwi.getSpecialEffectsDialog(SeeLiveWidgetKiwi.this).show();
                }


                @Override
                public void onShare() {
                    SeeLiveWidgetKiwi.callRefreshLiveRoom(SeeLiveWidgetKiwi.this);
                }

                @Override
                public void onReport() {
                    if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("scene", "live");
                        map.put("scene_id", SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId());
                        UserForm userForm = new UserForm();
                        userForm.setUserid(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getUser_id());
                        userForm.setForm(map);
                        presenter.getUserController().reportUser(userForm);
                    }
                }

                @Override
                public void onValnoTo() {
                    SeeLiveWidgetKiwi.callShowValnoToDialog(SeeLiveWidgetKiwi.this);
                }

                @Override
                public void onRedPackage() {
                    ProtoProvider.getBaseHomeActivity().sendRedPacket(new RedPacket("send_redpacket", "live",
                            SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId()));
                }
            });
        }
        moreMenuDialog.showMenu(room.getId(), presenter.getCurrentUser()
                .isIs_operator() ? 1 : 2);
        moreMenuDialog.show();
    }


    @Override
    public synchronized void onWishBannerUpdate(List<WishBanner> wishBanners) {
        // A null or empty list, or no banner view, hides the whole wish banner container.
        if (bannerView == null || wishBanners == null || wishBanners.isEmpty()) {
            setVisibility(R.id.fl_wish_banner_container, View.GONE);
            return;
        }
        MLog.d("devtag", "getWishBannerSuccess --> 进来了 : " + wishBanners.get(0).getProgress_text());
        setVisibility(R.id.fl_wish_banner_container, View.VISIBLE);
        // The adapter is created once. Later updates only replace its data, so loop time, swipe
        // lock and lifecycle observer are set a single time.
        if (airDropController != null) {
            airDropController.setDatas(wishBanners);
        } else {
            airDropController = new WishBannerAdapter(wishBanners);
            bannerView.setAdapter(airDropController);
            bannerView.setLoopTime(5000L);
            bannerView.setUserInputEnabled(false);
            bannerView.addBannerLifecycleObserver(getActivity());
            airDropController.setOnBannerListener((data, position) ->
                    showWishDialog(data, position)
            );
        }
    }


    /**
     * 展示连麦中的入口图标
     */
    public final void showMicEntranceIcon() {
        helper.displayRounded(
                R.mipmap.icon_seelive_connect_mic_entrance_ing, valvoRoIcon);
    }

    /**
     * 展示申请连麦列表
     */
    public final void showApplyListDialog() {
        // A new apply list dialog is made on each call. It is marked waiting if our own
        // application is still pending.
        micApplyListDialog = new ConnectMicApplyListDialog(getContext(),
                room.getId(), micApplyListListener, false);
        if (presenter.getMyValvoRo() != null && presenter.getMyValvoRo().isWaitingAgree()) {
            micApplyListDialog.setWaiting(true);
        }
        micApplyListDialog.show();
    }

    @Override
    public synchronized void onLiveFight(LiveFight liveFight) {
        if (pkView == null || presenter.getLiveFight() == null) {
            return;
        }
        if (!presenter.isInFight()) {
            return;
        }
        // An empty room id becomes 0. A non-numeric id throws NumberFormatException. The flag
        // tells the PK view whether the update belongs to this room.
        int targetId = !TextUtils.isEmpty(presenter.getRoomId())
                ? Integer.parseInt(presenter.getRoomId()) : 0;
        pkView.updateFight(liveFight,
                liveFight.getRoom_id() == targetId);
    }


    /**
     * 在线程池中连接远端视频
     *
     * @param liveRoomValvoRo
     */
    public final void scheduleMicUpdate(final LiveRoomValvoRo liveRoomValvoRo) {
        // This runs on the main executor, so connectRemoteVideo never runs on the caller's thread.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                connectRemoteVideo(liveRoomValvoRo);
            }
        });
    }

    /**
     * 显示连麦入口引导
     */
    public final void showMicConnectGuide() {

        if (valvoRoIcon == null) {
            return;
        }
        // The 300 ms delay lets the mic icon lay out before the guide highlights it.
        // onMicGuideFinished runs whether or not the guide was shown.
        ExecutorFacade.getInstance().getMainExecutor().executeDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter.shouldShowGuide("see_live_mic_connect_guide")) {
                    GuideBuilder builder = new GuideBuilder(SeeLiveWidgetKiwi.getCoreActivity(SeeLiveWidgetKiwi.this));
                    builder.addComponent(R.id.iv_connect_mic,
                            new GuideComponent(R.layout.guide_seelive_mic_connect, R.id.iv_point))
                            .setHighlightStyle(HighlightStyle.NOLIGHT)
                            .setCallback(new GuideView.Callback() {
                                @Override
                                public void dismiss() {
                                    // Marking the key only on dismiss means a guide that is never
                                    // dismissed is offered again next time.
                                    presenter.markGuideShown(
                                            "see_live_mic_connect_guide");
                                    SeeLiveWidgetKiwi.onMicGuideFinished(SeeLiveWidgetKiwi.this);
                                }
                            })
                            .build();
                    builder.show();
                } else {
                    SeeLiveWidgetKiwi.onMicGuideFinished(SeeLiveWidgetKiwi.this);
                }
            }
        }, 300L);


    }


    /**
     * 连麦消息
     *
     * @param liveRoomValvoRo
     */
    @Override
    public void onValvoRoUpdate(LiveRoomValvoRo liveRoomValvoRo) {
        if (liveRoomValvoRo == null) {
            return;
        }
        MLog.d(DemandTags.tag, "updateLiveRoomValvoRo " + liveRoomValvoRo.getAction());
        if (liveRoomValvoRo.isApplyRemindAction()) {
            // The apply count badge appears only for positive counts. Zero or a negative count
            // hides it.
            if (liveRoomValvoRo.getNum() > 0) {
                setText(R.id.tv_mic_connect_apply_count,
                        String.valueOf(liveRoomValvoRo.getNum()));
                setVisibility(R.id.tv_mic_connect_apply_count, View.VISIBLE);
            } else {
                setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
            }
        } else if (liveRoomValvoRo.isReadyAction() && micContainer != null) {
            // A ready action needs a container. Without one, the mic state is not stored and no
            // view is added.
            presenter.setValvoRo(liveRoomValvoRo);

            setMicEnabled(false);
            ValvoRoView item = new ValvoRoView(getActivity());
            item.setValvoRo(liveRoomValvoRo);
            item.setCallback(valvoRoListener);
            //判断连麦类型，如果是视频连麦
            if (liveRoomValvoRo.isVideo()) {
                // The local preview is set before switching to the video broadcaster role.
                setupLocalVideoPreview(item);
                AgoraVideoEngine.getInstance().setClientRole(presenter.getVideoBroadcasterRole());
                item.showVideo(liveRoomValvoRo);
            } else if (liveRoomValvoRo.isAudio()) {
                AgoraVideoEngine.getInstance().setClientRole(presenter.getAudioBroadcasterRole());
                item.showAudio(liveRoomValvoRo);
            }
            // New mic views go to index 0, so the latest one appears first.
            micContainer.addView(item, 0);

        } else if (liveRoomValvoRo.isCloseAction()) {
            if (liveRoomValvoRo.getUser_id() == (presenter.getCurrentUser()
                    .getId())) {
                // Status 0 is set only when our own mic is closed. The views of other users are
                // left alone here.
                presenter.setValvoRoStatus(0);
                setMicEnabled(false);
            }

            ValvoRoView remove = findValvoRoView(
                    liveRoomValvoRo.getId());
            if (remove != null) {
                // Our own view goes through removeMicView, which also returns the engine role to
                // audience. Views of other users are removed without touching the role.
                if (liveRoomValvoRo.isMe()) {
                    removeMicView(remove);
                } else {
                    removeValvoRoView(remove);
                }
            }
        } else if (liveRoomValvoRo.isBeginAction()) {
            if (liveRoomValvoRo.getUser_id() == (presenter.getCurrentUser()
                    .getId())) {
                // Status 3 marks our own mic as started.
                presenter.setValvoRoStatus(3);
            }
            ValvoRoView item = findValvoRoView(
                    liveRoomValvoRo.getId());
            // A begin action can arrive without a prior ready action, so the view is created here
            // if it is missing.
            if (item == null && micContainer != null) {
                item = new ValvoRoView(getActivity());
                item.setCallback(valvoRoListener);
                item.setValvoRo(liveRoomValvoRo);
                micContainer.addView(item, 0);
            }
            if (item != null) {
                item.setMicOpened(liveRoomValvoRo.isOpenMic());
                if (liveRoomValvoRo.isVideo()) {

                    if (liveRoomValvoRo.isNotMe()) {
                        // Remote video is connected only for other users' mics. Our own view just
                        // refreshes.
                        scheduleMicUpdate(liveRoomValvoRo);
                        item.showVideo(liveRoomValvoRo);
                    } else {
                        item.showVideo(liveRoomValvoRo);
                        item.refreshView();
                    }
                } else if (liveRoomValvoRo.isAudio()) {
                    item.showAudio(liveRoomValvoRo);
                    if (liveRoomValvoRo.isMe()) {
                        item.refreshView();
                    }
                }
                // Operators always refresh the view, whatever the mic type.
                if (presenter.getCurrentUser().isIs_operator()) {
                    item.refreshView();
                }
            }
            // The presenter is given the container after each begin, even if no view was added.
            presenter.updateMicContainer(micContainer);
            if (topTipView != null && topTipView.isShowing()) {
                topTipView.hide();
            }
        } else if (liveRoomValvoRo.isDenied()) {
            presenter.onValvoRoChanged();
        }

    }
}
