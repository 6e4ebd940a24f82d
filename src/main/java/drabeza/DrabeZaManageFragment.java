/*
 * Hosts the forbidden-user list of one room: a RecyclerView fed by DrabeZaManageAdapter inside a
 * refresh layout, with an empty-state label. The room id travels as a fragment param and is handed
 * to the presenter in onCreateContent. onAfterCreate then requests the first page. Pull-to-refresh
 * maps to loadFirstPage and load-more maps to loadNextPage. The presenter reports back through
 * onEmptyChanged and requestDataFinish.
 */
package drabeza;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.module.wedding_room.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DrabeZaManageFragment extends BaseFragment implements DrabeZaManageView {


    private DrabeZaManagePresenter presenter;
    private DrabeZaManageAdapter adapter;
    private RecyclerView recyclerView;

    public static DrabeZaManageFragment newInstance(int lantaRenId) {
        DrabeZaManageFragment fragment = new DrabeZaManageFragment();
        // The id is stored as a param and read back as a string in onCreateContent, where it is
        // parsed to an int again.
        fragment.setParams(Integer.valueOf(lantaRenId));
        return fragment;
    }

    @Override
    public void onEmptyChanged(boolean b) {
        setVisibility(R.id.tv_empty, b);
        if (adapter != null) {
            // The adapter reads straight from the presenter's list, so a full refresh is needed
            // after every load or removal.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addViewAction() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public DrabeZaManagePresenter getPresenter() {
        if (presenter == null) {
            presenter = new DrabeZaManagePresenter(this);
        }
        return presenter;
    }


    public void reloadData() {
        presenter.loadFirstPage();
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        presenter.loadFirstPage();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_wedding_room_manage);
        String param = getParamStr();
        // Without a param the presenter keeps id 0 and neither the adapter nor the refresh layout
        // is set up, so later loads only log.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        presenter.setLantaRenId(Integer.parseInt(param));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView.setAdapter(adapter = new DrabeZaManageAdapter(presenter));
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadFirstPage();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            // Both indicators are stopped because the same callback ends both refresh requests and
            // load-more requests.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

}
