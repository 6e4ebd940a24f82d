/*
 * Shows a one-column list of nearby users that pages in through pull-up load-more, plus a
 * location-permission prompt and a configurable location banner. NearbyPresenter does the requests
 * and calls back through NearbyView (showNearbyUsers, showAccostGuide, requestDataFinish), and the
 * fragment asks it for new pages on first load, on load-more, after permission is granted and when
 * the data has expired on becoming visible. The adapter receives whatever the presenter field
 * holds when onCreateContent runs, so getPresenter must already have created it. The fragment
 * registers with EventBus in onCreateContent and unregisters in releaseResources, which both
 * onDestroyView and onDestroy call.
 */
package app.nearby;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ServiceProvider;

import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.activity.VisibilityAwareScrollListenerFragment;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.LocationPermissionGuide;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.AccostGuide;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.permission.MyPermissionManager;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;
import com.dorderix.view.SpanTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import k.i.w.i.m.nearby.R;

import listener.NormalClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.permission2.PermissionCallback;

import app.gift.presenter.ProtocolPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.refresh.OnRefreshListener;

import svga.SvgaCallback;

public class NearbyFragment extends VisibilityAwareScrollListenerFragment implements NearbyView, OnRefreshListener {

    public NearbyAdapter adapter;
    public RecyclerView recyclerView;
    public BaseFragment parentFragment;
    /**
     * Set from the fragment params; its url becomes the presenter keyword, and its selected flag
     * decides whether onFirstLoad may use the cached list.
     */
    public BaseTabMenu tabMenu;
    public RelativeLayout locationSettingLayout;
    public SpanTextView locationTitle;
    public TextView locationSettingButton;

    /**
     * The menu is stored as params and read back with getParams in onCreateContent.
     */
    public static NearbyFragment newInstance(BaseTabMenu menu) {
        NearbyFragment fragment = new NearbyFragment();
        fragment.setParams(menu);
        return fragment;
    }


    public NearbyPresenter presenter;


    /**
     * Created lazily on first call and reused afterwards, so every later caller gets the same
     * presenter.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new NearbyPresenter(this);
        }
        return presenter;
    }

    /**
     * Tabs that the presenter passes with every page are not displayed by this fragment.
     */
    @Override
    public void showTabMenus(List<BaseTabMenu> menuList) {

    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Kept only when the parent is a BaseFragment; requestDataFinish uses it to forward
        // onFinishRefresh.
        if (this.parentFragment == null && getParentFragment() instanceof BaseFragment) {
            this.parentFragment = (BaseFragment) getParentFragment();
        }

        // Registered before the views exist, which is why the event handler null-checks the banner
        // layout.
        EventBus.getDefault().register(this);
        this.tabMenu = getParams(BaseTabMenu.class);
        setContentView(R.layout.fragment_nearby);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);

        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Only load-more is active; its listener is attached later in addViewAction.
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        recyclerView = rootView.findViewById(R.id.recyclerview);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        // A grid with span count 1, so each row holds a single user.
        recyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0f), 0, 0));
        adapter = new NearbyAdapter(presenter);
        recyclerView.setAdapter(adapter);
        locationSettingLayout = findViewById(R.id.rl_location_setting);
        locationTitle = findViewById(R.id.tv_location_title);
        locationSettingButton = findViewById(R.id.tv_location_setting);
        locationSettingButton.setOnClickListener(locationSettingClickListener);
    }

    @Override
    public void showAccostGuide(final boolean accost, final int position, AccostGuide guide) {
        if (recyclerView == null) {
            return;
        }
        if (guide != null) {
            // The guide goes to the parent fragment wrapped in a CustomBus with code 84.
            CustomBus bus = new CustomBus(84, "", guide);
            ((BaseFragment) getParentFragment()).customBus(bus);
        }
        // findViewByPosition returns null for a row that is not laid out, for example one scrolled
        // off screen; then no animation plays, although the presenter has already marked the user
        // as ringed.
        final View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView != null) {
            final SVGAImageView svga = itemView.findViewById(R.id.svga_accost);
            final AnsenConstraintLayout accostLayout = itemView.findViewById(R.id.cl_accost);
            final AnsenTextView svgaContainer = itemView.findViewById(R.id.iv_svga_container);
            final AnsenImageView accostImage = itemView.findViewById(R.id.iv_accost);
            // Only the container is checked for null; the other three views are used as found.
            if (svgaContainer == null) {
                MLog.d("ansen", "svgaContainer==null");
                return;
            }

            // The accost image stays hidden while the animation plays and is shown again in
            // onFinished.
            setVisibility(accostImage, View.INVISIBLE);
            svga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    setSelected(accostLayout, true);
                    setSelected(accostImage, true);
                    setVisibility(accostImage, View.VISIBLE);
                }

                @Override
                public void onStep(int frame, double percentage) {
                    if (frame == 44) {
                        // The container switches to its selected state partway through, when frame
                        // 44 is reached, before the animation ends.
                        setSelected(svgaContainer, true);
                    }
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onPause() {
                }
            });

            // A single loop, so onFinished runs once and leaves the row in its selected state.
            svga.setLoops(1);
            svga.loadSource("svga_home_accost.svga");
        }
    }


    /**
     * Releases the adapter's player and drops the EventBus registration.
     */
    public final void releaseResources() {
        NearbyAdapter nearbyAdapter = adapter;
        if (nearbyAdapter != null) {
            nearbyAdapter.releasePlayer();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(CustomBus customBus) {
        // Only events with code 97 are handled; they hide the location banner.
        if (customBus != null && customBus.what == 97) {
            if (locationSettingLayout != null) {//关闭未开定位
                locationSettingLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onFirstLoad() {
        // className is set before super.onFirstLoad runs.
        className = "NearbyFragment";
        super.onFirstLoad();
        showLocationPermissionDialog();
        UserListP cache = null;
        if (tabMenu != null) {
            presenter.setKeyword(tabMenu.getUrl());
            // The cached list is used only for the selected tab; other tabs always go to the
            // network.
            if (tabMenu.isIs_select()) {
                cache = (UserListP) ServiceProvider.getAppApi().takeCache("yuanfen", true);
            }
        }

        // The cached list goes through onUserListReceived, which also sets the expiry time;
        // without it a fresh first page is requested.
        if (cache != null) {
            MLog.e("near","userListP ");
            presenter.onUserListReceived(cache);
        } else {
            reloadData();
        }

    }

    public final void showLocationPermissionDialog() {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLocationPermission();
        }
    }

    public void reloadData() {
        NearbyAdapter nearbyAdapter = adapter;
        // Audio that is playing is paused before the list is reloaded.
        if (nearbyAdapter != null && nearbyAdapter.isAudioPlaying()) {
            adapter.pauseAudio();
        }
        presenter.loadFirstPage();
    }

    public NormalClickListener locationSettingClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View clickedView) {
            int res_id = clickedView.getId();
            if (res_id == R.id.tv_location_setting) {
                try {
                    // The tag holds the click url set by updateLocationBanner. An empty or null
                    // tag does nothing, and any exception, such as a non-String tag, is only
                    // logged.
                    String url = (String) clickedView.getTag();
                    if (!TextUtils.isEmpty(url)) {
                        presenter.routeUrl(url);
                    }
                } catch (Exception e) {
                    MLog.e("NearbyFragment", e.getMessage());
                }

            }
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * 加载更多
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.loadNextPage();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (presenter != null) {
            // Suppose the data has expired and the tab becomes visible with 20 users shown. The
            // list scrolls to row 0 and loadFirstPage runs, but the old rows stay until the
            // response arrives and the callback clears them.
            if (presenter.isExpired() && isVisible) {
                if (recyclerView != null && adapter != null) {
                    if (presenter.getUsers().size() > 0) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                this.presenter.loadFirstPage();
            }
        }
        // Hiding the tab always pauses audio, whether or not the data has expired.
        if (adapter != null && !isVisible) {
            adapter.pauseAudio();
        }
    }

    @Override
    public void addViewAction() {
        // This view is in the no-permission layout; tapping it starts the permission request.
        findViewById(R.id.tv_start_location).setOnClickListener(startLocationClickListener);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnLoadMoreListener(this);
        }
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void showNearbyUsers(boolean showEmpty) {
        // The base class is told whether the last page has been reached.
        requestDataFinish(presenter.getUserList().isLastPaged());
        // Any delivered list hides the no-permission layout; the empty text is shown only when no
        // users were collected.
        setVisibility(R.id.ll_location_no_permission, View.GONE);
        setVisibility(R.id.tv_empty, showEmpty);
        refreshAdapter();
        updateLocationBanner();
    }

    public final void updateLocationBanner() {
        if(presenter.getUserList()==null){
            return;
        }
        LocationPermissionGuide guide = presenter.getUserList().getOpen_location_permission_guide();
        // With no guide in the response, the banner is hidden.
        if (guide == null) {
            setVisibility(locationSettingLayout, View.GONE);
            return;
        }
        if (locationSettingLayout == null || locationTitle == null || locationSettingButton == null) {
            return;
        }

        boolean granted = MyPermissionManager.getInstance().isLocationGranted();
        // The banner is hidden when location is already granted, but it is still styled and tagged
        // below.
        setVisibility(locationSettingLayout, granted ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(guide.getBg_color())) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one without a leading #.
            locationSettingLayout.setBackgroundColor(Color.parseColor(guide.getBg_color()));
        }
        if (!TextUtils.isEmpty(guide.getTitle())) {
            locationTitle.setHtmlText(guide.getTitle(), DisplayHelper.dp2px(14), DisplayHelper.dp2px(14), 0);
        }
        if (!TextUtils.isEmpty(guide.getButton_content())) {
            locationSettingButton.setText(Html.fromHtml(guide.getButton_content()));
        }
        // The tag is set even when the url is null; the click listener ignores an empty tag.
        locationSettingButton.setTag(guide.getClick_url());
    }

    public View.OnClickListener startLocationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_start_location) {
                requestLocationPermission();
            }
        }
    };

    public final void requestLocationPermission() {
        PermissionDialogUtils.requestLocationPermission(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                setVisibility(R.id.ll_location_no_permission, View.GONE);
                reloadData();
            }

            @Override
            public void onForceDenied(int requestCode) {
            }
        }, true);
    }

    /**
     * 刷新adapter
     */
    public final void refreshAdapter() {
        if (adapter != null && recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (parentFragment != null) {
            parentFragment.onFinishRefresh();
        }
    }
}
