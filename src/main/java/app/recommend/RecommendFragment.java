/*
 * Fragment that shows recommended users in a two-column grid with pull-to-refresh and load-more,
 * leaves fetching to RecommendPresenter, and receives results through the RecommendView callbacks.
 * On first load it either applies a cached page or fetches one; becoming visible scrolls to the
 * top and refreshes. Clicking a user whose click URL is a user-dialog link first stores a snapshot
 * of the list with the router under the class's simple name. On each resume, restoreCachedList
 * reads a list back from the router under that same key.
 */
package app.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.app.views.WGridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.fragment.TitleFragment;
import app.api.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.p2p.miteza.MiteZaWidget;
import k.i.w.i.m.miteza.R;

import app.gift.presenter.ProtocolPresenter;

public class RecommendFragment extends BaseFragment implements RecommendView {

    public RecyclerView recyclerView;
    public RecommendPresenter presenter;
    public RecommendAdapter adapter;
    public BaseTabMenu tabMenu;
    public MiteZaWidget.GuideListener listener;

    public static RecommendFragment newInstance(BaseTabMenu tabMenu) {
        RecommendFragment f = new RecommendFragment();
        // The tab menu stored here is read back by getParams in onCreateContent.
        TitleFragment.setParams(f, tabMenu);
        return f;
    }

    public final void refreshAdapter() {
        // Does nothing until onCreateContent has created the adapter and the recycler view.
        if (adapter != null && recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(MiteZaWidget.GuideListener listener) {
        this.listener = listener;
    }

    public void loadData() {
        showProgress();
        presenter.refresh();
    }

    @Override
    public void setEmptyState(boolean empty) {
        setVisibility(R.id.tv_empty, empty);
        // Every result ends the pending refresh or load using the presenter's last-page flag, and
        // the guide listener fires whether or not the list is empty.
        requestDataFinish(presenter.getPage().isLastPaged());
        refreshAdapter();
        if (this.listener != null) {
            this.listener.onGuideNeeded();
        }
    }

    public final void restoreCachedList() {
        // The list is applied only when the router reports this class's key as handled;
        // onDialogAction is then called with the same key.
        if (presenter.getAppRouter().isHandledUrl(getClass().getSimpleName())) {
            UserListP tmpUserP = presenter.getAppRouter().getUserListByKey(getClass().getSimpleName());
            if (tmpUserP != null) {
                presenter.applyPage(tmpUserP);
                presenter.getAppRouter().onDialogAction(getClass().getSimpleName());
            }
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // onCreateContent passes the presenter field directly to the adapter, so the presenter
        // must already have been created through this method by then.
        if (presenter == null) {
            presenter = new RecommendPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onItemClick(int position) {
        final User user = this.presenter.getUser(position);
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getClick_url())) {
            return;
        }
        // The users are copied into a new list, so the snapshot does not change when the presenter
        // later clears or appends. The API URL falls back to a fixed category path when there is
        // no tab menu.
        if (user.getClick_url().startsWith("app://users/dialog")) {
            UserListP userListP = new UserListP();
            userListP.setCurrent_page(this.presenter.getPage().getCurrent_page());
            userListP.setTotal_page(this.presenter.getPage().getTotal_page());
            List<User> arrayList = new ArrayList();
            arrayList.addAll(this.presenter.getUsers());
            userListP.setUsers(arrayList);
            if (this.tabMenu == null) {
                userListP.setApiUrl("/api/user_search/video_category/1");
            } else {
                userListP.setApiUrl(this.tabMenu.getUrl());
            }
            userListP.setSelectIndex(position);
            this.presenter.getAppRouter().onUserListLoaded(getClass().getSimpleName(), userListP);
            app.api.ServiceProvider.getAppApi().putCache("user_list_key", getClass().getSimpleName());
        }
        // Any non-empty click URL is handled, whether or not a snapshot was saved.
        this.presenter.getAppRouter().handleUrl(user.getClick_url());
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The category is set here from the tab menu and set again in onFirstLoad.
        tabMenu = getParams(BaseTabMenu.class);
        setContentView(R.layout.fragment_p2p_recommend);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        RecyclerView.LayoutManager layoutManager = new WGridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendAdapter(presenter);
        recyclerView.setAdapter(adapter);

        if (null != tabMenu) {
            presenter.setCategory(tabMenu.getUrl());
        }
    }

    @Override
    public void onFirstLoad() {
        className = "P2pRecommendFragment";
        super.onFirstLoad();
        UserListP tmpUserP = null;
        if (null != tabMenu) {
            presenter.setCategory(tabMenu.getUrl());
            // The "yuanfen" cache is taken only for the selected tab; without a cached page,
            // loadData shows progress and refreshes.
            if (tabMenu.isIs_select()) {
                tmpUserP = (UserListP) ServiceProvider.getAppApi().takeCache("yuanfen", true);
            }
        }
        if (null != tmpUserP) {
            presenter.applyPage(tmpUserP);
        } else {
            loadData();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        if (null != this.presenter) {
            if (isVisibleToUser) {
                // Scrolls to the top only when there are items to scroll.
                if (null != recyclerView && null != adapter && presenter.getUsers().size() > 0) {
                    this.recyclerView.scrollToPosition(0);
                }
                presenter.refresh();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a list returned under this class's key is applied as soon as
        // the fragment comes back.
        restoreCachedList();
    }
}
