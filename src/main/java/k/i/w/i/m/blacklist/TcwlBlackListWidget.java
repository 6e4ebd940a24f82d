/*
 * Paged list of blacklisted entries in a RecyclerView under a pull-to-refresh layout. The
 * presenter is created lazily, the adapter is built from it, and the first page is requested once
 * the widget is created. Pull-to-refresh and load-more gestures map to presenter.refresh and
 * presenter.loadMore, and the presenter reports back through showEmpty.
 */
package k.i.w.i.m.blacklist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.blacklist.BlacklistView;
import app.blacklist.BlacklistAdapter;
import app.blacklist.BlacklistPresenter;

import k.i.w.i.m.mysetting.R;

import app.gift.presenter.ProtocolPresenter;

public class TcwlBlackListWidget extends BaseWidget implements BlacklistView {


    public RecyclerView recyclerView;

    public TcwlBlackListWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TcwlBlackListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlBlackListWidget(Context context) {
        super(context);
    }

    public BlacklistPresenter presenter;
    public BlacklistAdapter adapter;

    /**
     * 是否为空布局
     */
    @Override
    public void showEmpty(boolean isEmpty) {
        // Ends the refresh or load-more state, passing whether the presenter's latest response was
        // the last page, then toggles the empty hint and redraws the list.
        requestDataFinish(presenter.getResponse().isLastPaged());
        setVisibility(R.id.tv_empty, isEmpty);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The adapter reads its rows from the presenter, so presenter must be non-null here and
        // recyclerView must already be set by onCreateContent.
        adapter = new BlacklistAdapter(presenter);
        recyclerView.setAdapter(adapter);
        presenter.refresh();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_blacklist_tcwl);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        // With no item animator, the notifyDataSetChanged in showEmpty redraws rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }


    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new BlacklistPresenter(this);
        }
        return presenter;
    }
}
