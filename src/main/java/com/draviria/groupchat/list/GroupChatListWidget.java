/*
 * Shows a pageable list of group chats with pull-to-refresh, load-more and an empty-state view.
 * The lazily created presenter is shared with the adapter. Refresh and load-more gestures go to
 * the presenter, and onDataUpdated ends the pending request and redraws the list. onAfterCreate
 * relies on onCreateContent having found the list view and on getPresenter having created the
 * presenter.
 */
package com.draviria.groupchat.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.draviria.groupchat.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import grouplist.ChatAdapter;
import grouplist.GroupChatListPresenter;
import grouplist.GroupChatListView;

import app.gift.presenter.ProtocolPresenter;

public class GroupChatListWidget extends BaseWidget implements GroupChatListView {

    public GroupChatListPresenter presenter;
    public RecyclerView recyclerView;
    public ChatAdapter adapter;

    public GroupChatListWidget(Context context) {
        super(context);
    }

    public GroupChatListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupChatListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            // Created once and reused, so the adapter and the gesture handlers all work with the
            // same presenter.
            presenter = new GroupChatListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The adapter is built on the presenter, so it must exist before the first refresh fills
        // it.
        adapter = new ChatAdapter(presenter);
        recyclerView.setAdapter(adapter);
        // 立即获取数据
        presenter.refresh();

    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_group_chat_list);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        // No item animator, so full-list redraws after each page don't animate every row.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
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
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onDataUpdated(boolean isEmpty) {
        // Ends the pending refresh or load-more, passing whether the presenter's page info is on
        // its last page.
        this.requestDataFinish(presenter.getPageInfo().isLastPaged());
        // The empty label shows only when the presenter reports no data.
        setVisibility(R.id.tv_empty, isEmpty);
        // The whole list is redrawn because a refresh may replace every row.
        adapter.notifyDataSetChanged();
    }

}
