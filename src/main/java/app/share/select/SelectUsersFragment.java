/*
 * Hosts the share-target user list. It reads a tab menu and share parameters from its page params,
 * passes the tab URL and the parameters to SelectUsersPresenter, and wires a SelectUsersAdapter to
 * a RecyclerView. First load, pull-to-refresh, load-more and becoming visible with an empty list
 * all start presenter loads, and the presenter reports back through the SelectUsersView methods.
 * The host activity drives selection mode through toggleSelectMode and exitSelectMode, and a
 * successful share closes the activity 200 ms later.
 */
package app.share.select;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.User;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.share.select.R;
import k.i.w.i.share.select.ShareSelectActivity;

import shareparams.SharePageParams;

/**
 * 选择分享用户列表
 */


public class SelectUsersFragment extends BaseFragment implements SelectUsersView {

    public RecyclerView recyclerView;

    public SelectUsersPresenter presenter;
    public SelectUsersAdapter adapter;
    public BaseTabMenu tabMenu;
    public ShareParam shareParam;
    /**
     * Mirrored into adapter.selectMode; toggleSelectMode and exitSelectMode flip both together.
     */
    public boolean selectMode = false;

    public static SelectUsersFragment newInstance(BaseTabMenu tabMenu, ShareParam shareParam) {
        SelectUsersFragment fragment = new SelectUsersFragment();
        // The tab menu and share parameters travel as page params and are read back in
        // onCreateContent.
        fragment.setParams(new SharePageParams(tabMenu, shareParam));
        return fragment;
    }

    /**
     * 更新选中好友数
     */
    @Override
    public void updateSelectedCount() {
        // Only a ShareSelectActivity host is told the new count; under any other activity the
        // update goes nowhere.
        FragmentActivity activity = getActivity();
        if (activity instanceof ShareSelectActivity) {
            ((ShareSelectActivity) activity).onSelectedCountChanged(presenter.getSelectedCount());
        }
    }

    /**
     * 获取选中的数目，非选择模式时返回-1
     */
    public int getSelectedCount() {
        if (selectMode) {
            return presenter.getSelectedCount();
        }
        // Returning -1 lets the caller tell single-tap mode apart from selection mode with zero
        // users chosen.
        return -1;
    }

    /**
     * 分享
     */
    public void toggleSelectMode() {
        // The first call enters selection mode. Later calls either share the chosen users or, when
        // none are chosen, show a prompt.
        if (selectMode) {
            if (presenter.getSelectedCount() == 0) {
                showToast("请选择分享用户");
                return;
            }
            // 分享
            presenter.submitShare();
        } else {
            selectMode = !selectMode;
            // Entering clears every loaded user's flag and the selected map, so the count starts
            // from zero.
            presenter.clearSelection(true);
            adapter.selectMode = true;
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void refreshUserItem(User user, int position) {
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() != null) {
                // Only a row that is currently laid out is updated. For an off-screen row this
                // returns null, and that row picks up the state from user.isSelect() when it is
                // next bound.
                View v = recyclerView.getLayoutManager().findViewByPosition(position);
                if (v != null) {
                    AnsenImageView mIVCheck = v.findViewById(R.id.iv_check);
                    mIVCheck.setSelected(user.isSelect());
                }
            }
        }
    }


    @Override
    public void onDataLoaded(boolean data_empty) {
        requestDataFinish();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // data_empty is true when the presenter's whole accumulated list is empty, not just the
        // latest page.
        setVisibility(R.id.tv_empty, data_empty);
    }


    /**
     * 退出选择联系人模式
     */
    public void exitSelectMode() {
        if (selectMode) {
            selectMode = !selectMode;
            presenter.clearSelection(false);
            adapter.selectMode = false;
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 分享后finish页面，延迟200ms
     */
    @Override
    public void finishAfterDelay() {
        // new Handler() attaches to the calling thread's looper. If the fragment is detached when
        // the 200 ms pass, getActivity() returns null, and the resulting exception is caught and
        // printed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    @Override
    public SelectUsersPresenter getPresenter() {
        // Creates the presenter on the first call and returns the same instance after that.
        // onCreateContent and the load callbacks read the presenter field directly, so it must
        // already be set through this method before they run.
        if (this.presenter == null) {
            this.presenter = new SelectUsersPresenter(this);
        }
        return this.presenter;
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_select_users);
        SharePageParams params = getParams(SharePageParams.class);
        // Without page params there is nothing to list, so the host activity is closed.
        if (params == null) {
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        this.tabMenu = params.getTabMenu();
        this.shareParam = params.getShareParam();
        if (tabMenu != null) {
            // Without a tab menu the URL stays null, and loadUsers then returns after logging, so
            // the list stays empty.
            presenter.setApiUrl(tabMenu.getUrl());
        }
        if (shareParam != null) {
            presenter.setShareParam(shareParam);
        }

        smartRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SelectUsersAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        presenter.loadUsers();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Reloads on becoming visible only when nothing is loaded yet, so a tab that already has a
        // list keeps it and its selection.
        if (presenter.getUserList() == null || presenter.getUserList().size() == 0) {
            presenter.loadUsers();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreUsers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadUsers();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Both indicators are stopped because this one callback ends a refresh and a load-more
        // alike.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }
}
