/*
 * Shows one user's feed of dynamic posts in a pull-to-refresh list, with gift sending, like
 * animations and a single shared video player. The presenter, created lazily in getPresenter,
 * loads pages and calls back into onListUpdated and playLikeAnimation, while the adapter built in
 * initRecyclerView reads from that same presenter. Setup runs in order: onCreateContent loads the
 * layout, finds the gift and refresh views and registers for EventBus; onAfterCreate reads the
 * UserForm parameter, gives its user id to the presenter and starts the first refresh; onDestroy
 * stops audio, releases the gift view and unregisters. When scrolling stops, the first fully
 * visible video row is found and the shared videoView is moved into that row, with currentHolder
 * and playingPosition recording where it now sits.
 */
package com.torvedor.tmshipin.dynamic.userdynamicauth;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic2.DynamicListAdapter;
import app.dynamic2.DynamicListPresenter;
import app.dynamic2.DynamicStateListener;

import app.adapter.CommonViewHolder;
import app.config.AppRuntime;
import app.gift.ui.GiftHelper;
import app.gift.ui.GiftViewCallback;
import app.ui.TabAndGiftUtil;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.GiftSendRequest;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Gift;
import com.app.moudle.Category;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.CustomGridLayoutManager;
import com.bravatro.giftview.GiftView;
import com.torvedor.tmshipinauth.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import com.opensource.svgaplayer.SVGACallback;

import listener.NormalClickListener;

public class UserDynamicWidgetAuthT extends RecyclerViewVideoWidgetT implements DynamicStateListener, GiftViewCallback {
    public DynamicListPresenter presenter;
    public DynamicListAdapter adapter;
    /**
     * Row that currently hosts the shared videoView, so the next switch can restore its thumbnail
     * before moving the player elsewhere.
     */
    public CommonViewHolder currentHolder;
    public UserForm userForm;//该空间所属用户
    /**
     * Post that the category menu listener below acts on; it must be set before a menu item is
     * clicked.
     */
    public Dynamic dynamic;
    public GiftView giftView;
    public SVGAImageView accostView;

    public UserDynamicWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDynamicWidgetAuthT(Context context) {
        super(context);
    }

    public UserDynamicWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initRecyclerView() {
        // The adapter receives the presenter field as it stands at this call, so the presenter
        // must already exist by now.
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter = new DynamicListAdapter(getContext(), presenter));
        // Adds 1dp of spacing between rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Scans completely visible positions from first to last and stops at the first video post;
        // it starts playback only if that position differs from playingPosition. Example: rows 3
        // to 5 fully visible, row 3 an image and row 4 a video: with playingPosition 4 nothing
        // happens, with playingPosition 2 row 4 starts. The variable end holds the first position
        // and count the last.
        public final void playFirstVideo(RecyclerView recyclerView) {
            if (recyclerView == null) return;
            // The cast requires the list's layout manager to be a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int end = layoutManager.findFirstCompletelyVisibleItemPosition();
            int count = layoutManager.findLastCompletelyVisibleItemPosition();
            Dynamic dynamic = null;
            for (int i = end; i <= count; i++) {
                dynamic = presenter.getDynamicAt(i);
                if (dynamic != null && dynamic.isVideo()) {
                    if (i != playingPosition) {
                        playVideoAt(recyclerView, dynamic, i);
                    }
                    break;
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checking only the idle state means a fling does not start and stop players on every
            // row it passes.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                playFirstVideo(recyclerView);
            }
        }
    };

    /**
     * Silently does nothing unless the row at position is currently laid out and carries a
     * CommonViewHolder as its view tag.
     */
    public final void playVideoAt(RecyclerView recyclerView, Dynamic dynamic, final int position) {
        //视频
        if (dynamic != null && dynamic.isVideo()) {
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
            if (itemView == null) return;
            final CommonViewHolder holder = (CommonViewHolder) itemView.getTag();
            if (holder == null) return;
            // The switch is posted to run on a later pass of the UI thread, so playingPosition is
            // updated only when the runnable runs, not when this method returns.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // releaseVideo runs while currentHolder still names the old row, so anything
                    // keyed to currentHolder during release, such as the onRelease callback below,
                    // acts on the old row.
                    releaseVideo();
                    if (currentHolder != null) {
                        PrepareView prepareView = currentHolder.getView(R.id.prepare_view);
                        if (prepareView != null) {
                            prepareView.getThumbView().setVisibility(VISIBLE);
                        }
                    }
                    currentHolder = holder;
                    if (currentHolder != null) {
                        // Hides the row's static video icon while the player is attached;
                        // onRelease shows it again.
                        currentHolder.setVisibility(R.id.iv_video, GONE);
                        PrepareView prepareView = currentHolder.getView(R.id.prepare_view);
                        prepareView.getThumbView().setVisibility(VISIBLE);
                    }
                    videoView.setUrl(dynamic.getVideoForm().url);
                    PrepareView prepareView = currentHolder.getView(R.id.prepare_view);
                    prepareView.setClipToOutline(true);
                    videoController.addControlComponent(prepareView, true);
                    // The single videoView can have only one parent, so it is detached from the
                    // previous row before being added here.
                    removeFromParent(videoView);
                    // Inserting at index 0 places the video beneath the prepare view's other
                    // children.
                    prepareView.addView(videoView, 0);
                    ViewGroup playerContainer = currentHolder.getView(R.id.player_container);
                    videoView.attachToContainer(playerContainer, false);
                    videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                        @Override
                        public void onPlayerState(IjkVideoView player, int playerState) {

                        }

                        @Override
                        public void onPlayState(IjkVideoView player, int playState) {

                        }

                        @Override
                        public void onRelease() {
                            // Reads the field at release time, so it shows the icon of whichever
                            // row is current then.
                            ImageView imageView = currentHolder.getView(R.id.iv_video);
                            imageView.setVisibility(VISIBLE);
                        }
                    });
                    MLog.d("ansen", "111 开始播放:" + position);
                    videoView.start();
                    playingPosition = position;
                }
            });
        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int i = v.getId();
            // Back closes the screen; private message opens a chat only once userForm has been set
            // in onAfterCreate.
            if (i == R.id.iv_top_left) {
                finish();
            } else if (i == R.id.tv_private_message) {
                if (userForm != null) {
                    presenter.getAppRouter().showChatWithUser(userForm);
                }
            }
        }
    };

    @Override
    public void addViewAction() {
        // This widget is passed as both listeners; onRefresh and onLoadMore below forward to the
        // presenter.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        setViewOnClick(R.id.iv_top_left, clickListener);
        setViewOnClick(R.id.tv_private_message, clickListener);
    }

    @Override
    public void onListUpdated(boolean heartOpen, int position) {
        // The refresh layout is told whether the last page has been reached before the adapter
        // check, so the loading indicator finishes even when no adapter exists.
        requestDataFinish(
                presenter.getListResult().isLastPaged()
        );
        // heartOpen controls the empty-state view's visibility.
        setVisibility(R.id.rl_empty, heartOpen);
        if (adapter == null) return;
        // A negative position means the whole list changed; otherwise only that row is rebound,
        // e.g. position 3 redraws only row 3.
        if (position < 0) {
            adapter.notifyDataSetChanged();
        }else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void playLikeAnimation(boolean isFollow, final int position) {
        // Runs only if the liked row is currently laid out; off-screen rows get the new count when
        // they are next bound.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View item = recyclerView.getLayoutManager().findViewByPosition(position);
            if (item != null) {
                final SVGAImageView svgaImageView = item.findViewById(R.id.svga_like);
                final AnsenImageView imageView = item.findViewById(R.id.iv_like);
                AnsenTextView tvLike = item.findViewById(R.id.tv_like);
                tvLike.setText(presenter.getDynamicAt(position).getLike_num());
                // The static like icon is hidden while the animation plays once, then shown again
                // as selected in onFinished.
                imageView.setSelected(false);
                imageView.setVisibility(INVISIBLE);
                svgaImageView.setCallback(new SVGACallback() {

                    @Override
                    public void onFinished() {
                        imageView.setVisibility(VISIBLE);
                        imageView.setSelected(true);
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
                svgaImageView.setLoops(1);
                svgaImageView.loadSource("svag_dynamic_like.svga");
            }
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter on first call and returns the same instance afterwards.
        if (presenter == null) {
            presenter = new DynamicListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        UserForm form = getParam();
        // Without a UserForm parameter the screen closes, and none of the loading below runs.
        if (form == null) {
            finish();
            return;
        } else {
            userForm = form;
            presenter.setUserId(form.userid);
        }
        // An empty nickname leaves the title blank.
        setText(R.id.txt_top_center, TextUtils.isEmpty(userForm.getNickName()) ? "" : userForm.getNickName());
        setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);
        presenter.refresh();
        if (giftView != null) {
            giftView.init(AppRuntime.getInstance().getCurrentActivity(), userForm.userid, null, false);
        }
        if (accostView != null) {
            accostView.loadSource("svga_userdetail_accost_heart.svga");
        }

    }

    @Override
    public void onCreateContent() {
        // The layout is loaded before the base setup runs, and the view lookups below depend on
        // it.
        loadLayout(R.layout.widget_user_dynamic_auth_t);
        super.onCreateContent();
        giftView = findViewById(R.id.giftview);
        giftView.setCallback(this);
        accostView = findViewById(R.id.svga_accost);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        imagePresenter = new ImageLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.stopAudio();
        }
        if (giftView != null) {
            giftView.release();
        }
        // Clearing the reference makes the null checks in onAfterCreate and showGift skip the
        // released view.
        giftView = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Integer msg) {
        // On the refresh-dynamic event the presenter restores like states and every row is
        // redrawn; other values, or an unbuilt adapter, are ignored.
        if (msg == BaseConst.EventBus.REFRESH_DYNAMIC_DATA) {
            if (adapter != null) {
                presenter.restoreLikeState();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is paused only if the adapter reports it is playing.
        if (adapter != null && adapter.isAudioPlaying())
            adapter.pauseAudio();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        presenter.refresh();
    }

    @Override
    public void showGift(Gift gift) {
        // Hides the gift panel, then shows the combo for the profile's user in the chat scene;
        // userForm must already be set.
        if(giftView != null){
            giftView.setVisibility(View.GONE);
        }
        TabAndGiftUtil.showGiftCombo(gift, null, GiftSendRequest.SceneType.CHAT.getValue(), userForm.userid);
    }

    @Override
    public void showGiftWithMessage(Gift gift, String message) {
        GiftHelper.onGiftSentWithText(this, gift, message);
    }

    @Override
    public void showLoading() {
        GiftHelper.onLoading(this);
    }

    @Override
    public void hideLoading() {
        GiftHelper.onLoaded(this);
    }

    @Override
    public void showError() {
        GiftHelper.clear(this);
    }

    /**
     * Maps the chosen category type to an action on the post in the dynamic field; types other
     * than these four are ignored.
     */
    private SelectCategoryDialog.OnCategoryClickListener onCategoryClickListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if(TextUtils.equals(category.getType(),"report")){
                presenter.submitFeedReport(dynamic.getId(),dynamic.getUser().getId()+"");//举报
            }else if(TextUtils.equals(category.getType(),"change_black")){
                presenter.toggleBlock(dynamic.getUser());
            }else if(TextUtils.equals(category.getType(),"change_follow")){
                presenter.toggleFollow(dynamic.getUser());
            }else if (TextUtils.equals(category.getType(),"look_person_info")){
                presenter.getAppRouter().openUserDetailById(dynamic.getUser().getId());//查看他的信息
            }
        }
    };
}
