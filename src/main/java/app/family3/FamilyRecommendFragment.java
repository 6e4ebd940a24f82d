/*
 * Hosts the family recommend list: it creates the presenter and the adapter, gives the presenter
 * the tab menu from its arguments, and maps refresh and load-more gestures onto presenter calls.
 * First load and pull-to-refresh both request banners, whose callback then reloads families, and
 * the presenter reports back through updateEmptyState.
 */
package app.family3;

import android.os.Bundle;
import android.view.View;

import app.fragment.TitleFragment;

import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.views.WLinearLayoutManager;
import com.draviria.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FamilyRecommendFragment extends BaseFragment implements FamilyView {
    public BaseTabMenu tabMenu;
    public FamilyPresenter presenter;
    public SwipeRecyclerView recyclerView;
    public FamilyAdapter adapter;
    public Banner banner;

    public static FamilyRecommendFragment newInstance(FamilyFragmentArgs args) {
        FamilyRecommendFragment fragment = new FamilyRecommendFragment();
        TitleFragment.setParams(fragment, args);
        return fragment;
    }

    @Override
    public void updateEmptyState(boolean show) {
        // Tells the base fragment whether the latest page was the last, then redraws because the
        // presenter changed the list in place.
        requestDataFinish(presenter.getFamilyList().isLastPaged());
        if (show) {
            setVisibility(R.id.tv_empty, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_empty, View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void addViewAction() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }


    public void loadBanners() {
        if (presenter != null) {
            //请求banner
            presenter.requestBanners("family_activity");
        }
    }


    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily here; onCreateContent and onAfterCreate use the field directly, so this
        // must have run before them.
        if (presenter == null) {
            presenter = new FamilyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle bundle) {
        super.onAfterCreate(bundle);
        // The adapter shares the presenter, and through it the family list.
        adapter = new FamilyAdapter(getActivity(), presenter);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        // The tab menu must reach the presenter before any load, so requestFamilies can choose the
        // URL-based request.
        tabMenu = getParams(FamilyFragmentArgs.class).getTabMenu();
        presenter.setTabMenu(tabMenu);
        setContentView(R.layout.layout_family_recommend);
        setShowAd(false);
        recyclerView = findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void onDestroy() {
        tabMenu = null;
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        super.onDestroy();
    }


    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        // Families are not requested here directly; they follow from the banner callback.
        loadBanners();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.presenter.loadMoreFamilies();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from banners, which then clears and reloads families.
        loadBanners();
    }
}
