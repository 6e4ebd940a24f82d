/*
 * Hosts the nearby-users grid: it wires a two-column RecyclerView to NearbyAdapter, lets
 * NearbyPresenter load pages, and reacts to its callbacks through NearbyView. On the first resume
 * it either asks for location permission or fetches the location, and starts the first refresh
 * either way. Later resumes refresh only when the presenter reports its data expired. The tab menu
 * passed through newInstance supplies the request keyword and the list URL used when a tap opens
 * the user dialog. Refresh and load-more gestures map onto presenter.refresh and loadMore.
 */
package nearby2;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Location;
import com.app.model.protocol.bean.User;
import com.app.permission.MyPermissionManager;
import com.app.views.WGridLayoutManager;

import com.app.dialog.PermissionDialogUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config.AppRuntime;

import app.api.ServiceProvider;

import app.fragment.TitleFragment;

import app.lannotec.LannoTecFragment;

import app.net.callbacks.RequestCallback;

import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;

import app.gift.presenter.ProtocolPresenter;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.miteza.R;

public class NearbyFragment extends BaseFragment implements NearbyView {

    public NearbyPresenter presenter;
    public RecyclerView recyclerView;
    public NearbyAdapter adapter;
    public BaseTabMenu menu;
    public LannoTecFragment.Callback listener;
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static NearbyFragment newInstance(BaseTabMenu tabMenu) {
        NearbyFragment fragment = new NearbyFragment();
        TitleFragment.setParams(fragment, tabMenu);
        return fragment;
    }

    /**
     * Cleared on the first onResume so the permission check and initial load run once.
     */
    public boolean firstLoad = true;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_start_location) {
                requestLocationPermission();
            }
        }
    };

    /**
     * The refresh below runs whatever the permission state, so the list loads without waiting for
     * a location; a later grant refreshes again.
     */
    public void checkLocationPermission() {
        if (!(MyPermissionManager.getInstance().isGranted(locationPermissions))) {
            requestLocationPermission();
        } else {
            requestLocation();
        }

        presenter.refresh();
    }

    /**
     * A null location is ignored, leaving whatever AppRuntime already held.
     */
    public void requestLocation() {
        setVisibility(R.id.ll_location_no_permission, View.GONE);
        ServiceProvider.getAppApi().fetchLocation(new RequestCallback<Location>() {
            @Override
            public void dataCallback(Location location) {
                if (location == null) {
                    return;
                }
                AppRuntime.getInstance().setLocation(location);
            }
        });
    }

    @Override
    public void onDataChanged(boolean empty) {
        // Passes whether the last page was reached, taken from the response the presenter has just
        // stored.
        requestDataFinish(presenter.getListResponse().isLastPaged());
        setVisibility(R.id.ll_location_no_permission, View.GONE);
        setVisibility(R.id.tv_empty, empty);
        refreshAdapter();
        // Called on every successful data change, not only the first.
        if (listener != null) {
            listener.firstSuccess();
        }
    }

    /**
     * Skipped until onCreateContent has built both the adapter and the list.
     */
    public final void refreshAdapter() {
        if (adapter != null && recyclerView != null)
            adapter.notifyDataSetChanged();
    }

    public final void requestLocationPermission() {
        PermissionDialogUtils.requestLocationPermission(new PermissionCallback() {
            @Override
            public void onForceDenied(int requestCode) {

            }

            @Override
            public void onPermissionsGranted(int requestCode) {
                // A grant both reloads the list and fetches the location; the denial and cancel
                // callbacks leave the no-permission layout untouched.
                setVisibility(R.id.ll_location_no_permission, View.GONE);
                presenter.refresh();
                requestLocation();
            }

            @Override
            public void onForceDenied(int requestCode, boolean forceDenied) {
                PermissionHelper.logForceDenied(this, requestCode, forceDenied);
            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }
        }, true);
    }

    public void setListener(LannoTecFragment.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();

        findViewById(R.id.tv_start_location).setOnClickListener(clickListener);
    }


    @Override
    public ProtocolPresenter getPresenter() {
        // Created on the first call and reused afterwards; onCreateContent hands this same field
        // to the adapter, which dereferences it when binding.
        if (presenter == null) {
            presenter = new NearbyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onItemClick(int position) {
        User user = presenter.getUser(position);
        if (user == null) {
            return;
        }
        // Users without a click URL ignore taps.
        if (TextUtils.isEmpty(user.getClick_url())) {
            return;
        }

        // For the user-dialog route, a snapshot of the list state is stored before routing: the
        // paging counters, a new list of the current users (so later appends to the presenter's
        // list leave it unchanged), the source URL and the tapped index.
        if (user.getClick_url().startsWith("app://users/dialog")) {

            UserListP p = new UserListP();
            p.setTotal_page(presenter.getListResponse().getTotal_page());
            p.setCurrent_page(presenter.getListResponse().getCurrent_page());
            List<User> list = new ArrayList<>();
            list.addAll(presenter.getUsers());
            p.setUsers(list);

            if (menu != null) {
                p.setApiUrl(menu.getUrl());
            } else {
                // Without a tab menu, a fixed search URL is recorded as the source.
                p.setApiUrl("/api/user_search/video_category/3");
            }
            p.setSelectIndex(position);

            // Both the snapshot and the cache entry are keyed by the class simple name,
            // "NearbyFragment".
            presenter.getAppRouter().onUserListLoaded(NearbyFragment.this.getClass().getSimpleName(), p);
            app.api.ServiceProvider.getAppApi().putCache("user_list_key", NearbyFragment.this.getClass().getSimpleName());
        }
        // Runs for every non-empty click URL, after the snapshot when one was made.
        presenter.getAppRouter().handleUrl(user.getClick_url());
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        this.menu = getParams(BaseTabMenu.class);
        // The layout is set before super.onCreateContent, and rootView is read only after it.
        setContentView(R.layout.fragment_p2p_nearby);
        super.onCreateContent(savedInstanceState);

        setShowAd(false);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        // No item animations; every data change goes through notifyDataSetChanged.
        recyclerView.setItemAnimator(null);
        // Two spans, matching the adapter's even/odd margin split.
        recyclerView.setLayoutManager(new WGridLayoutManager(getContext(), 2));
        adapter = new NearbyAdapter(presenter);
        recyclerView.setAdapter(adapter);

        if (menu != null) {
            // A non-empty keyword makes the presenter call fetchUserListByKey instead of
            // fetchUserListPage.
            presenter.setKeyword(menu.getUrl());
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (menu != null) {
            // Drops the menu's reference to this fragment.
            menu.setFragment(null);
        }
    }

    @Override
    public void onFirstLoad() {
        // Assigned before super.onFirstLoad runs.
        className = "P2pNearbyFragment";
        super.onFirstLoad();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVible) {
        super.onFragmentVisibleChange(isVible);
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
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            checkLocationPermission();
        } else {
            // Scrolls back to the top only when the list has users, then reloads.
            if (presenter != null && presenter.isExpired()) {
                if (recyclerView != null && adapter != null && presenter.getUsers().size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                presenter.refresh();
            }
        }
    }


}
