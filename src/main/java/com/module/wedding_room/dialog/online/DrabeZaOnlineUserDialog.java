/*
 * Bottom sheet that lists online users with pull-to-refresh and paged loading, and reports a
 * tapped user's id to a listener. OnlineUserPresenter, created lazily in getReleasable and handed
 * to OnlineUserAdapter, holds the paged user list; refresh and load-more gestures call into it,
 * and it answers through setLoadingFinished and onUserClick. onUserRemoved lets the owner reload
 * the list for a given room id.
 */
package com.module.wedding_room.dialog.online;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.User;
import com.module.wedding_room.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.gift.presenter.ProtocolPresenter;
import app.drabeza.ui.OnlineUserAdapter;
import app.drabeza.ui.OnlineUserPresenter;
import app.drabeza.ui.OnlineUserView;

public class DrabeZaOnlineUserDialog extends BaseDialog
        implements OnlineUserView, OnRefreshLoadMoreListener {


    private View rootView;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private OnlineUserAdapter userAdapter;
    private OnlineUserPresenter presenter;
    /**
     * Optional; when unset, tapping a user neither reports it nor closes the dialog.
     */
    private DrabeZaOnlineUserDialog.UserSelectListener userSelectListener;

    public DrabeZaOnlineUserDialog(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_wedding_room_online_user);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    public void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The dialog itself handles both gestures, since it implements OnRefreshLoadMoreListener.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        rootView = findViewById(R.id.rl_root);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        // No item animator, so the full notifyDataSetChanged updates redraw rows without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives presenter as it is at this point, so getReleasable must already
        // have created it.
        userAdapter = new OnlineUserAdapter(presenter);
        recyclerView.setAdapter(userAdapter);
        // Only a click whose view id is rl_root dismisses.
        rootView.setOnClickListener(rootClickListener);
    }

    public void setUserSelectListener(DrabeZaOnlineUserDialog.UserSelectListener userSelectListener) {
        this.userSelectListener = userSelectListener;
    }

    public void onUserRemoved(int wedding_roomId) {
        // Passes the room id to setRoomType, then reloads the list through refresh.
        presenter.setRoomType(wedding_roomId);
        presenter.refresh();
    }

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new OnlineUserPresenter(this);
        }
        return presenter;
    }

    private View.OnClickListener rootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_root) {
                dismiss();
            }
        }
    };

    @Override
    public void setLoadingFinished(boolean isLoadingMore) {
        // Ends the refresh spinner and the load-more footer together: on the presenter's last page
        // the footer switches to no-more-data, otherwise it can load again.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (presenter.getUserListPage().isLastPaged()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // The list is redrawn from the presenter's data even when the refresh layout is missing.
        if (userAdapter != null)
            userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserClick(User user) {
        // Reports only the user's id and then closes; a null user or a missing listener leaves the
        // dialog open.
        if (userSelectListener != null && user != null) {
            userSelectListener.onUserSelected(user.getId());
            dismiss();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.refresh();
    }

    /**
     * Implemented by the owner to receive the selected user's id.
     */
    public interface UserSelectListener {
        void onUserSelected(int userId);
    }
}
