/*
 * A RecyclerView list backed by FansPresenter and FansAdapter for a ShareParam. onCreateContent
 * inflates the layout and sets up the RecyclerView. onAfterCreate passes the ShareParam to the
 * presenter, attaches a FansAdapter and starts the first refresh. Refresh and load-more forward to
 * the presenter, which reports back through showEmpty and onShareSuccess.
 */
package t.c.w.l.relationship.selectfriends;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.ShareParam;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import fans.FansAdapter;
import fans.FansPresenter;
import fans.FansView;

import t.c.w.l.relationship.R;

public class SelectFriendListWidget extends BaseWidget implements FansView {
    public FansAdapter adapter;
    public FansPresenter presenter;
    public RecyclerView recyclerView;

    public SelectFriendListWidget(Context context) {
        super(context);
    }

    public SelectFriendListWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SelectFriendListWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily and cached, so repeated calls return the same presenter.
        if (presenter == null) {
            this.presenter = new FansPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        ShareParam shareParam = (ShareParam) getParam();
        if (shareParam == null) {
            finish();
        }
        // presenter is assigned only in getPresenter, so that must have run before this line.
        this.presenter.setShareParam(shareParam);
        // The adapter is built here, so showEmpty relies on this having run first.
        this.recyclerView.setAdapter(this.adapter = new FansAdapter(this.presenter));
        this.presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.refresh();
    }

    @Override // fans.FansView
    public void showEmpty(boolean isEmpty) {
        // Ends the refresh or load-more state, passing whether the presenter's user list has
        // reached its last page.
        requestDataFinish(this.presenter.getUserListData().isLastPaged());
        setVisibility(R.id.tv_empty, isEmpty);
        this.adapter.notifyDataSetChanged();
    }

    @Override // fans.FansView
    public void onShareSuccess() {
        // Closes the widget 200 ms later through a Handler on the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SelectFriendListWidget.this.finish();
            }
        }, 200L);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_select_friend_list_kiwi);
        // smartRefreshLayout is inherited, not declared in this class.
        this.smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        this.recyclerView = recyclerView;
        // With no item animator, notifyDataSetChanged and other updates redraw rows without
        // animation.
        recyclerView.setItemAnimator(null);
        // Item changes won't resize the RecyclerView itself, letting it skip a full layout pass on
        // adapter updates.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
