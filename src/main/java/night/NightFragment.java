/*
 * Shows the user list kept by NightPresenter as a one-column grid, and loads the next page when
 * the list is pulled up. getPresenter creates the presenter lazily, and onCreateContent builds the
 * adapter around it. onFirstLoad then either shows a cached list for the selected tab or asks the
 * server. The presenter answers through NightView: onDataLoaded redraws, playAccostAnimation
 * animates a greeting and onItemClick opens a user's link. The adapter's voice playback is paused
 * when data reloads or the fragment is hidden, and released when the view or fragment is
 * destroyed.
 */
package night;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.activity.VisibilityAwareScrollListenerFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.ServiceProvider;
import app.gift.presenter.ProtocolPresenter;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.night.R;

public class NightFragment extends VisibilityAwareScrollListenerFragment implements NightView, OnRefreshListener {

    public RecyclerView recyclerView;
    public NightAdapter adapter;
    public NightPresenter presenter;
    public BaseFragment parentFragment;
    public BaseTabMenu tabMenu;

    /**
     * Does nothing until onCreateContent has built both the list and the adapter.
     */
    public final void refreshAdapter() {
        if (adapter != null && recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataLoaded(boolean isEmpty) {
        // tv_empty shows only for an empty list, and requestDataFinish is told whether the last
        // page was reached before every row is redrawn.
        setVisibility(R.id.tv_empty, isEmpty);
        requestDataFinish(presenter.getUserListData().isLastPaged());
        refreshAdapter();
    }

    @Override
    public void showTabs(List<BaseTabMenu> tabMenus) {

    }

    @Override
    public void addViewAction() {
        if (smartRefreshLayout != null) {
            // This fragment's onLoadMore fetches the next page.
            smartRefreshLayout.setOnLoadMoreListener(this);
        }
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Plays the greeting animation once over the row at position, if that row is on screen; off
     * screen, findViewByPosition gives null and nothing plays. Either way the presenter has
     * already set is_ringed, so the next convert of that row selects iv_svga_container.
     */
    @Override
    public void playAccostAnimation(boolean success, int position) {
        if (recyclerView != null) {
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                final SVGAImageView svgaAccost = itemView.findViewById(R.id.svga_accost);
                final AnsenTextView containerView = itemView.findViewById(R.id.iv_svga_container);
                svgaAccost.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onFinished() {
                        // Marks the container as greeted when the single loop ends.
                        if (!containerView.isSelected()) {
                            containerView.setSelected(true);
                        }
                    }

                    @Override
                    public void onStep(int frame, double percent) {
                    }

                    @Override
                    public void onPause() {

                    }
                });
                svgaAccost.setLoops(1);
                svgaAccost.loadSource("svga_dynamic_accost.svga");
            }
        }
    }

    /**
     * The list is replaced from the first page, so a clip from the old list is paused.
     */
    public void refreshData() {
        showProgress();
        presenter.reloadUsers();
        if (adapter != null && adapter.isAudioPlaying()) {
            adapter.stopAudio();
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (this.presenter == null) {
            this.presenter = new NightPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onItemClick(int position) {
        User user = presenter.getUser(position);
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getClick_url())) {
            return;
        }
        if (user.getClick_url().startsWith("app://users/dialog")) {
            UserListP userListP = new UserListP();
            userListP.setCurrent_page(presenter.getUserListData().getCurrent_page());
            userListP.setTotal_page(presenter.getUserListData().getTotal_page());
            // A new list, so later pages added to the presenter's list do not change the snapshot.
            List<User> users = new ArrayList<>();
            users.addAll(presenter.getUsers());
            userListP.setUsers(users);
            if (tabMenu == null){
                userListP.setApiUrl("/api/user_search/video_category/1");
            }else {
                userListP.setApiUrl(tabMenu.getUrl());
            }
            userListP.setSelectIndex(position);
            presenter.getAppRouter().onUserListLoaded(this.getClass().getSimpleName(), userListP);
            ServiceProvider.getAppApi().putCache("user_list_key", this.getClass().getSimpleName());
        }
        presenter.getAppRouter().handleUrl(user.getClick_url());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAdapter();
    }

    @Override
    public void onDestroyView() {
        // Releasing here as well as in onDestroy stops playback when only the view is torn down.
        super.onDestroyView();
        releaseAdapter();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Taken once, so requestDataFinish can tell the parent fragment to finish its refresh.
        if (this.parentFragment == null && getParentFragment() instanceof BaseFragment) {
            this.parentFragment = (BaseFragment) getParentFragment();
        }
        tabMenu = getParams(BaseTabMenu.class);
        this.setContentView(R.layout.fragment_night);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; only load-more is on, and reloads come from refreshData or
        // onFragmentVisibleChange.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
        // Uses the presenter field, so getPresenter must have run before this line or the adapter
        // gets null.
        adapter = new NightAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onFirstLoad() {
        // Set before super.onFirstLoad, so the base class already sees this name when it runs.
        className = "NightFragmentKiwi";
        super.onFirstLoad();
        UserListP userListP = null;
        if (tabMenu != null){
            presenter.setApiUrl(tabMenu.getUrl());
            // The cached list under yuanfen is taken only for the selected tab; otherwise, or when
            // nothing comes back, the list is fetched.
            if (tabMenu.isIs_select()){
                userListP = (UserListP) ServiceProvider.getAppApi().takeCache("yuanfen",true);
            }
        }


        if (userListP != null){
            MLog.e("night","userListP ");
            presenter.showUserList(userListP);
        }else {
            refreshData();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // On becoming visible with expired data, the list jumps to the top when it has rows, then
        // reloads; hiding the fragment always pauses the clip.
        if (presenter != null && presenter.isExpired() && isVisible) {
            if (recyclerView != null && adapter != null) {
                if (presenter.getUsers().size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
            }
            presenter.reloadUsers();
        }
        if (adapter != null && !isVisible) {
            adapter.stopAudio();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.loadMoreUsers();
    }

    @Override
    public void requestDataFinish() {
        // Also finishes the parent fragment's refresh, when one was found in onCreateContent.
        super.requestDataFinish();
        if (this.parentFragment != null) {
            this.parentFragment.onFinishRefresh();
        }
    }

    public final void releaseAdapter() {
        if (adapter != null) {
            adapter.releaseAudio();
        }
    }
}
