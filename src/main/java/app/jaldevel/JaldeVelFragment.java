/*
 * Hosts the banner list for one tab. It builds a single-column list, wires load-more paging, and
 * on first display fills the list from the cached list or from a network request. The presenter,
 * created lazily in getPresenter, does the fetching and calls back into updateEmptyState and
 * requestDataFinish. Those calls refresh the adapter, toggle the empty text and end the refresh
 * indicators here and in the parent fragment. Data is reloaded when the fragment becomes visible
 * again after the presenter's data has expired.
 */
package app.jaldevel;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.activity.VisibilityAwareScrollListenerFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import k.i.w.i.m.jaldevel.R;

import app.gift.presenter.ProtocolPresenter;
import app.api.ServiceProvider;

public class JaldeVelFragment extends VisibilityAwareScrollListenerFragment implements
        JaldeVelView, OnLoadMoreListener {

    public JaldeVelPresenter presenter;
    public RecyclerView recyclerView;
    public BannerAdapter2 adapter;
    public BaseTabMenu tabMenu;
    public BaseFragment parentFragment;

    public static JaldeVelFragment newInstance(BaseTabMenu tab) {
        JaldeVelFragment fragment = new JaldeVelFragment();
        fragment.setParams(tab);
        return fragment;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Looked up only once, and stays null when the parent is not a BaseFragment; parent
        // refresh completion is then skipped.
        if (parentFragment == null && getParentFragment() instanceof BaseFragment) {
            parentFragment = (BaseFragment) getParentFragment();
        }
        this.tabMenu = getParams(BaseTabMenu.class);

        setContentView(R.layout.fragment_positive_energy);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);

        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so only load-more at the bottom triggers onLoadMore.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1), 0, 0));
        adapter = new BannerAdapter2(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnLoadMoreListener(this);
        }
        recyclerView.addOnScrollListener(onScrollListener);
    }

    public void loadData() {
        presenter.refresh();
    }

    @Override
    public void onFirstLoad() {
        className = "JaldeVelFragment";
        super.onFirstLoad();
        UserListP userListP = null;
        // Without a tab menu, apiUrl stays empty, and the presenter's refresh logs and returns
        // without sending a request.
        if (tabMenu != null) {
            presenter.setApiUrl(tabMenu.getUrl());
            if (tabMenu.isIs_select()) {
                // 选中的标签优先使用缓存数据
                userListP = (UserListP) ServiceProvider.getAppApi().takeCache("yuanfen", true);
            }
        }
        // A cached list skips the network call; otherwise the first page is requested through
        // refresh.
        if (userListP != null) {
            MLog.e("near", "userListP ");
            presenter.applyUserList(userListP);
        } else {
            loadData();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Acts only when the data has expired and the fragment is becoming visible: it jumps back
        // to the top if rows exist, then reloads from the first page.
        if (presenter != null && presenter.isExpired() && isVisible) {
            if (recyclerView != null && adapter != null && presenter.getBanners().size() > 0) {
                recyclerView.scrollToPosition(0);
            }
            presenter.refresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new JaldeVelPresenter(this);
        }
        return presenter;
    }

    public final void notifyAdapter() {
        if (adapter != null && recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateEmptyState(boolean empty) {
        // Passes the last-page flag so load-more ends accordingly, then shows the empty text when
        // no banners remain and redraws the list.
        requestDataFinish(presenter.getUserList().isLastPaged());
        setVisibility(R.id.tv_empty, empty);
        notifyAdapter();
    }
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (parentFragment != null) {
            parentFragment.onFinishRefresh();
        }
    }
}
