/*
 * Hosts the fans list. It creates FansPresenter lazily, builds a single-column RecyclerView backed
 * by FansAdapter, and maps refresh and load-more on the SmartRefreshLayout to presenter page
 * loads. The presenter reports back through onDataLoaded, which ends the refresh state, redraws
 * the rows and toggles the empty hint. Audio playback is released when the fragment is hidden or
 * destroyed.
 */
package app.fans;

import albert.ui.module.utils.ViewUtil;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import t.c.w.l.relationship.R;

public class FansFragment extends BaseFragment implements FansView {

    public FansPresenter presenter;
    public RecyclerView recyclerView2;
    public FansAdapter adapter;

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The list reloads only when it becomes visible and the presenter reports it expired. A
        // non-empty list scrolls to the top first, so the fresh first page is seen from its start.
        if (presenter != null && presenter.isExpired() && isVisible) {
            if (recyclerView2 != null && adapter != null && presenter.getUsers().size() > 0)
                recyclerView2.scrollToPosition(0);
            presenter.loadFirstPage();
        }
        // Hiding the fragment stops any voice clip that is playing.
        if (!isVisible && adapter != null) adapter.releaseAudio();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) presenter = new FansPresenter(this);
        return presenter;
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        showProgress();
        presenter.loadFirstPage();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_fans);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView2 = findViewById(R.id.recyclerview);
        recyclerView2.setItemAnimator(null);
        // A span count of 1 makes the grid behave as a plain vertical list.
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView2.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0f), 0, 0));
        adapter = new FansAdapter(presenter);
        recyclerView2.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) adapter.releaseAudio();
    }

    @Override
    public void onDataLoaded(boolean isEmpty) {
        // Whether the last page was reached is passed along, so the refresh layout's end state
        // matches the paging data.
        requestDataFinish(presenter.getPageData().isLastPaged());
        if (adapter != null) adapter.notifyDataSetChanged();
        // The empty hint and its icon show only when the presenter holds no users.
        setVisibility(R.id.tv_empty, isEmpty);
        setText(R.id.tv_empty, "暂时还没有好友哦～");
        ViewUtil.setTextStyleSimple((TextView) findViewById(R.id.tv_empty), R.mipmap.icon_relationship_friend_empty, 48);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

}
