/*
 * Runs a full-screen feed of short videos, paged vertically, that shares one IjkVideoView between
 * pages. When onAvatarClicked is called with a position and its item view, the shared player is
 * moved into that page, starts playing, and the page's follow, like and live badges are set up.
 * DynamicVideoPresenter holds the feed list and makes the network calls; it reports back through
 * the DynamicVideoView callbacks here, which update the bound item view. Watch time is measured
 * from startTime, set when playback starts or resumes, and is reported for previousPosition when
 * the page changes or the screen pauses. EventBus subscriptions are registered in onCreateContent
 * and removed in onDestroy.
 */
package com.draviria.dynamic.videopage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.VideoRewardInfo;
import com.app.model.protocol.form.ListPForm;
import com.app.player.MyVideoController;
import com.app.player.MyVideoView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.app.views.VideoPlayView;
import com.app.views.viewpager.Viewpager2Parent;
import com.dueeeke.videoplayer.player.VideoView;
import com.draviria.dynamic.R;

import listener.ConfirmListener;
import svga.SvgaCallback;
import app.api.ProtoProvider;
import cache.ImageCacheManager;
import app.dynamic.comment.DynamicCommentDialog;
import app.config.AppRuntime;
import app.popup.GeneralDialogCallbacks;
import app.dynamic.video.DynamicVideoPresenter;
import app.dynamic.video.DynamicVideoView;
import app.dynamic.video.VideoRewardHelper;
import event.EventMessage;
import app.thread.ExecutorFacade;
import app.update.NetCallback;
import app.gift.presenter.ProtocolPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicVideoWidget extends BaseWidget implements DynamicVideoView, DynamicCommentDialog.EmoticonVisibilityListener {

    /**
     * Wrapper around the ViewPager2 and its RecyclerView; it is also asked whether the first or
     * last page is showing.
     */
    private Viewpager2Parent pagerParent;
    /**
     * Item view of the page the shared player is currently bound to; every per-page UI update
     * looks up its child views through this field.
     */
    private View itemView;
    /**
     * Created lazily in getPresenter; most methods use it without a null check, so it must exist
     * before onCreateContent runs.
     */
    private DynamicVideoPresenter dynamicPresenter;
    /**
     * Single player instance that releaseVideo detaches and onAvatarClicked reattaches to each
     * newly bound page.
     */
    private IjkVideoView videoView;
    private MyVideoController videoController;
    private SVGAImageView tipView;
    private View transBgView;
    /**
     * Looked up again from each newly bound item view, so it is null until the first page is
     * bound.
     */
    private TextView moreRepoView;
    private ImageView followView;
    private DynamicVideoAdapter adapter;
    private ImageCacheManager proxyCache;
    /**
     * Stays -1 until a page has been bound, and onActivityResult ignores results while it is
     * negative.
     */
    private int currentPosition = -1;
    private ListPForm<Dynamic> listParam;
    private Dynamic currentDynamic;
    /**
     * Set from the INPUT_COMMENT_DIALOG event; while it is true, onPause keeps the video playing
     * and does not report watch time.
     */
    private boolean commentInputShowing = false;
    private DynamicCommentDialog commentDialog;
    /**
     * Set by a single tap that pauses playback, and cleared when the player reports state 3;
     * onPause does not resume a video the user paused.
     */
    private boolean pausedByUser = false;

    public DynamicVideoWidget(Context context) {
        super(context);
    }

    public DynamicVideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void showItemEnd(int position) {
        // Routes the feed's click_url when it has one, and always hides the "more" text.
        if (null != dynamicPresenter.getFeedAt(position)) {
            if (!TextUtils.isEmpty(dynamicPresenter.getFeedAt(position).getClick_url())) {
                ProtoProvider.getAppRouter().handleUrl(dynamicPresenter.getFeedAt(position).getClick_url());
            }
        }
        setVisibility(moreRepoView, View.GONE);
    }

    @Override
    public void pauseForCall() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * True until the first onPageSelected call, so the adapter is asked to rebind a selected page
     * only from the second selection onward.
     */
    private boolean notifyItemChanged = true;

    @Override
    public void onResume() {
        super.onResume();
        // The player is resumed only if it is not already playing, after a 700 ms main-thread
        // delay, and the watch-time clock restarts at that moment.
        if (videoView != null && !videoView.isPlaying()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(() -> {
                if (videoView != null) {
                    videoView.resume();
                    startTime = System.currentTimeMillis();
                }
            }, 700);
        }
        if(pendingResume){
            pendingResume = false;
        }

    }
    @Override
    public void setEmoticonVisible(boolean b) {
        // Records whether the comment dialog's emoticon panel is visible; onResume clears the
        // flag.
        pendingResume = b;
    }
    private boolean pendingResume = false;

    @Override
    public void onPause() {
        super.onPause();
        MLog.d("DynamicVideoWidget onPause " + !commentInputShowing);
        try {
            if (videoView != null) {
                // With the comment input closed, the time since startTime is charged to
                // previousPosition in whole seconds; for example 12,500 ms gives 12 s, and
                // anything under 1,000 ms gives 0 and is not reported.
                if (!commentInputShowing) {
                    if (startTime > 0) {
                        endTime = System.currentTimeMillis();
                        setSeeNum = (endTime - startTime) / 1000;
                        playStarted = false;
                        if (setSeeNum > 0) {
                            dynamicPresenter.reportWatchTime(dynamicPresenter.getFeedAt(previousPosition).getId(), setSeeNum);
                            MLog.d("DynamicVideoWidget", "需要上报的position---" + previousPosition + "---正在播放的position---" + currentPosition + "---- 上报的秒---" + setSeeNum);
                            setSeeNum = 0;
                        }
                    }
                    videoView.pause();
                } else if (!pausedByUser) {
                    videoView.resume();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void shareDynamic(int position) {
        // Does nothing for a position with no feed; otherwise it shares that feed's id under the
        // type "feed".
        if (dynamicPresenter.getFeedAt(position) == null) {
            return;
        }
        setVisibility(moreRepoView, View.GONE);
        ShareParam param = new ShareParam();
        param.setType("feed");
        param.setId(dynamicPresenter.getFeedAt(position).getId());
        param.setTitle("分享此动态给好友");
        ProtoProvider.getAppRouter().shareTo(param);
    }

    @Override
    public void showRefreshing() {
        // Asks for confirmation first, and only onConfirm calls deleteDynamic.
        new GeneralDialog(getActivity(), "确定删除此条动态吗？", "delete_dynamic", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String tag, String param) {
                dynamicPresenter.deleteDynamic();
            }

            @Override
            public void onCancel(String tag) {

            }

            @Override
            public void onDismiss(String tag) {
                GeneralDialogCallbacks.onDismiss(this, tag);
            }
        }).show();
    }

    @Override
    public void openCommentDialog(int position) {
        setVisibility(moreRepoView, View.GONE);
        if (dynamicPresenter.getFeedAt(position) != null && listParam != null && getActivity() != null) {
            // A single dialog instance is reused and rebound to the chosen feed each time; the
            // source falls back to "normal" when the list parameter has no "from" value.
            if(commentDialog == null){
                commentDialog = new DynamicCommentDialog();
            }
            commentDialog.bindDynamic(getActivity(),  dynamicPresenter.getFeedAt(position), TextUtils.isEmpty(listParam.getFrom()) ? "normal" : listParam.getFrom());
            // showNow runs only when the fragment is not already added, so a repeated open does
            // not add it twice.
            if (!commentDialog.isAdded()) {
                commentDialog.showNow(getActivity().getSupportFragmentManager(), "DynamicVideoComment");
            }
            commentDialog.setEmoticonListener(this);
            commentDialog.setEmoticonListener(this);

        }
    }

    @Override
    public void scrollTo(int position) {
        if (dynamicPresenter.getFeedAt(position) != null) {
            if (dynamicPresenter.getFeedAt(position).getUser() != null) {
                // Opens the author's profile with a form that names the scene as "feed", with the
                // feed id as scene_id and the author id as user_id.
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", "feed");
                map.put("scene_id", dynamicPresenter.getFeedAt(position).getId());
                map.put("user_id", dynamicPresenter.getFeedAt(position).getUser().getId() + "");
                UserForm userForm = new UserForm();
                userForm.setUserid(dynamicPresenter.getFeedAt(position).getUser().getId());
                userForm.setForm(map);
                ProtoProvider.getAppRouter().openUserDetail(userForm);
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setLoadMoreEnabled(boolean b) {
        // An empty or missing feed list closes the screen.
        if (null == dynamicPresenter.getFeeds() || dynamicPresenter.getFeeds().size() == 0) {
            finish();
        }
        // Outside list mode, a first feed whose feed_auth is not 1 may only be viewed by its own
        // author; anyone else gets a toast and the screen closes.
        if (!banSliding) {
            if (dynamicPresenter.getFeedAt(0) != null) {
                if (dynamicPresenter.getFeedAt(0).getUser() != null) {
                    if (dynamicPresenter.getFeedAt(0).getFeed_auth() != 1) {
                        if(dynamicPresenter.getCurrentUser().getId() != dynamicPresenter.getFeedAt(0).getUser().getId()){
                            showToast("视频无法查看");
                            finish();
                            return;
                        }
                    }
                }
            }
        }
        // Passes the page's ad slot id to the adapter and asks it to refresh.
        if (this.adapter != null) {
            this.adapter.logNonBlankText(dynamicPresenter.getFeedPage().getAd_slot_id());
            this.adapter.refreshIfNeeded(true);
        }
    }

    @Override
    public void close() {
        this.getActivity().finish();
    }

    @Override
    public void updateLikeState(boolean isLike, int position) {
        setVisibility(moreRepoView, View.GONE);
        if (itemView != null) {
            // A like plays the one-shot fill animation as well; an unlike plays only the outline
            // animation below.
            if (isLike) {
                SVGAImageView svgLike = itemView.findViewById(R.id.svga_fill_like);
                svgLike.setLoops(1);
                svgLike.loadSource("svga_dynamic_video_fill_like.svga");
            }
            SVGAImageView dynamicVideoLikeSvga = this.itemView.findViewById(R.id.svga_dynamic_video_like);
            AnsenImageView dynamicVideoLikeIcon = itemView.findViewById(R.id.iv_dynamic_video_like);
            TextView likeText = itemView.findViewById(R.id.tv_dynamic_video_praise);
            TextView tvSeeNum = itemView.findViewById(R.id.tv_see_num);
            // The view count is updated right away when the feed has non-empty text for it.
            if (null != dynamicPresenter.getFeedAt(position) && !TextUtils.isEmpty(dynamicPresenter.getFeedAt(position).getSee_num_text())) {
                tvSeeNum.setText(dynamicPresenter.getFeedAt(position).getSee_num_text());
            }
            // The static like icon is hidden while the animation plays; onFinished shows it again
            // as selected and fills in the latest like count.
            dynamicVideoLikeIcon.setVisibility(View.INVISIBLE);
            dynamicVideoLikeSvga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    if (dynamicPresenter.getFeedAt(position) != null) {
                        likeText.setText(dynamicPresenter.getFeedAt(position).getLike_num_text());
                    }
                    dynamicVideoLikeIcon.setVisibility(View.VISIBLE);
                    dynamicVideoLikeIcon.setSelected(true);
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

            });
            dynamicVideoLikeSvga.setLoops(1);
            dynamicVideoLikeSvga.loadSource("svga_dynamic_video_like.svga");
        }
    }
    @Override
    public void onAvatarClicked(final int position, final View itemView) {
        if (itemView == null) return;
        if (dynamicPresenter.getFeedAt(position) == null) return;

        this.itemView = itemView;
        // Triggers loading the next page when this is the last loaded item; this happens before
        // any of the checks below can return.
        preloadMoreIfNeeded(position);
        currentPosition = position;
        currentDynamic = dynamicPresenter.getFeedAt(position);
        if (currentDynamic == null) return;
        if (dynamicPresenter.getFeedAt(position).getVideoForm() == null) return;
        if (TextUtils.isEmpty(dynamicPresenter.getFeedAt(position).getVideoForm().url)) return;
        dynamicPresenter.setCurrentFeed(currentDynamic);
        if (videoView == null) return;
        if (videoController == null) return;
        if (proxyCache == null) return;
        // The player must be released and removed from its old parent before it can be given this
        // page's container as its root.
        releaseVideo();
        VideoPlayView dynamicVideoView = itemView.findViewById(R.id.video_play_view);
        if (null != dynamicVideoView) {
            // The video URL is passed through the proxy cache, and the player plays the URL it
            // returns.
            String movieUrl = proxyCache.getProxyUrl(dynamicPresenter.getFeedAt(position).getVideoForm().url);
            videoView.setUrl(movieUrl);

            // The controller holds exactly one control component, this page's VideoPlayView, so
            // overlays from earlier pages are dropped.
            videoController.removeAllControlComponent();
            videoController.addControlComponent(dynamicVideoView, true);
            RelativeLayout containerView = itemView.findViewById(R.id.container);

            videoView.setCallback(videoCallback);
            videoView.setRootView(containerView);

            videoView.setOnStateChangeListener(stateChangeListener);
            dynamicVideoView.setOnClickListener(new com.bravatro.kiwi.view.DoubleClickListener(new com.bravatro.kiwi.view.DoubleClickListener.Callback() {
                @Override
                public void onSingleClick(final View v) {
                    // A single tap first closes the "more" text if it is open; otherwise it
                    // toggles playback, and a pause made this way is marked as user-initiated.
                    if (moreRepoView.getVisibility() == View.VISIBLE) {
                        setVisibility(moreRepoView, View.GONE);
                    } else {
                        if (videoView == null) return;
                        if (videoView.isPlaying()) {
                            pausedByUser = true;
                            videoView.pause();
                        } else {
                            videoView.resume();
                        }
                    }
                }

                @Override
                public void onDoubleClick(View v) {
                    // A double tap always sends a like, never an unlike.
                    setVisibility(moreRepoView, View.GONE);
                    dynamicPresenter.likeItem(position, true);

                }
            }));
        }
        videoView.setStateChangedCallback(playerStateCallback);
        videoView.start();
        // startTime is set only when no play is already being timed; reporting clears playStarted,
        // so the next bind starts a fresh interval.
        if (!playStarted) {
            playStarted = true;
            startTime = System.currentTimeMillis();
        }
        try {
            followView = itemView.findViewById(R.id.iv_follow);
            // The follow icon is hidden on the viewer's own feed and on feeds whose author is
            // already followed.
            if (currentDynamic.getUser().getId() == dynamicPresenter.getCurrentUser().getId()) {
                setVisibility(followView, View.GONE);
            } else {
                if (currentDynamic.getUser().isFollowing()) {
                    setVisibility(followView, View.GONE);
                } else {
                    setVisibility(followView, View.VISIBLE);
                }
            }
            moreRepoView = itemView.findViewById(R.id.tv_title_more_repo);
            setVisibility(moreRepoView, View.GONE);
            SVGAImageView svgaLivingView = itemView.findViewById(R.id.svga_dynamic_video_living);

            ImageView ivAvatarLiving = itemView.findViewById(R.id.iv_avatar_living);

            AnsenImageView ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivAvatar.setStrokeWidth(Util.dip2px(2));
            // A live author gets the animated ring, a colored avatar stroke and the live badge;
            // otherwise the stroke is white and both badges are hidden.
            if (currentDynamic.getUser().isLiving()) {
                svgaLivingView.setVisibility(View.VISIBLE);
                svgaLivingView.loadSource("svga_dynamic_video_living.svga");
                ivAvatar.setStrokeColor(Color.parseColor("#E330F0"));
                ivAvatarLiving.setVisibility(View.VISIBLE);
            } else {
                ivAvatar.setStrokeColor(Color.parseColor("#ffffff"));
                ivAvatarLiving.setVisibility(View.GONE);

                svgaLivingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.e("DynamicVideoWidget", e.getMessage());
        }
    }

    @Override
    public void updateSeeNum(int position, String see_num_text) {
        // Ignored until a page is bound, and also when the text is empty, so an existing count is
        // never blanked.
        if (itemView == null) return;
        if (TextUtils.isEmpty(see_num_text)) return;
        TextView tvSeeNum = itemView.findViewById(R.id.tv_see_num);
        setText(tvSeeNum, see_num_text);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Lazily creates the presenter, so the same instance is returned on every call.
        if (dynamicPresenter == null) {
            dynamicPresenter = new DynamicVideoPresenter(this);
        }
        return dynamicPresenter;
    }

    @Override
    public void playFollowAnimation() {

        // Plays the one-shot follow animation and hides the follow icon when it ends, then posts
        // CustomBus 95 with message true to other subscribers.
        if (itemView != null) {
            SVGAImageView followSvga = itemView.findViewById(R.id.svga_follow);
            ImageView followIcon = itemView.findViewById(R.id.iv_follow);
            followSvga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    followIcon.setVisibility(View.GONE);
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

            });
            followSvga.setLoops(1);
            followSvga.loadSource("svga_dynamic_video_follow.svga");
            CustomBus bus = new CustomBus(95);
            bus.setMsg(true);
            EventBus.getDefault().post(bus);
        }
    }

    @Override
    public void notifyDataChanged() {
        // Copies the view, like, liked-state and comment values of the current feed into the bound
        // item view.
        Dynamic dynamic = dynamicPresenter.getFeedAt(currentPosition);
        if (itemView != null && dynamic != null) {
            TextView tvSeeNum = itemView.findViewById(R.id.tv_see_num);
            setText(tvSeeNum, dynamic.getSee_num_text());

            TextView tvPraise = itemView.findViewById(R.id.tv_dynamic_video_praise);
            setText(tvPraise, dynamic.getLike_num_text());

            View liIcon = itemView.findViewById(R.id.iv_dynamic_video_like);
            setSelected(liIcon, dynamic.isIs_like());

            TextView tvCommentNumText = itemView.findViewById(R.id.tv_dynamic_video_comments);
            setText(tvCommentNumText, dynamic.getComment_num_text());
        }
    }

    @Override
    public void showRingSuccess(int position) {
        setVisibility(moreRepoView, View.GONE);
        // Plays the one-shot animation and marks the chat-up button as selected when it finishes;
        // the button is not touched if it is already selected. It then posts CustomBus 96 with
        // message true.
        if (itemView != null) {
            SVGAImageView acCostSvga = this.itemView.findViewById(R.id.svga_dynamic_video_accost);
            AnsenTextView chatUp = itemView.findViewById(R.id.tv_dynamic_video_chat_up);
            TextView tvSeeNum = itemView.findViewById(R.id.tv_see_num);
            if (null != dynamicPresenter.getFeedAt(position) && !TextUtils.isEmpty(dynamicPresenter.getFeedAt(position).getSee_num_text())) {
                tvSeeNum.setText(dynamicPresenter.getFeedAt(position).getSee_num_text());
            }
            acCostSvga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    if (!chatUp.isSelected()) {
                        chatUp.setSelected(true);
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

            });
            acCostSvga.setLoops(1);
            acCostSvga.loadSource("svga_dynamic_video_accost.svga");
            CustomBus bus = new CustomBus(96);
            bus.setMsg(true);
            EventBus.getDefault().post(bus);
        }


    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.dynamic_video);

        try {
            // A missing parameter, a missing current feed, or any exception during setup closes
            // the screen before EventBus registration or view setup happens.
            listParam = (ListPForm<Dynamic>) getParam();
            if (listParam == null) {
                finish();
                return;
            }

            // 恢复与 presenter 初始化
            if (listParam.isSupportJump()) {
                // The starting item is looked up at the given position, so that position must lie
                // within the list.
                currentDynamic = listParam.getList().get(listParam.getPosition());
                listParam.copyToListP(dynamicPresenter.getFeedPage());
                dynamicPresenter.setFeeds(listParam.getList());
                dynamicPresenter.getFeedPage().setFeeds(listParam.getList());
                dynamicPresenter.setSource(listParam.getFrom());
                if (!listParam.getList().isEmpty()) {
                    Dynamic dt = listParam.getList().get(listParam.getList().size() - 1);
                    if (dt != null) {
                        dynamicPresenter.setLastFeedId(dt.getId());
                    }
                }
                dynamicPresenter.setPage(listParam.getUser_id());
                banSliding = true;
            } else {
                // Single-item mode takes banSliding from the feed itself.
                currentDynamic = listParam.getSingleData();
                dynamicPresenter.setCurrentFeed(currentDynamic);
                banSliding = currentDynamic.isBanSliding();
            }
            dynamicPresenter.setRecommend(listParam.isSupportJump());
            if (currentDynamic == null) {
                finish();
                return;
            }
        } catch (Exception e) {
            MLog.e("DynamicVideoWidget", e.getMessage());
            finish();
            return;
        }

        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);

        // 初始化 UI / 视频组件
        tipView = findViewById(R.id.iv_tip);
        transBgView = findViewById(R.id.view_trans_bg);
        pagerParent = findViewById(R.id.view_pager2);

        // Caching is off, looping is on and audio focus is not requested; this one instance is
        // reused for every page.
        videoView = new IjkVideoView(getContext());
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        proxyCache = ImageCacheManager.getInstance(getContext());
        videoController = new MyVideoController(getContext());
        videoView.setVideoController(videoController);

        adapter = new DynamicVideoAdapter(dynamicPresenter);
        adapter.attachActivity(getActivity());

        findViewById(R.id.view_trans_bg).setOnClickListener(transBgClickListener);

        pagerParent.getVpMain().setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pagerParent.getVpMain().setAdapter(adapter);
        // With no item animator, rebinding a selected page does not animate.
        pagerParent.getRvMain().setItemAnimator(null);
        pagerParent.getVpMain().registerOnPageChangeCallback(pageChangeCallback);

        // A supplied list jumps straight to the starting page without animation; otherwise the
        // first page of feeds is fetched.
        if (listParam.getList() != null) {
            pagerParent.getVpMain().setCurrentItem(listParam.getPosition(), false);
        } else {
            dynamicPresenter.refreshFeed();
        }

        // The edge-of-list listener and the first-visit tip apply only when banSliding is set.
        if (banSliding) {
            pagerParent.setOnScrollPageListener(scrollPageListener);
            if (dynamicPresenter.isFirstVisit() && tipView != null) {
                showFirstTip();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Player, proxy cache, controller and pager are each released and cleared before
        // unregistering from EventBus.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        if (proxyCache != null) {
            proxyCache.shutdown();
            proxyCache = null;
        }
        if (videoController != null) {
            videoController.removeAllViews();
            videoController = null;
        }
        if (pagerParent != null) {
            pagerParent.release();
            pagerParent.removeAllViews();
            pagerParent = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showEmpty() {
        // The empty, banner and reward callbacks are handed to VideoRewardHelper along with this
        // widget.
        VideoRewardHelper.onShown(this);
    }
    @Override
    public void showBanners(List data) {
        VideoRewardHelper.onBannersShown(this, data);
    }
    @Override
    public void showRewardInfo(VideoRewardInfo info) {
        VideoRewardHelper.onRewardShown(this, info);
    }

    @Subscribe
    public void onEventMainThread(User user) {
        // Acts only on a user whose id matches the current feed's author; the cached user and the
        // follow flag are then updated to match.
        if (dynamicPresenter.getFeedAt(currentPosition) == null || user == null) return;
        User userBean = dynamicPresenter.getFeedAt(currentPosition).getUser();
        if (userBean == null) return;
        if (user.getId() == userBean.getId()) {
            dynamicPresenter.cacheUser(user);
            dynamicPresenter.getFeedAt(currentPosition).getUser().setFollowing(user.isFollowing());
            if (dynamicPresenter.getFeedAt(currentPosition).getUser().isFollowing()) {
                setVisibility(followView, View.GONE);
            } else {
                setVisibility(followView, View.VISIBLE);
            }
        }
    }

    /**
     * Shows a "no more videos" toast and returns true at the first or last page, and returns false
     * otherwise.
     */
    private final Viewpager2Parent.OnScrollPageListener scrollPageListener = new Viewpager2Parent.OnScrollPageListener() {
        @Override
        public boolean canScrollPrevious() {
            if (pagerParent.isAtFirstPage()) {
                showToast("没有更多视频啦");
                return true;
            }
            return false;
        }

        @Override
        public boolean canScrollNext() {
            if (pagerParent.isAtLastPage()) {
                showToast("没有更多视频啦");
                return true;
            }
            return false;
        }
    };
    /**
     * Start of the current watch interval in milliseconds; it is never reset to zero once set.
     */
    private long startTime;
    private long endTime = 0;
    /**
     * Seconds waiting to be reported; it is cleared after each report.
     */
    private long setSeeNum = 0;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                MLog.d("FuckAdapter", "");
            }
        }

        @Override
        public void onPageSelected(int position) {
            // When banSliding is set, each selected page also adds a view through the presenter.
            adapter.setSelectedPosition(position);
            if (banSliding) {
                dynamicPresenter.addSeeNum(position);
            }
            if (!notifyItemChanged) {
                try {
                    adapter.notifyItemChanged(position);
                } catch (IllegalStateException exception) {
                    MLog.e("滑动更新异常", exception.toString());
                }
            }
            // When the page changes, time since startTime is charged to the page being left; if
            // that page's feed is missing, the method returns here and skips the bookkeeping
            // below.
            if (previousPosition != position) {
                if (startTime > 0) {
                    endTime = System.currentTimeMillis();
                    setSeeNum = (endTime - startTime) / 1000;
                    playStarted = false;
                    if (setSeeNum > 0) {
                        Dynamic feed = dynamicPresenter.getFeedAt(previousPosition);
                        if (feed == null) {
                            return;
                        }
                        dynamicPresenter.reportWatchTime(feed.getId(), setSeeNum);
                        MLog.d("watchTime", "需要上报的mBeforePos---" + previousPosition + "---正在播放的position---" + position + "---- 上报的秒---" + setSeeNum);
                        setSeeNum = 0;
                    }
                }
            }
            // The page now selected becomes the target of the next watch-time report.
            previousPosition = position;
            notifyItemChanged = false;
        }
    };
    private int previousPosition = 0;

    private final View.OnClickListener transBgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the overlay and records the first visit as done, so the tip is not shown
            // again.
            setVisibility(R.id.view_trans_bg, View.GONE);
            dynamicPresenter.disableFirstVisit();
        }
    };

    private final IjkVideoView.StateCallback playerStateCallback = new IjkVideoView.StateCallback() {
        @Override
        public void onRelease() {
            // When the player is released, the bound page's play icon is shown through a post on
            // that view, so the change runs on the view's message queue.
            if (itemView != null) {
                ImageView ivPlay = itemView.findViewById(R.id.iv_play);
                ivPlay.post(new Runnable() {
                    @Override
                    public void run() {
                        ivPlay.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @Override
        public void onPlayState(IjkVideoView videoView, int playstate) {
        }

        @Override
        public void onPlayerState(IjkVideoView videoview, int playerstate) {
        }
    };
    private final VideoView.OnStateChangeListener stateChangeListener = new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int state) {
            // State 4 hides the first-visit tip and its overlay, and state 3 clears the user-pause
            // flag.
            if (state == 4) {
                setVisibility(tipView, View.GONE);
                setVisibility(transBgView, View.GONE);
            } else if (state == 3) {
                pausedByUser = false;
            }
        }

        @Override
        public void onPlayerStateChanged(int state) {
        }
    };
    private final MyVideoView.VideoCallback videoCallback = new MyVideoView.VideoCallback() {
        @Override
        public boolean isMuted() {
            // The player is muted while a call is in progress.
            return ProtoProvider.getAppRouter().isCallBusy();
        }
    };
    private boolean netErrorHandling = false;

    @Override
    public synchronized void netUnable() {
        // Runs only on the main thread, only when the network really is unavailable, and only if
        // no dialog is already open, so at most one alert is shown at a time.
        if (!Util.isMainThread()) return;
        if (netErrorHandling) {
            return;
        }
        if (Util.isNetworkAvailable()) {
            return;
        }
        netErrorHandling = true;
        hideProgress();
        final Dialog alertDialog = getActivity().showAlertDialog(com.app.core.R.string.dialog_title_err_net,
                com.app.core.R.string.net_unable_prompt, com.app.core.R.string.net_unable_open_netsetting, -1,
                new ConfirmListener() {
                    @Override
                    public void confirm(Dialog dialog) {
                        netErrorHandling = false;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Util.openSetting(999);
                    }
                });
        AppRuntime.getInstance().registerNetCallback("net_unable",
                new NetCallback() {

                    @Override
                    public void netCallback() {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        if (null != dynamicPresenter.getFeedPage()) {
                            if (null == dynamicPresenter.getFeedPage().getFeeds()) {
                                dynamicPresenter.refreshFeed();
                            }
                        }
                        hideProgress();
                        netErrorHandling = false;
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Ignores results in single-item mode, when only one feed remains, and before any page has
        // been bound.
        if (currentDynamic != null && !banSliding) {
            return;
        }
        if (null != dynamicPresenter.getFeeds() && dynamicPresenter.getFeeds().size() == 1) {
            return;
        }
        if (this.currentPosition < 0) {
            return;
        }
        if (requestCode == 34) {
            try {
                String str = intent.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    // A value of "false" moves to the next page; any other non-empty value removes
                    // the current feed. For example, with five feeds at position 2 the removal
                    // leaves four, and the feed that was at index 3 now fills index 2. Either way
                    // the adapter is then fully refreshed.
                    if (TextUtils.equals(str, "false")) {
                        pagerParent.getVpMain().setCurrentItem(currentPosition + 1);
                    } else {
                        if (null != dynamicPresenter.getFeeds() && dynamicPresenter.getFeeds().size() > 0 && dynamicPresenter.getFeeds().size() > currentPosition) {
                            dynamicPresenter.getFeeds().remove(currentPosition);
                        }
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                MLog.e("DynamicVideoWidget", e.getMessage());
            }
        }
    }

    public final void preloadMoreIfNeeded(int position) {
        // Loads more once the last loaded index is reached; for example, with 10 feeds, position 9
        // triggers loadMore. The "from_dynamic_preview" source loads even after the last page, and
        // other sources stop when the page reports it is the last.
        if (dynamicPresenter.getFeeds() == null || dynamicPresenter.getFeedPage() == null) {
            return;
        }
        if (TextUtils.equals("from_dynamic_preview", dynamicPresenter.getSource()) && position >= dynamicPresenter.getFeeds().size() - 1) {
            dynamicPresenter.loadMore();
        } else if (position >= dynamicPresenter.getFeeds().size() - 1 && !dynamicPresenter.getFeedPage().isLastPaged()) {
            dynamicPresenter.loadMore();
        }
    }

    public void showFirstTip() {
        // Shows the overlay and plays the first-visit animation in the tip view; tapping the
        // overlay dismisses both.
        setVisibility(R.id.view_trans_bg, View.VISIBLE);
        this.tipView.loadSource("svga_dynamic_video_frist.svga");
    }

    public void releaseVideo() {
        // Releases playback and detaches the shared player so it can be given to another page.
        if (videoView == null) return;
        videoView.release();
        removeFromParent(videoView);
    }

    public static void removeFromParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // Detaches only from FrameLayout or RelativeLayout parents; a view under any other parent
        // stays attached.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        } else if (parent instanceof RelativeLayout) {
            ((RelativeLayout) parent).removeView(v);
        }
    }

    private boolean playStarted = false;
    /**
     * True in list mode or when the single feed requests it; it enables the edge toasts and view
     * counting and skips the author-only check.
     */
    private boolean banSliding;

    @Subscribe
    public void onEventMainThread(EventMessage<Boolean> event) {
        // Only the INPUT_COMMENT_DIALOG key is handled, and a null value counts as false.
        if (event.getKey().equals("INPUT_COMMENT_DIALOG")) {
            commentInputShowing = Boolean.TRUE.equals(event.getValue());
        }
    }
    @Subscribe
    public void onEventMainThread(Integer type) {
        // A refresh event makes the presenter resync like states, but only after the adapter has
        // been created.
        if (type == BaseConst.EventBus.REFRESH_DYNAMIC_DATA && adapter != null) {
            dynamicPresenter.syncLikeStatus();
        }
    }

}
