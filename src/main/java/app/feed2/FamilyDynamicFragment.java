/*
 * Shows a scrolling feed of posts for one category id, passed in the arguments under "family_id",
 * and acts as the view side of a presenter pair. The presenter is created lazily by getPresenter
 * and owns the post list. updateList, the like and accost animations and the see-count update read
 * from the presenter by position and patch the visible row. Video autoplay runs after scrolling
 * settles, when the fragment becomes visible and after a -2 list update: autoPlayVideo picks a row
 * and playVideo moves the single shared video view into that row, recording playingPosition. An
 * integer EventBus event triggers a local restore and a redraw of one pending row; registration
 * happens in onCreateContent and unregistration in onDestroy.
 */
package app.feed2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.activity.SimpleCoreActivity;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;
import com.app.moudle.Category;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.CustomGridLayoutManager;
import com.draviria.family.R;
import com.draviria.family.detailnew.dynamic.FamilyDynamicAdapterTcyhb;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.view.RoundOutlineProvider;
import com.bravatro.kiwi.view.VideoScrollFragment;

import anim.ListItemAnimator;
import app.ui.TabAndGiftUtil;
import app.refresh.OnRefreshListener;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.adapter.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import svga.SvgaCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

public class FamilyDynamicFragment extends VideoScrollFragment implements FamilyDynamicView, OnRefreshListener {

    /**
     * Holder of the row that currently hosts the video view. playVideo shows its thumbnail again
     * before switching rows, and onFragmentVisibleChange toggles its play icon.
     */
    public CommonViewHolder viewHolder;

    /**
     * 父Fragment
     */
    public BaseFragment parentFragment;

    /**
     * Many methods here dereference the presenter without a null check, so getPresenter must have
     * run before they are called.
     */
    public FeedPresenter presenter;
    public SmartRefreshLayout refreshLayout;

    /**
     * Built in initExtras; updateList and the event handler skip adapter work while it is null.
     */
    public FamilyDynamicAdapterTcyhb adapter;

    /**
     * Last row view looked up by playLikeAnimation; the other row lookups use local variables
     * instead.
     */
    public View currentItemView;

    /**
     * The id is stored under the "family_id" key, and onCreateContent forwards it to the presenter
     * only when it is non-empty.
     */
    public static FamilyDynamicFragment newInstance(String categoryId) {
        FamilyDynamicFragment v = new FamilyDynamicFragment();
        Bundle b = new Bundle();
        b.putString("family_id", categoryId);
        v.setArguments(b);
        return v;
    }

    @Override
    public void addViewAction() {
        // Load-more callbacks reach onLoadMore, which asks the presenter for the next page.
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void updateList(boolean isFirst, int index) {
        requestDataFinish(presenter.getListData().isLastPaged());
        setVisibility(R.id.rl_empty, isFirst);
        if (adapter == null) {
            return;
        }
        if (index == -1 || index == -2) {
            // Posting defers the rebind to the view's message queue, after the current layout
            // pass.
            recyclerView.post(() -> {
                adapter.setAdSlotId(presenter.getListData().getAd_slot_id());
                adapter.setItems(presenter.getDynamics());
                adapter.notifyDataChanged(true);
            });
        }
        if (index == -2 && null != recyclerView) {
            // The 50 ms delay lets the posted rebind and layout finish first. Resetting
            // playingPosition to -1 makes autoPlayVideo start playback even on the row that was
            // already playing.
            TabAndGiftUtil.postDelayedWhenAttached(recyclerView, () -> {
                // 可根据滑动位置播放视频
                playingPosition = -1;
                autoPlayVideo(recyclerView);
            }, 50);
        }
    }

    /**
     * 播放点赞动画 并更新数量
     */
    @Override
    public void playLikeAnimation(boolean isLike, int position) {
        if (this.recyclerView != null) {
            this.currentItemView = this.recyclerView.getLayoutManager().findViewByPosition(position);
            if (this.currentItemView != null) {
                SVGAImageView svgaImageView = this.currentItemView.findViewById(R.id.svga_like);
                AnsenImageView ivLike = this.currentItemView.findViewById(R.id.iv_like);

                AnsenTextView tvLikeNum = this.currentItemView.findViewById(R.id.tv_like);
                setText(tvLikeNum, presenter.getDynamic(position).getLike_num_text());

                if (null != ivLike) {
                    ivLike.setSelected(false);
                    ivLike.setVisibility(View.INVISIBLE);
                }

                if (null != svgaImageView) {
                    svgaImageView.setCallback(new SvgaCallback() {
                        @Override
                        public void onSeekEnd() {
                            if (ivLike != null) {
                                ivLike.setVisibility(View.VISIBLE);
                                ivLike.setSelected(true);
                            }
                        }

                        @Override
                        public void onSeekHint(int seekIntegerEval, double seekFloatEval) {

                        }

                        @Override
                        public void onSeekStart() {

                        }

                        @Override
                        public void onPause() {

                        }
                    });
                    svgaImageView.setLoops(1);
                    String filePath = "svag_dynamic_like.svga";
                    svgaImageView.loadSource(filePath);
                }
            }
        }
    }

    /**
     * 打招呼
     */
    @Override
    public void playAccostAnimation(boolean isAccost, int position) {
        // Works like playLikeAnimation, but the see-count is replaced only when the presenter's
        // text is non-empty, and the method returns before hiding the icon when the container view
        // is absent.
        if (this.recyclerView != null && this.recyclerView.getLayoutManager() != null) {
            View currentItemView = this.recyclerView.getLayoutManager().findViewByPosition(position);
            if(currentItemView!=null) {
               final SVGAImageView svgaImageView = currentItemView.findViewById(R.id.svga_accost);
                final AnsenConstraintLayout accostLayout = currentItemView.findViewById(R.id.cl_accost);
                final AnsenTextView svgaContainer = currentItemView.findViewById(R.id.iv_svga_container);
                final AnsenImageView accostIcon = currentItemView.findViewById(R.id.iv_accost);
                TextView tvSeeNum = currentItemView.findViewById(R.id.tv_see_num_text);

                if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
                    tvSeeNum.setText(presenter.getDynamic(position).getSee_num_text());
                }

                if (svgaContainer == null) {
                    MLog.d("ansen", "svgaContainer==null");
                    return;
                }

                AnsenImageView view = (AnsenImageView) accostIcon;
                setVisibility(view, View.INVISIBLE);

                // When the animation ends, the accost layout and icon are selected and the icon is
                // shown again; the container is selected earlier, when seekIntegerEval reports 44.
                svgaImageView.setCallback(new SvgaCallback() {
                    @Override
                    public void onSeekEnd() {
                        setSelected(accostLayout, true);
                        setSelected(accostIcon, true);
                        setVisibility(accostIcon, View.VISIBLE);
                    }

                    @Override
                    public void onSeekHint(int seekIntegerEval, double seekFloatEval) {
                        if (seekIntegerEval == 44) {
                            setSelected(svgaContainer, true);
                        }
                    }

                    @Override
                    public void onSeekStart() {

                    }

                    @Override
                    public void onPause() {

                    }
                });
                svgaImageView.setLoops(1);
                String filePath = "svga_dynamic_accost.svga";
                svgaImageView.loadSource(filePath);
            }
        }
    }

    /**
     * 更新查看数量
     */
    @Override
    public void updateSeeNumText(int position, String seeNumText) {
        if (this.recyclerView != null && this.recyclerView.getLayoutManager() != null && !TextUtils.isEmpty(seeNumText)) {
            View currentItemView = this.recyclerView.getLayoutManager().findViewByPosition(position);
            if (currentItemView != null) {
                TextView tvSeeNum = currentItemView.findViewById(R.id.tv_see_num_text);
                setText(tvSeeNum, seeNumText);
            }
        }
    }

    @Override
    public void initExtras() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new ListItemAnimator());
        // autoPlayVideo casts this manager to LinearLayoutManager, so any replacement must keep
        // that type.
        CustomGridLayoutManager gl = new CustomGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gl);
        // The adapter reads items through the presenter, so the presenter must exist before
        // initExtras runs.
        adapter = new FamilyDynamicAdapterTcyhb(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter once and returns the same instance after that, so repeated calls
        // share one list state.
        if (this.presenter == null) {
            this.presenter = new FeedPresenter(this);
        }

        return this.presenter;
    }

    /**
     * Scans the visible rows from first to last. For each row, a fully visible next row holding a
     * video wins over the row itself; otherwise the row plays if it is a video that is not already
     * playing. Adapter positions include headers, so presenter indices are the position minus the
     * header count. Example: rows 3–6 visible, rows 4–6 fully visible, row 4 a video, no header:
     * at i=3 next row 4 qualifies, so row 4 plays and the scan stops.
     */
    public final void autoPlayVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        LinearLayoutManager layoutManager
                = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // 屏幕中最后一个可见子项的position
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        // 屏幕中第一个可见子项的position
        int visibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int completelyFirstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int completelyLastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

        for (int i = visibleItemPosition; i <= lastItemPosition; i++) {

            // recyclerView must be a SwipeRecyclerView for these casts; any other RecyclerView throws
            // ClassCastException.
            if (((SwipeRecyclerView) this.recyclerView).getHeaderCount() > 0 && i == 0)
                continue;
            Dynamic currentDynamic = presenter.getDynamic(i - ((SwipeRecyclerView) this.recyclerView).getHeaderCount());
            Dynamic nextDyamic=null;
            // The next row qualifies only if it is visible and lies within the fully visible
            // range.
            if ((i + 1) >= completelyFirstItemPosition
                    && (i+1) <= lastItemPosition
                    && (i + 1) <= completelyLastItemPosition) {
                nextDyamic = presenter.getDynamic(i + 1 - ((SwipeRecyclerView) this.recyclerView).getHeaderCount());
            }
            if (nextDyamic != null && nextDyamic.isVideo()) {
                // A candidate equal to playingPosition is not restarted, but the method still
                // returns. The currently playing video therefore keeps the slot and no later row
                // is tried.
                if (playingPosition != (i+1)) {
                    playVideo(recyclerView, nextDyamic, i+1);
                }
                return;
            }
            // Reached only when the next row did not hold a video, so the current row is the
            // fallback candidate.
            if (currentDynamic != null && currentDynamic.isVideo() && playingPosition != i) {
                playVideo(recyclerView, currentDynamic, i);
                return;
            }
        }
    }

    public void reloadData(){
        presenter.refreshList();
    }

    /**
     * Returns with no change unless the post is a video, the row is laid out, the shared videoView
     * exists and the row view carries a CommonViewHolder tag. The swap then runs posted on the
     * recycler view. playingPosition is set only inside that task, so until it runs, autoPlayVideo
     * may still treat the row as not playing.
     */
    public final void playVideo(RecyclerView recyclerView, Dynamic dynamic, final int position) {

        MLog.d("ansen", "开始播放:" + position);

        if (dynamic == null || !dynamic.isVideo()) {
            return;
        }

        if (recyclerView == null ||
                recyclerView.getLayoutManager() == null) {
            return;
        }

        if (this.videoView == null) {
            return;
        }

        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            return;
        }

        CommonViewHolder holder = (CommonViewHolder) itemView.getTag();
        if (holder == null) {
            return;
        }

        TabAndGiftUtil.postWhenAttached(recyclerView, new Runnable() {
            @Override
            public void run() {
               // Any onRelease callback that fires here reads viewHolder while it still points at
               // the old row, so the old row, not the new one, gets its play icon back.
               releaseVideo();
                    if (viewHolder != null) {
                        PrepareView oview = viewHolder.getView(R.id.prepare_view);
                        if (oview != null) {
                            oview.getThumbView().setVisibility(View.VISIBLE);
                        }
                    }
                    viewHolder = holder;

                if (viewHolder != null) {
                    viewHolder.setVisibility(R.id.iv_video, View.GONE);
                    PrepareView oview = viewHolder.getView(R.id.prepare_view);
                    oview.getThumbView().setVisibility(View.VISIBLE);

                }
                    videoView.setUrl(dynamic.getVideoForm().url);
                    PrepareView prepareView = viewHolder.getView(R.id.prepare_view);
                    prepareView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(5)));
                    prepareView.setClipToOutline(true);
                    videoController.addControlComponent(prepareView, true);
                // A view can have only one parent; without this detach, addView throws when the
                // video view moves between rows.
                removeFromParent(videoView);
                    prepareView.addView(videoView, 0);
                    RelativeLayout playerContainer = viewHolder.getView(R.id.player_container);//列表视频装载框
                    playerContainer.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(5)));
                    playerContainer.setClipToOutline(true);
                    videoView.attachToContainer(playerContainer, false);

                // onRelease reads the viewHolder field when it fires, not the holder captured
                // here, so it restores the play icon on whichever row the field points to at that
                // moment.
                videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                        @Override
                        public void onPlayState(IjkVideoView videoView, int playState) {

                        }

                        @Override
                        public void onPlayerState(IjkVideoView videoView, int playerState) {

                        }

                        @Override
                        public void onRelease() {

                               ((ImageView) viewHolder.getView(R.id.iv_video)).setVisibility(View.VISIBLE);

                        }
                    });
                    videoView.start();
                playingPosition = position;
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The parent is resolved only when the field is still unset and the parent is a
        // BaseFragment.
        if (parentFragment == null && getParentFragment() instanceof BaseFragment) {
            parentFragment = (BaseFragment) getParentFragment();
        }

        setContentView(R.layout.fragment_family_dynamic_tcwl);
        super.onCreateContent(savedInstanceState);
        if (null != getArguments() && !TextUtils.isEmpty(getArguments().getString("family_id"))) {
            presenter.setCategory(getArguments().getString("family_id"));
        }

        // refreshLayout is looked up only after the layout is set and the base content step has
        // run.
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Pairs with the unregister call in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        imagePresenter = new ImageLoader();
    }

    @Override
    public void onDestroy() {
        // Audio and video are released and the subscriber is unregistered before the base class is
        // destroyed.
        if (adapter != null) {
            adapter.releaseAudioPlayer();
        }
        releaseVideo();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 收到事件 18 时刷新待更新的条目
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(Integer event) {
        if (event.intValue() == BaseConst.EventBus.REFRESH_DYNAMIC_DATA) {
            if (null != adapter) {
                presenter.restoreLocalState();
                if (presenter.getPendingPosition()>=0
                        && presenter.getPendingPosition()<presenter.getDynamics().size()) {
                    adapter.setItems(presenter.getDynamics());
                    adapter.notifyItemChanged(presenter.getPendingPosition());
                }
            }
        }
    }

    @Override
    public void onFirstLoad() {
        className = "DynamicFragment";
        super.onFirstLoad();
        // The first page is requested only after the base first-load step has run.
        presenter.refreshList();
    }

    @Override
    public void onFragmentVisibleChange(boolean on) {
        super.onFragmentVisibleChange(on);
        // Hiding pauses the video and stops audio. Showing restores the play icon by playingPosition,
        // then retries autoplay and checks for changed posts.
        if (!on) {
            pauseVideo();
        }
        // Audio is stopped only when the fragment is hidden and audio is playing; the else branch
        // runs only when the fragment becomes visible.
        if (null != adapter && !on && adapter.isAudioPlaying()) {
            adapter.stopAudioPlayer();
        } else if(on){
            // A non-negative playingPosition means a video holds the row, so its play icon stays
            // hidden; otherwise the icon is shown.
            if(viewHolder!=null && playingPosition>=0) {
                viewHolder.setVisibility(R.id.iv_video, View.GONE);
            }else if(viewHolder!=null){
                viewHolder.setVisibility(R.id.iv_video, View.VISIBLE);
            }
            autoPlayVideo(recyclerView);

            if (presenter != null) presenter.checkDynamicChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio on every pause, unlike the visibility path, which first checks
        // isAudioPlaying.
        if (adapter != null) {
            adapter.stopAudioPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Changed posts are checked on every resume, in addition to each time the fragment becomes
        // visible.
        presenter.checkDynamicChanged();
    }

    @Override
    public void onScrollIdle() {
        super.onScrollIdle();
        // Autoplay is retried only once scrolling settles, not on every scroll frame.
        autoPlayVideo(recyclerView);
    }


    @Override
    public void onRegisterActivityResult(SimpleCoreActivity act) {
        act.registerActivityResult(this);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        presenter.loadMore();
    }

    @Override
    public void requestDataFinish(boolean lastPage) {
        super.requestDataFinish();
        if (refreshLayout != null) {
            // A delay of 0 stops the pull-down indicator at once.
            refreshLayout.finishRefresh(0);
            // lastPage chooses between finishLoadMoreWithNoMoreData() and finishLoadMore() after finishRefresh(0).
            if (lastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Post whose menu was opened last. menuListener acts on this field, so opening a new menu
     * retargets any later click.
     */
    public Dynamic dynamic;

    @Override
    public void showDynamicMenu(Dynamic dynamic) {
        // Labels reflect the current follow and block state, so each item names the toggle it will
        // perform. The item types link each label to a menuListener branch; the cancel type
        // matches no branch, so choosing it does nothing.
        this.dynamic = dynamic;
        List<Category> menus = new ArrayList<>();
        menus.add(new Category(getString(dynamic.getUser().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1));
        menus.add(new Category(getString(R.string.report), "report", -1));
        menus.add(new Category(getString(dynamic.getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        menus.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getActivity(), menus);
        dialog.setListener(menuListener);
        dialog.show();
    }

    /**
     * Dispatches on the category type string to the presenter, always for the post stored in the
     * dynamic field; the report branch passes the user id as a decimal string.
     */
    public SelectCategoryDialog.OnCategoryClickListener menuListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report"))
                presenter.reportScene(dynamic.getId(), dynamic.getUser().getId() + "");
            else if (TextUtils.equals(category.getType(), "change_black"))
                presenter.toggleBlock(dynamic.getUser());
            else if (TextUtils.equals(category.getType(), "change_follow"))
                presenter.toggleFollow(dynamic.getUser());
            else if (TextUtils.equals(category.getType(), "look_person_info")) {
                presenter.getAppRouter().openUserDetailById(dynamic.getUser().getId());
            }
        }
    };

    @Override
    public void updateMenus(List<BaseTabMenu> menus) {
        // Passes this view and the menus to DynamicUtil.bindMenus, whose body takes no action.
        DynamicUtil.bindMenus(this, menus);
    }

}
