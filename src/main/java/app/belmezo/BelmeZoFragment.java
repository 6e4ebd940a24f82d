/*
 * Shows a single-column list of users whose loading, paging and timed top insertions are run by
 * BelmeZoPresenter, which getPresenter creates lazily. onFirstLoad fills the list from a cached
 * response or from a first-page request, and the presenter reports back through the BelmeZoView
 * callbacks. Visibility changes pause audio, reload expired data and start or stop the presenter's
 * polling thread. onDestroy and onDestroyView both release the adapter's audio player and the
 * presenter.
 */
package app.belmezo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.activity.VisibilityAwareScrollListenerFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;

import anim.ListItemAnimator;
import app.api.ServiceProvider;
import app.recommend.ui.DatingUserAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.belmezo.R;

public class BelmeZoFragment extends VisibilityAwareScrollListenerFragment implements BelmeZoView {
    public static String TAG = "BelmeZoFragmentKiwi";

    public BelmeZoPresenter presenter;

    public RecyclerView recyclerView;
    public DatingUserAdapter adapter;
    public GridLayoutManager layoutManager;

    public BaseFragment parentFragment;

    public BaseTabMenu menu;


    public static BelmeZoFragment newInstance(BaseTabMenu tabMenu) {
        BelmeZoFragment f = new BelmeZoFragment();
        f.setParams(tabMenu);
        return f;
    }

    /**
     * Both onDestroy and onDestroyView call this, so it may run twice; the null checks skip fields
     * that were never set.
     */
    public final void releaseResources() {
        if (adapter != null) {
            adapter.releaseAudioPlayer();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
        parentFragment = null;
    }

    @Override
    public void updateEmptyState(boolean isEmpty) {
        setVisibility(R.id.tv_empty, isEmpty);
        requestDataFinish(presenter.getListData().isLastPaged());
        notifyAdapterChanged();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Registered here and removed in onPause, so scroll tracking stops while the fragment is
        // paused.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    public void refreshData() {
        showProgress();
        presenter.loadFirstPage();
        if(adapter != null && adapter.isAudioPlaying()){
            adapter.pauseAudio();
        }
    }


    @Override
    public ProtocolPresenter getPresenter() {
        // onCreateContent hands the presenter field to the adapter, so the adapter only gets a
        // presenter if this has already run.
        if (presenter == null) {
            presenter = new BelmeZoPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onTabsUpdated(List<BaseTabMenu> tabs) {

    }

    @Override
    public void onItemClick(int position) {
        // Out-of-range positions yield null and are ignored, as are users without a click URL.
        User item = presenter.getUserAt(position);
        if (item == null) {
            return;
        }

        if(TextUtils.isEmpty(item.getClick_url())){
            return;
        }

        // Dialog links first give the router the current and total page numbers, a copy of the
        // loaded users and the clicked index, and cache this class's simple name under
        // user_list_key; every non-empty URL is then passed to handleUrl.
        if (item.getClick_url().startsWith("app://users/dialog")) {
            UserListP listResponse = new UserListP();
            listResponse.setCurrent_page(presenter.getListData().getCurrent_page());
            listResponse.setTotal_page(presenter.getListData().getTotal_page());

            List<User> users = new ArrayList<>();
            if (presenter.getUserList().size() > 0) {
                users.addAll(presenter.getUserList());
            }

            listResponse.setUsers(users);
            listResponse.setSelectIndex(position);
            presenter.getAppRouter().onUserListLoaded(getClass().getSimpleName(), listResponse);
            app.api.ServiceProvider.getAppApi().putCache("user_list_key", this.getClass().getSimpleName());
        }

        presenter.getAppRouter().handleUrl(item.getClick_url());
    }

    public final void notifyAdapterChanged() {
        if (adapter != null && recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Only a BaseFragment parent is kept; requestDataFinish calls onFinishRefresh on it.
        if(parentFragment == null && getParentFragment() instanceof BaseFragment){
            parentFragment = (BaseFragment) getParentFragment();
        }

        menu = getParams(BaseTabMenu.class);

        setContentView(R.layout.fragment_video_dating);

        MLog.d("shizhe", "" + menu);

        super.onCreateContent(savedInstanceState);
        setShowAd(false);

        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Both refresh gestures are off; new data comes from the presenter's polling and from
        // reloads on visibility.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(new ListItemAnimator());
        // One span makes the grid a single column.
        layoutManager = new WGridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
        adapter = new DatingUserAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 在组件销毁时清理资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    @Override
    public void onFirstLoad() {
        className = "BelmeZoFragment";
        super.onFirstLoad();

        UserListP dating = null;

        // A selected tab first takes the response cached under yuanfen. If none is found, or the
        // tab is not selected, a first-page request is made using the tab URL set just before.
        if (menu != null) {
            presenter.setApiUrl(menu.getUrl());
            if (menu.isIs_select()) {
                dating = (UserListP) ServiceProvider.getAppApi().takeCache("yuanfen", true);
            }
        }

        if(dating != null){
            MLog.e(TAG, "userListP ");
            presenter.loadUserList(dating);
        }else {
            MLog.e(TAG, "onFirstLoad");
            refreshData();
        }

        MLog.i(TAG, "onFragmentVisibleChange visible  onFirstLoad ");
    }


    @Override
    public void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        // Only an expired presenter reloads on becoming visible. It scrolls to the top first when
        // items exist, so the fresh first page is shown from its start.
        if (presenter != null && presenter.isExpired() && visible) {
            if (recyclerView != null && adapter != null) {
                if(presenter.getUserList().size() > 0){
                    recyclerView.scrollToPosition(0);
                }
            }

            presenter.loadFirstPage();
        }

        if(adapter != null){
            // Audio is paused when the fragment is hidden but not resumed when it is shown again.
            if(!visible) {
                if (adapter.isAudioPlaying()) {
                    adapter.pauseAudio();
                }
            }
        }
        MLog.i(TAG, "onFragmentVisibleChange visible " + visible);

        presenter.onVisibilityChanged(visible);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.loadMore();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pauseAudio();
        }
        if(recyclerView != null){
            recyclerView.removeOnScrollListener(onScrollListener);
        }

    }

    @Override
    public void onNewUserInserted() {
        // The presenter has already put the new user at index 0; if that makes 51 entries, the
        // last is removed to keep the list at 50.
        if(adapter == null || layoutManager == null) return;

        if(presenter.getUserList().size() > 50){
            try {
                presenter.getUserList().remove(presenter.getUserList().size() - 1);
            }catch (Exception e){
                MLog.e("BelmeZo", "notifyItemData " + e.getMessage());
            }
            adapter.notifyItemRemoved(presenter.getUserList().size() - 1);
        }

        // The list stays pinned to the top only if the first row was already showing, so a user
        // who has scrolled further down is not moved.
        if(layoutManager.findFirstVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0);
        }
        adapter.notifyItemInserted(0);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if(parentFragment != null){
            parentFragment.onFinishRefresh();
        }
    }
}
