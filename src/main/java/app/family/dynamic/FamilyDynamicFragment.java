/*
 * Shows one family's feed of dynamics in a paged list with load-more, plays one inline video at a
 * time, and runs per-row like and accost animations. A FamilyDynamicPresenter, created lazily by
 * getPresenter, owns the list data and calls back through the DynamicView methods; onDataLoaded
 * rebinds the adapter and can restart playback. Video is chosen in playFirstVideo, which runs on
 * scroll idle, on becoming visible and after a type -2 load. startVideoPlayback then moves the
 * shared videoView into the chosen row, and playingPosition and playerHolder record where it is.
 * Loads only run when a family id came in through the arguments, and the tab menu supplies the
 * request URL and an optional cached first page.
 */
package app.family.dynamic;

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
import com.app.model.protocol.DynamicListP;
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
import com.draviria.family.detail.dynamic.FamilyDynamicAdapterTcyhb;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.view.RoundOutlineProvider;
import com.bravatro.kiwi.view.VideoScrollFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.adapter.CommonViewHolder;

import app.api.ServiceProvider;

import app.ui.TabAndGiftUtil;

import anim.ListItemAnimator;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import svga.SvgaCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

public class FamilyDynamicFragment extends VideoScrollFragment implements DynamicView, OnRefreshListener {

    /**
     * Empty until onCreateContent reads a non-empty family_id argument; while it stays empty,
     * refresh, load-more and first-load requests are skipped.
     */
    public String familyId = "";

    public View currentItemView;
    public FamilyDynamicPresenter presenter;
    public BaseFragment parentFragment;
    public Dynamic selectedDynamic;
    /**
     * Row holder that currently hosts, or last hosted, the shared video view; startVideoPlayback
     * swaps it and restores the previous row's thumbnail.
     */
    public CommonViewHolder playerHolder;
    public SmartRefreshLayout refreshLayout;

    /**
     * Tab parameters read in onCreateContent; they supply the request URL, the video-support flag
     * and whether a cached first page may be used.
     */
    public BaseTabMenu tabMenu;

    /**
     * Lets onResume issue its refresh only on the first resume; later resumes only ask the
     * presenter to check for changes.
     */
    public boolean firstResume = true;

    public FamilyDynamicAdapterTcyhb adapter;

    /**
     * The menu goes through setParams and the family id through the arguments bundle, and
     * onCreateContent reads both back, so a fragment built without this factory has no family id
     * and requests nothing.
     */
    public static FamilyDynamicFragment newInstance(BaseTabMenu menu, String familyId) {
        FamilyDynamicFragment fragment = new FamilyDynamicFragment();
        fragment.setParams(menu);
        Bundle bundle = new Bundle();
        bundle.putString("family_id", familyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registering this fragment for both callbacks routes pull-to-refresh to onRefresh and paging
     * to onLoadMore.
     */
    @Override
    public void addViewAction() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(onScrollListener);
    }


    /**
     * Ends the refresh and load-more state first, using the presenter's last-page flag, even when
     * the adapter is missing. Refresh types other than -1 and -2 only update the footer and the
     * empty view; the rebind is posted to the list's message queue rather than run inline.
     */
    @Override
    public void onDataLoaded(boolean hasData, int refreshType) {
        requestDataFinish(presenter.getDynamicListP().isLastPaged());
        setVisibility(R.id.rl_empty, hasData);
        if (adapter == null) {
            return;
        }

        // -1 and -2 both refresh the list, -2 also restarts video playback
        if (refreshType == -1 || refreshType == -2) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setAdSlotId(presenter.getDynamicListP().getAd_slot_id());
                    adapter.setDynamics(presenter.getDynamics());
                    adapter.notifyDataChanged(true);
                }
            });
        }
        if (refreshType == -2) {
            if (recyclerView != null) {
                // The 50 ms delay normally lets the rebind posted above run first. playingPosition is
                // reset so that playFirstVideo cannot skip the item it last recorded as playing.
                TabAndGiftUtil.postDelayedWhenAttached(recyclerView, new Runnable() {
                    @Override
                    public void run() {
                        //中断后重新播放
                        playingPosition = -1;
                        playFirstVideo(recyclerView);
                    }
                }, 50);
            }
        }
    }

    /**
     * Refreshes the row's like count, hides the like icon and plays the like SVGA, showing the
     * icon again as selected when it finishes. Rows not currently laid out are skipped, because
     * findViewByPosition returns null for them.
     */
    @Override
    public void playLikeAnimation(boolean isLike, int position) {
        if (recyclerView != null) {
            currentItemView = recyclerView.getLayoutManager().findViewByPosition(position);

            if (currentItemView == null) {
                return;
            }

            // 点赞动画
            SVGAImageView svga_like = currentItemView.findViewById(R.id.svga_like);
            AnsenImageView iv_like = currentItemView.findViewById(R.id.iv_like);
            AnsenTextView tv_like = currentItemView.findViewById(R.id.tv_like);
            setText(tv_like, presenter.getDynamic(position).getLike_num_text());
            if (iv_like != null) {
                iv_like.setSelected(false);
                iv_like.setVisibility(View.INVISIBLE);
            }
            if (svga_like != null) {
                svga_like.setCallback(new SvgaCallback() {
                    @Override
                    public void onFinished() {
                        if (iv_like != null) {
                            iv_like.setVisibility(View.VISIBLE);
                            iv_like.setSelected(true);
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
                // A single loop lets the animation end and reach onFinished, which restores the
                // icon.
                svga_like.setLoops(1);
                svga_like.loadSource("svag_dynamic_like.svga");
            }
        }
    }

    /**
     * Updates the view-count text, then hides the accost icon and plays the accost SVGA once. The
     * count is written before the container check, so a row without iv_svga_container still gets
     * its new text but no animation.
     */
    @Override
    public void playAccostAnimation(boolean isAccost, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View viewItem = recyclerView.getLayoutManager().findViewByPosition(position);
        if (viewItem == null) {
            return;
        }
        SVGAImageView svgaAccost = viewItem.findViewById(R.id.svga_accost);
        AnsenConstraintLayout accostLayout = viewItem.findViewById(R.id.cl_accost);
        AnsenTextView svgaContainer = viewItem.findViewById(R.id.iv_svga_container);
        AnsenImageView accostImg = viewItem.findViewById(R.id.iv_accost);

        TextView seeNumTv = viewItem.findViewById(R.id.tv_see_num_text);
        if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
            seeNumTv.setText(presenter.getDynamic(position).getSee_num_text());
        }
        if (svgaContainer == null) {
            MLog.d("rowan", "svgaContainer==null");
            return;
        }
        setVisibility(accostImg, View.INVISIBLE);
        svgaAccost.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                setSelected(accostLayout, true);
                setSelected(accostImg, true);
                setVisibility(accostImg, View.VISIBLE);
            }

            @Override
            public void onStep(int frame, double percentage) {
                // At frame 44 the container is switched to selected, ahead of onFinished, which
                // selects the layout and shows the icon again.
                if (frame == 44) {
                    setSelected(svgaContainer, true);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        svgaAccost.setLoops(1);
        svgaAccost.loadSource("svga_dynamic_accost.svga");
    }

    /**
     * Empty text is ignored, which leaves the old count, and rows that are not laid out are
     * skipped.
     */
    @Override
    public void updateSeeNum(int position, String seeNumText) {
        if (recyclerView != null && recyclerView.getLayoutManager() != null && !TextUtils.isEmpty(seeNumText)) {
            View viewItem = recyclerView.getLayoutManager().findViewByPosition(position);
            if (viewItem != null) {
                TextView numTv = viewItem.findViewById(R.id.tv_see_num_text);
                setText(numTv, seeNumText);
            }
        }
    }

    /**
     * A span count of 1 gives a single column of rows. The adapter is built with whatever the
     * presenter field holds at this point, so the presenter has to exist before this runs.
     */
    @Override
    public void initExtras() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 1));

        adapter = new FamilyDynamicAdapterTcyhb(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
    }

    /**
     * Creates the presenter once and returns the same instance afterwards; onFirstLoad calls it so
     * later code can use the presenter field directly.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamilyDynamicPresenter(this);
        }
        return presenter;
    }

    /**
     * Scans visible rows top to bottom and plays the first video it accepts. A fully visible video
     * stops the scan even if it is already playing; a partly visible one starts only when it is
     * not the playing row, and otherwise the scan moves on. Example: rows 3 to 5 are visible, only
     * row 4 fully, playingPosition is -1 and row 3 is a video; row 3 fails the full-visibility
     * test, the partial branch starts it, and the scan stops before row 4.
     */
    public final void playFirstVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // The cast requires the list's layout manager to be a LinearLayoutManager or a subclass of
        // it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();

        // When no row is fully visible, both calls return -1, so the fully visible branch never
        // applies and only partly visible videos can start.
        int firstFullPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastFullPos = layoutManager.findLastCompletelyVisibleItemPosition();

        for (int i = firstPos; i <= lastPos; i++) {
            Dynamic dynamic = null;
            Dynamic dynamicNew = presenter.getDynamic(i);
            if (i >= firstFullPos && i <= lastPos && i <= lastFullPos) {
                dynamic = presenter.getDynamic(i);
            }
            if (dynamic != null && dynamic.isVideo()) {
                if (playingPosition != i) {
                    startVideoPlayback(recyclerView, dynamic, i);
                }
                break;
            }
            if (dynamicNew != null && dynamicNew.isVideo()) {
                if (playingPosition != i) {
                    startVideoPlayback(recyclerView, dynamicNew, i);
                    break;
                }
            }
        }
    }

    /**
     * Sets the tab URL, then uses the cached dynamictab page when the tab is marked selected and
     * the cache yields one. Only without such a page does it request a fresh list, and only when a
     * family id is set.
     */
    public void loadDynamicList() {
        DynamicListP result = null;
        if (tabMenu != null) {
            presenter.setUrl(tabMenu.getUrl());
            if (tabMenu.isIs_select()) {
                result = (DynamicListP) ServiceProvider.getAppApi().takeCache("dynamictab", true);
            }
        }
        if (result != null) {
            presenter.setDynamicListP(result);
        } else if (!TextUtils.isEmpty(familyId)) {
            presenter.refreshDynamics(familyId);
        }
    }

    /**
     * The checks run at once, but the swap is posted to run while the list is attached, so
     * playingPosition changes only after that. The row's CommonViewHolder must be stored as the
     * item view's tag, or nothing plays.
     */
    public final void startVideoPlayback(final RecyclerView recyclerView, final Dynamic dynamic, final int position) {
        MLog.d("rowan", "开始播放:" + position);
        if (dynamic == null || !dynamic.isVideo() || recyclerView == null || recyclerView.getLayoutManager() == null || videoView == null) {
            return;
        }
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view == null) return;
        final CommonViewHolder holder = (CommonViewHolder) view.getTag();
        if (holder == null) return;

        TabAndGiftUtil.postWhenAttached(recyclerView, new Runnable() {
            @Override
            public void run() {
                // Stops the current playback before the shared view moves to another row.
                releaseVideo();

                // The outgoing row gets its thumbnail back so it is not left blank once the video
                // leaves it.
                if (playerHolder != null) {
                    PrepareView preView = playerHolder.getView(R.id.prepare_view);
                    if (preView != null) {
                        preView.getThumbView().setVisibility(View.VISIBLE);
                    }
                }

                playerHolder = holder;

                if (null != playerHolder) {
                    // The row's static iv_video image is hidden while this row owns the player;
                    // onRelease shows it again.
                    playerHolder.setVisibility(R.id.iv_video, View.GONE);
                    PrepareView preView = playerHolder.getView(R.id.prepare_view);
                    // 预览图
                    preView.getThumbView().setVisibility(View.VISIBLE);
                }

                videoView.setUrl(dynamic.getVideoForm().url);

                PrepareView prepareView = playerHolder.getView(R.id.prepare_view);

                //圆角
                prepareView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                prepareView.setClipToOutline(true);

                videoController.addControlComponent(prepareView, true);

                // The single videoView may still sit in the previous row, so it is detached first;
                // index 0 places it beneath the prepare view's other children in drawing order.
                removeFromParent(videoView);
                prepareView.addView(videoView, 0);
                RelativeLayout player_container = playerHolder.getView(R.id.player_container);

                //圆角
                player_container.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                player_container.setClipToOutline(true);

                videoView.attachToContainer(player_container, false);
                // onRelease reads the playerHolder field when it fires, not the holder captured
                // here, so it acts on whichever row owns the player at that moment.
                videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                    @Override
                    public void onRelease() {
                        ImageView iv_video = playerHolder.getView(R.id.iv_video);
                        iv_video.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPlayState(IjkVideoView ijkVideoView, int status) {

                    }

                    @Override
                    public void onPlayerState(IjkVideoView ijkVideoView, int status) {

                    }
                });
                videoView.start();

                // Recorded only after start, so that the next playFirstVideo pass leaves this row
                // alone instead of restarting it.
                playingPosition = position;
            }
        });
    }

    /**
     * Tab params are read before the layout is set, super runs only after setContentView, and
     * refreshLayout is looked up afterwards from rootView. Pull-to-refresh is turned off and
     * load-more on. The presenter is used at the end without a null check, so it must already
     * exist here. The EventBus registration pairs with the unregister in onDestroy.
     */
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        if (parentFragment == null && getParentFragment() instanceof BaseFragment) {
            parentFragment = (BaseFragment) getParentFragment();
        }

        tabMenu = getParams(BaseTabMenu.class);

        setContentView(R.layout.fragment_family_dynamic_tcwl);
        setShowAd(false);
        super.onCreateContent(savedInstanceState);

        // A missing or empty family_id keeps the empty default.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("family_id"))) {
            familyId = getArguments().getString("family_id");
        }

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        EventBus.getDefault().register(this);

        imagePresenter = new ImageLoader();

        if (tabMenu != null) {
            presenter.setSupportVideo(tabMenu.isIs_support_video());
        }
    }

    /**
     * Releases the audio player, the video and the EventBus subscription before super, so none of
     * them outlives the fragment.
     */
    @Override
    public void onDestroy() {
        parentFragment = null;
        if (adapter != null) {
            adapter.releaseAudioPlayer();
        }
        releaseVideo();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only REFRESH_DYNAMIC_DATA is handled. After the presenter updates its selected item, only
     * that row is rebound, and a selected position outside 0 to size-1, such as -1, leaves the
     * list untouched.
     */
    @Subscribe
    public void onEventMainThread(Integer event) {
        switch (event) {
            case BaseConst.EventBus.REFRESH_DYNAMIC_DATA:
                if (adapter != null) {
                    presenter.updateSelectedDynamic();
                    if (presenter.getSelectedPosition() >= 0 && presenter.getSelectedPosition() < presenter.getDynamics().size()) {
                        adapter.setDynamics(presenter.getDynamics());
                        adapter.notifyItemChanged(presenter.getSelectedPosition());
                    }
                }
                break;
        }
    }

    /**
     * 第一次加载会回调
     */
    @Override
    public void onFirstLoad() {
        // Same load path as loadDynamicList, run after getPresenter guarantees the presenter
        // exists; a cached page skips the network request entirely.
        className = "DynamicFragment";
        super.onFirstLoad();
        getPresenter();
        DynamicListP result = null;
        if (tabMenu != null) {
            presenter.setUrl(tabMenu.getUrl());
            if (tabMenu.isIs_select()) {
                result = (DynamicListP) ServiceProvider.getAppApi().takeCache("dynamictab", true);
            }
        }
        if (result != null) {
            presenter.setDynamicListP(result);
        } else if (!TextUtils.isEmpty(familyId)) {
            presenter.refreshDynamics(familyId);
        }
    }

    /**
     * Hiding always pauses video. Becoming visible with an expired presenter scrolls back to the
     * top, resets the URL and refetches. In the other cases, a hide with audio playing stops the
     * audio. A show sets the cover image from playingPosition, picks a video and asks the
     * presenter to check for changes.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            pauseVideo();
        }
        if (presenter != null && presenter.isExpired() && isVisible) {
            if (recyclerView != null && adapter != null && presenter.getDynamics().size() > 0) {
                recyclerView.scrollToPosition(0);
            }
            if (tabMenu != null && !TextUtils.isEmpty(tabMenu.getUrl())) {
                presenter.setUrl(tabMenu.getUrl());
            }
            if (!TextUtils.isEmpty(familyId)) {
                presenter.refreshDynamics(familyId);
            }
        } else {
            if (adapter != null && !isVisible && adapter.isAudioPlaying()) {
                adapter.stopAudio();
            } else {
                if (isVisible) {
                    // playingPosition >= 0 means a row already played, so its cover stays hidden;
                    // otherwise the cover is shown until playback starts.
                    if (playerHolder != null && playingPosition >= 0) {
                        playerHolder.setVisibility(R.id.iv_video, View.GONE);
                    } else if (playerHolder != null) {
                        playerHolder.setVisibility(R.id.iv_video, View.VISIBLE);
                    }
                    playFirstVideo(recyclerView);
                    if (presenter != null) {
                        presenter.checkDynamicChanged();
                    }
                }
            }
        }
    }

    /**
     * Paging only runs when a family id is set.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(familyId)) {
            presenter.loadMoreDynamics(familyId);
        }
    }

    /**
     * Audio stops on every pause, not only when the fragment becomes hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopAudio();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(familyId)) {
            presenter.refreshDynamics(familyId);
        }
    }

    @Override
    public void onRegisterActivityResult(SimpleCoreActivity context) {
        context.registerActivityResult(this);
    }

    /**
     * The first resume triggers a full refresh when a family id is set; every resume, including
     * that one, also runs checkDynamicChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            if (!TextUtils.isEmpty(familyId)) {
                presenter.refreshDynamics(familyId);
            }
        }
        presenter.checkDynamicChanged();
    }

    /**
     * Runs the video choice once scrolling settles, using the rows visible at that point.
     */
    @Override
    public void onScrollIdle() {
        super.onScrollIdle();
        playFirstVideo(recyclerView);
    }

    /**
     * finishRefresh(0) ends the refresh with no delay. On the last page the footer switches to the
     * no-more-data state, which stops further load-more requests.
     */
    @Override
    public void requestDataFinish(boolean isLastPage) {
        super.requestDataFinish();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
            if (isLastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Dispatches the chosen menu item by its type string, acting on selectedDynamic, which
     * showDynamicMenu sets before the dialog opens. The cancle type matches no branch, so that
     * item does nothing here.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {
                // The user's numeric id is passed on as a string.
                presenter.reportDynamic(selectedDynamic.getId(), selectedDynamic.getUser().getId() + "");
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                presenter.changeBlack(selectedDynamic.getUser());
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                presenter.changeFollow(selectedDynamic.getUser());
            } else if (TextUtils.equals(category.getType(), "look_person_info")) {
                presenter.getAppRouter().openUserDetailById(selectedDynamic.getUser().getId());
            }
        }
    };

    /**
     * Labels follow the user's current follow and blacklist state, while the type strings stay
     * fixed so that categoryListener can match them.
     */
    @Override
    public void showDynamicMenu(Dynamic dynamic) {
        selectedDynamic = dynamic;
        List<Category> list = new ArrayList<>();
        list.add(new Category(getString(dynamic.getUser().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1));
        list.add(new Category(getString(R.string.report), "report", -1));
        list.add(new Category(getString(dynamic.getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        list.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getActivity(), list);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    /**
     * The raw list goes straight to DynamicListHelper.applyTabMenus together with this view.
     */
    @Override
    public void updateTabMenus(List tabMenuList) {
        DynamicListHelper.applyTabMenus(this, tabMenuList);
    }
}
