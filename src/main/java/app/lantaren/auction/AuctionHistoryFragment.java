/*
 * Shows one auction history list whose type comes from the fragment arguments and is sent to the
 * presenter as the query keyword. The first display and pull-to-refresh load page one, and
 * load-more asks for the next page. After each successful load the presenter calls showEmptyState,
 * which also redraws the list. requestDataFinish stops both refresh spinners once a request ends.
 */
package app.lantaren.auction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.views.WGridLayoutManager;
import com.module.lantaren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

public class AuctionHistoryFragment extends BaseFragment implements AuctionHistoryView {

    public AuctionHistoryPresenter presenter;
    public RecyclerView recyclerView;
    public AuctionHistoryAdapter adapter;

    public static String defaultType = "";
    public static String TYPE_AUCTIONED = "auctioned";


    public static String KEY_TYPE = "history_auction_type";

    /**
     * 创建房间拍卖历史页
     */
    public static AuctionHistoryFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);

        AuctionHistoryFragment fragment = new AuctionHistoryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 是否显示空状态
     * @param isEmpty 列表是否为空
     */
    @Override public void showEmptyState(boolean isEmpty) {
        // This is the only place in this fragment where the adapter is told to redraw, so every
        // loaded page becomes visible through it.
        setVisibility(R.id.tv_empty, isEmpty ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override public ProtocolPresenter getPresenter() {
        // Created lazily; onCreateContent dereferences this field directly, so it must already
        // exist before that runs.
        if (presenter == null) {
            presenter = new AuctionHistoryPresenter(this);
        }
        return presenter;
    }

    @Override public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_voice_room_auction_history);
        Bundle args = getArguments();
        // Type stored by newInstance becomes the keyword sent with every history request.
        String type = args.getString(KEY_TYPE);
        presenter.setKeyword(type);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        recyclerView = findViewById(R.id.recyclerview);
        // No item animator, so the whole-list redraws after each page load show no change
        // animations.
        recyclerView.setItemAnimator(null);
        // Grid with one span, so rows stack in a single column.
        recyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 1));
        adapter = new AuctionHistoryAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override public void onFirstLoad() {
        super.onFirstLoad();
        presenter.loadFirstPage();
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadFirstPage();
    }

    @Override public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

}
