/*
 * Shows one home recommendation tab as a single-column list backed by DatingListPresenter and
 * RecommendAdapter. The tab menu passed to newInstance supplies the presenter's keyword. The
 * selected tab may start from a cached user list; otherwise it starts loading banners. Data
 * refreshes when the tab becomes visible and the presenter reports expiry. Leaving view pauses
 * audio, and view or fragment destruction releases it. The presenter calls back through
 * RecommendView to show the accost animation and the empty state.
 */
package app.recommend.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.activity.VisibilityAwareScrollListenerFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.AccostGuide;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.TabMenu;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;

import app.api.ServiceProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import k.i.w.i.m.recommend.R;

import app.gift.presenter.ProtocolPresenter;

import svga.SvgaCallback;

public class RecommendFragment extends VisibilityAwareScrollListenerFragment implements RecommendView {
    private DatingListPresenter presenter;
    private RecyclerView recyclerView;
    private RecommendAdapter adapter;
    private BaseFragment parentFragment;
    private BaseTabMenu tabMenu;

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily; the same instance is handed to the adapter in onCreateContent.
        if (presenter == null) {
            presenter = new DatingListPresenter(this);
        }
        return presenter;
    }

    public static RecommendFragment newInstance(BaseTabMenu tabMenu) {
        RecommendFragment fragment = new RecommendFragment();
        // The tab menu is stored as params and read back in onCreateContent.
        fragment.setParams(tabMenu);
        return fragment;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The parent is captured once so requestDataFinish can tell it to end its refresh.
        if (parentFragment == null && getParentFragment() instanceof BaseFragment)
            parentFragment = (BaseFragment) getParentFragment();
        this.tabMenu = this.getParams(BaseTabMenu.class);
        // The layout is set before the base content setup runs, and the views are looked up after
        // it.
        setContentView(R.layout.fragment_recommend_tcyhb);
        MLog.d("zhangsan", "" + this.tabMenu);
        super.onCreateContent(savedInstanceState);
        setShowAd(false); //不显示广告

        this.smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; refreshes come from onFragmentVisibleChange and paging from
        // onLoadMore.
        this.smartRefreshLayout.setEnableRefresh(false);
        this.recyclerView = rootView.findViewById(R.id.recyclerview);
        // Removing the item animator disables RecyclerView's change animations when rows rebind.
        recyclerView.setItemAnimator(null);
        this.recyclerView.setLayoutManager(new WGridLayoutManager(this.getActivity(), 1));
        // Adds 1dp spacing between rows.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(Util.dip2px(1), 0, 0);
        recyclerView.addItemDecoration(itemDecoration);
        this.recyclerView.setAdapter(adapter = new RecommendAdapter(this.getActivity(), presenter));
    }

    /**
     * fragment被销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAdapterAudio();
    }

    /**
     * 释放音频相关
     */
    public final void releaseAdapterAudio() {
        if (adapter != null) {
            adapter.releaseAudio();
        }
    }

    /**
     * view销毁时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseAdapterAudio();
    }

    @Override
    public void onFirstLoad() {
        // The class name is set before the base first-load logic runs.
        className = "RecommendFragment";
        super.onFirstLoad();
        TabMenu tabMenu = this.tabMenu;
        UserListP userListP = null;
        if (tabMenu != null) {
            presenter.setKeyword(tabMenu.getUrl());
            if (this.tabMenu.isIs_select()) {
                // Only the selected tab tries the cache; a cached list is handed straight to the
                // presenter instead of loading.
                userListP = (UserListP) ServiceProvider.getAppApi().takeCache("yuanfen", true);
            }
        }
        if (userListP != null) {
            MLog.e("recommend", "userListP ");
            presenter.onUserListLoaded(userListP);
        } else {
            MLog.e("recommend", "onFirstLoad");
            loadRecommendData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    /**
     * 可见性改变
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Refreshes only when the tab is visible and the data is expired. It scrolls to the top
        // first when rows already exist.
        if (presenter != null && presenter.isExpired() && isVisible) {
            if (this.recyclerView != null && this.adapter != null && presenter.getUsers().size() > 0) {
                this.recyclerView.scrollToPosition(0);
            }
            presenter.refresh();
        }
        // Hiding the tab pauses any clip.
        if (adapter != null && !isVisible) {
            adapter.stopAudio();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (parentFragment != null) {
            parentFragment.onFinishRefresh();
        }
    }

    /**
     * 加载推荐数据
     */
    public void loadRecommendData() {
        // Shows progress and starts loading with the banners, and stops audio that is still
        // playing.
        showProgress();
        presenter.loadBanners();
        // 停止播放
        if (adapter != null && adapter.isAudioPlaying()) {
            adapter.stopAudio();
        }
    }


    @Override
    public void showTabs(List<BaseTabMenu> list) {

    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        recyclerView.addOnScrollListener(this.onScrollListener);
    }

    @Override
    public void showAccostGuide(boolean isLoop, final int fromPosition, AccostGuide accostGuide) {
        if (recyclerView == null) {
            return;
        }
        // A guide is forwarded to the parent fragment as a bus event even if the row view is not
        // found.
        if (accostGuide != null) {
            CustomBus cb = new CustomBus(84, "", accostGuide);
            ((BaseFragment) getParentFragment()).customBus(cb);
        }

        // The row is null when that position is not laid out, and then no animation runs.
        View itemView = recyclerView.getLayoutManager().findViewByPosition(fromPosition);
        if(itemView == null) return;
        SVGAImageView svgaView = itemView.findViewById(R.id.svga_accost);
        final AnsenConstraintLayout constraintLayout = itemView.findViewById(R.id.cl_accost);
        final AnsenTextView svgaContainer = itemView.findViewById(R.id.iv_svga_container);
        final AnsenImageView accostImage = itemView.findViewById(R.id.iv_accost);
        if (svgaContainer == null) {
            MLog.d("lisi", "svgaContainer==null");
            return;
        }
        // The accost icon stays hidden while the animation plays. At frame 44 the container is
        // selected, and on finish the button and icon are selected and the icon shown again.
        setVisibility(accostImage, View.INVISIBLE);
        svgaView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                selectSvgaView(constraintLayout, true);
                selectAvatarView(accostImage, true);
                setViewVisibility(accostImage, View.VISIBLE);
            }

            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 44) {
                    selectAccostView(svgaContainer, true);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        // The accost animation plays once.
        svgaView.setLoops(1);
        svgaView.loadSource("svga_home_accost.svga");
    }

    private void selectAvatarView(View v, boolean isSelect) {
        setSelected(v, isSelect);
    }

    private void selectSvgaView(View v, boolean isSelect) {
        setSelected(v, isSelect);
    }

    private void selectAccostView(View v, boolean isSelect) {
        setSelected(v, isSelect);
    }

    private void setViewVisibility(final View v, final int visibility) {
        setVisibility(v, visibility);
    }

    /**
     * 显示空白页面
     *
     * @param isShowWithEdit 是否显示空白提示
     */
    @Override
    public void showEmptyState(boolean isShowWithEdit) {
        setVisibility(R.id.tv_empty, isShowWithEdit);
        // The paging state comes from whether the presenter's list is on its last page; the list
        // is then redrawn.
        requestDataFinish(presenter.getUserList().isLastPaged());
        notifyAdapterChanged();
    }

    /**
     * 通知适配器更新
     */
    public final void notifyAdapterChanged() {
        if (adapter != null && recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
