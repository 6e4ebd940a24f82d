/*
 * Shows one page of a paged grid of family frames for a single filter value. The fragment hands
 * its filter and page index to a lazily created FamilyFramePresenter and wires a three-column grid
 * to FamilyFrameAdapter. Loading starts on first show, on pull-to-refresh, on load-more, and when
 * the fragment becomes visible while the presenter reports itself expired. The presenter calls
 * back onDataChanged, which ends the refresh state, toggles the empty label and tells the adapter
 * to redraw.
 */
package family.frame;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import k.i.w.i.editfamilyframe.R;

public class FamilyFrameFragment extends BaseFragment implements FamilyFrameView {

    public RecyclerView recyclerView;
    public String filter;
    public FamilyFramePresenter presenter;
    public FamilyFrameAdapter adapter;
    public int pageIndex;

    /**
     * The no-argument constructor leaves filter null and pageIndex 0, and these are passed to the
     * presenter as they are.
     */
    public FamilyFrameFragment() {
    }

    public FamilyFrameFragment(String filter, int position) {
        this.filter = filter;
        this.pageIndex = position;
    }


    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void onDataChanged(boolean isEmpty, int index) {
        // isLastPaged on the newest response tells the refresh layout whether more pages may
        // follow.
        requestDataFinish(presenter.getResponse().isLastPaged());
        setVisibility(R.id.tv_empty, isEmpty);
        if (adapter != null) {
            // An index of -1 redraws the whole list; FamilyFramePresenter sends only -1.
            if (index == -1)
                adapter.notifyDataSetChanged();
            else
                adapter.notifyItemChanged(index);
        }
    }


    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamilyFramePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_fans_kiwi);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);

        // presenter is assigned only inside getPresenter(), so that must have run before this
        // line. Filter and page index are copied here, before onFirstLoad triggers the first
        // reload.
        presenter.setFilter(filter);
        presenter.setPageIndex(pageIndex);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
        adapter = new FamilyFrameAdapter(presenter);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        showProgress();
        presenter.reload();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (presenter != null && presenter.isExpired() && isVisible) {
            // For a non-empty list, jump to the top before reloading, so the fresh first page is
            // in view.
            if (recyclerView != null && adapter != null && presenter.getDecorates().size() > 0)
                recyclerView.scrollToPosition(0);
            presenter.reload();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.reload();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

}
