/*
 * Lets the user pick a place on a Baidu map and hand it back to the chat. initViews sets up the
 * map, the POI search and the list, then asks the app API for the device position; that callback
 * fills myLocation and runs a nearby search. Every search's results arrive in poiResultListener,
 * which fills the list and preselects the first entry. Drags that end for reason 1 or 2 run a
 * search after a 300 ms delay through mapMessageHandler, map taps search at once, and typed text
 * searches the device's city. Send stores the chosen place in the app cache under "chat_location"
 * and calls setResult.
 */
package com.zaltavel.baidu.loaction;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.dialog.GeneralDialog;
import com.app.form.BaseLocationForm;
import com.app.model.protocol.bean.BaseLocation;
import com.app.model.protocol.bean.Location;
import com.app.model.protocol.bean.MapLocation;
import com.app.permission.PermissionManager;
import com.app.util.DisplayHelper;
import com.app.util.KeyBoardUtils;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceProvider;

import app.net.callbacks.RequestCallback;

import listener.NormalClickListener;

import location.ChatLocationDialogCallback;
import location.ChatLocationPresenter;
import location.ChatLocationView;
import location.LocationHelper;

import app.gift.presenter.MvpPresenter;

public class ChatLocationActivity extends BaseActivity implements ChatLocationView {

    /**
     * Checked on every onResume and again in onDestroy; both permissions must be granted for
     * isGranted to pass.
     */
    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public MapView mapView;
    public BaiduMap baiduMap;
    /**
     * Created in initViews, given its listener in addViewAction and destroyed in onDestroy;
     * nearby, city and tap searches all share this one instance.
     */
    public PoiSearch poiSearch = null;

    public EditText searchEdit;
    public RecyclerView addressList;
    public LocationListAdapter adapter;
    public AnsenRelativeLayout searchLayout;
    public TextView hintView;
    public ChatLocationPresenter presenter;

    /**
     * Device position from the last fix; it stays null until startLocating's callback runs, and
     * send, POI results and text search all stop early while it is null.
     */
    public BaseLocation myLocation;
    /*** 当前选中的地址的经纬度 */
    public BaseLocation selectedLocation;
    /*** 上次搜索中心点 */
    public LatLng lastSearchLatLng;

    public AnsenTextView sendLocationView;
    /**
     * True between expandSearch and collapseSearch; several handlers check it to leave search mode
     * before recentring.
     */
    public boolean searchMode;
    /**
     * Tracks the search box focus and is cleared by map taps; while true, finished drags queue no
     * search.
     */
    public boolean editFocused;

    /**
     * Set in onAfterCreate to a third and two thirds of the screen height, e.g. 640 and 1280 px on
     * a 1920 px screen.
     */
    public int collapsedHeight;
    public int expandedHeight;
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Reason given at the start of the last map move; it is reset to -1 only after a finish that
     * queues a search.
     */
    public int mapStatusReason = -1;
    /**
     * Several '$'-separated terms passed as the one keyword of each nearby search.
     */
    public String searchKeywords = "小区$商场$银行$餐厅$村$镇$湖$河$街$路";
    public ImageView arrowView;

    public int mapStatusWhat = 1;

    @SuppressLint("HandlerLeak")
    public Handler mapMessageHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == mapStatusWhat) {
                LatLng tempTarget = (LatLng) msg.obj;
                searchAt(tempTarget);
            }
        }
    };

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_back) {
                finish();
            } else if (v.getId() == R.id.tv_send_location) {

                // The send button acts only while selected; POI results, list taps and
                // searchNearbyPois select it, and expandSearch clears it.
                if (!sendLocationView.isSelected()) {
                    return;
                }

                MapLocation mapLocation = new MapLocation();
                // Without a fix there is nothing to fall back on, so nothing is sent.
                if (myLocation == null) {
                    return;
                }
                // If no POI was chosen, the device position itself is sent.
                if (selectedLocation == null) {
                    selectedLocation = myLocation;
                }
                mapLocation.setAddress(selectedLocation.getLocation_key());
                mapLocation.setAddress_detail(selectedLocation.getAddrStr());
                mapLocation.setLatitude(selectedLocation.getLatitude());
                mapLocation.setLongitude(selectedLocation.getLongitude());

                // The result travels through the app cache rather than intent extras, so it is
                // stored before setResult is called.
                ServiceProvider.getAppApi().putCache("chat_location", mapLocation);

                setResult();

            } else if (v.getId() == R.id.tv_trace) {
                // 判断GPS是否开启
                showGpsDialog();

                // Leaving search mode first lets the recentring from startLocating apply to the
                // collapsed panel.
                if (searchMode) {
                    searchEdit.setText("");
                    searchEdit.clearFocus();
                    collapseSearch();
                }

                // Fetches a fresh position; its callback ends in searchNearbyPois, which moves the
                // camera back to the device.
                startLocating();

            } else if (v.getId() == R.id.tv_down || v.getId() == R.id.tv_cancle) {
                cancelSearch();
            } else if (v.getId() == R.id.edittext) {
                expandSearch();
            }
        }
    };

    /**
     * Serves every search kind, city text search, searchNearbyPois and searchAt, so whichever
     * reply arrives last fills the list.
     */
    public OnGetPoiSearchResultListener poiResultListener = new OnGetPoiSearchResultListener() {

        public void onGetPoiResult(PoiResult result) {

            // On no match, or with no fix to measure distances from, only the map overlays are
            // cleared and the list keeps its previous entries.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND || myLocation == null) {
                baiduMap.clear();
                return;
            }

            // Other error codes fall through and change nothing.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {

                baiduMap.clear();
                List<PoiInfo> infoList = result.getAllPoi();
                List<BaseLocation> locationList = new ArrayList<>();
                for (PoiInfo item : infoList) {
                    BaseLocation location = new BaseLocation();
                    location.setLocation_key(item.getName());
                    location.setLatitude(item.getLocation().latitude);
                    location.setLongitude(item.getLocation().longitude);
                    location.setAddrStr(item.getAddress());
                    location.setCity(item.getCity());
                    // Distance is from the device, not the search centre: a POI 200 m from a
                    // dragged-to point can show as 3 km if that point is far from the device.
                    double distance = DistanceUtil.getDistance(
                            new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                            item.getLocation());
                    location.setDistance(distance);
                    locationList.add(location);
                }

                // 设置默认选中的经纬度信息
                if (locationList.size() > 0) {
                    selectedLocation = locationList.get(0);
                    locationList.get(0).setSelected(true);
                    sendLocationView.setSelected(true, true);
                }

                // Shown again because expandSearch may have made the list INVISIBLE.
                addressList.setVisibility(View.VISIBLE);
                adapter.updateLocations(locationList);
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
        }

        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text hides the hint and searches; clearing the text shows the hint again.
            if (s != null && s.length() > 0) {
                ChatLocationActivity.this.setVisibility(R.id.tv_hint, View.GONE);
                if (myLocation == null) {
                    return;
                }
                // The city search needs a city from the fix, so nothing is searched before one
                // arrives.
                if (TextUtils.isEmpty(myLocation.getCity())) {
                    return;
                }
                // Whitespace-only text hides the hint but starts no search.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return;
                }

                // cityLimit(true) keeps results inside the device's city.
                poiSearch.searchInCity(new PoiCitySearchOption()
                        .city(myLocation.getCity())
                        .keyword(s.toString().trim())
                        .cityLimit(true)
                        .scope(1));

            } else {
                // Posted to the view's queue, so the hint appears after the current text change
                // has been handled.
                hintView.post(new Runnable() {
                    @Override
                    public void run() {
                        ChatLocationActivity.this.setVisibility(R.id.tv_hint, View.VISIBLE);
                    }
                });
            }
        }
    };

    /**
     * Wires listeners onto fields that initViews sets (the views, poiSearch, adapter, baiduMap),
     * so initViews must run first.
     */
    @Override
    public void addViewAction() {
        super.addViewAction();

        setViewOnClick(R.id.tv_back, clickListener);
        setViewOnClick(R.id.tv_send_location, clickListener);
        setViewOnClick(R.id.tv_cancle, clickListener);
        setViewOnClick(R.id.tv_down, clickListener);
        setViewOnClick(R.id.tv_trace, clickListener);
        setViewOnClick(R.id.edittext, clickListener);
        addressList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the list closes the keyboard so the rows are not hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyBoardUtils.INSTANCE.closeKeyboard(searchEdit);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }
        });
        poiSearch.setOnGetPoiSearchResultListener(poiResultListener);
        searchEdit.addTextChangedListener(searchTextWatcher);
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Moves the hint to the top while focused and back to the middle when not; gaining
                // focus expands the panel, and losing it runs cancelSearch, which also starts a
                // nearby search.
                ConstraintLayout container = findViewById(R.id.rl_edittext_container);
                editFocused = hasFocus;
                // 创建ConstraintSet对象，克隆当前布局
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(container);
                if (hasFocus) {
                    // 重新设置文本的位置使靠上
                    constraintSet.setVerticalBias(R.id.tv_hint, 0f);
                    expandSearch();
                } else {
                    constraintSet.setVerticalBias(R.id.tv_hint, 0.5f);
                    cancelSearch();
                }
                // 应用新的约束
                constraintSet.applyTo(container);
            }
        });

        // A tap selects the row, centres the map on it, collapses the panel and closes the
        // keyboard, then after 100 ms scrolls to that row.
        adapter.setListener(new LocationListAdapter.OnLocationSelectedListener() {

            @Override
            public void onLocationSelected(BaseLocation location) {
                selectedLocation = location;

                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                ChatLocationActivity.this.moveMapTo(latLng);
                sendLocationView.setSelected(true, true);

                ChatLocationActivity.this.animateListHeight(collapsedHeight);
                KeyBoardUtils.INSTANCE.closeKeyboard(ChatLocationActivity.this.getActivity());
                addressList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<BaseLocation> baseLocationList = adapter.getLocations();
                        if (baseLocationList != null) {
                            for (int i = 0; i < baseLocationList.size(); i++) {
                                // The row is found by its selected flag or by identity with
                                // selectedLocation, whichever matches first.
                                if (baseLocationList.get(i).isSelected() || selectedLocation == baseLocationList.get(i)) {
                                    addressList.smoothScrollToPosition(i);
                                    break;
                                }
                            }
                        }
                    }
                }, 100);
            }
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
                // Any new move cancels a search still waiting from the previous one, which
                // debounces rapid drags.
                mapStatusReason = reason;
                // 移动｜缩放开始移除消息
                mapMessageHandler.removeMessages(mapStatusWhat);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only reason 1 or 2 with the search box unfocused queues a search; otherwise
                // mapStatusReason keeps its value and nothing is sent.
                if (!((mapStatusReason == 1 || mapStatusReason == 2) && !editFocused)) {
                    return;
                }
                // 重置标志位
                mapStatusReason = -1;
                // 设置延时发消息
                Message msg = Message.obtain(mapMessageHandler, mapStatusWhat, mapStatus.target);
                // Searches the resting centre 300 ms later unless another move starts first.
                mapMessageHandler.sendMessageDelayed(msg, 300);
            }
        });
        // A tap leaves search mode and searches the tapped point at once, without moving the
        // camera.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                editFocused = false;
                if (searchMode) {
                    searchEdit.clearFocus();
                    collapseSearch();
                }
                searchAt(latLng);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    @Override
    public MvpPresenter getPresenter() {
        // Created on first request and reused afterwards.
        if (null == presenter) {
            presenter = new ChatLocationPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        // Integer division, e.g. 2340 px gives 780 and 1560.
        collapsedHeight = getResources().getDisplayMetrics().heightPixels / 3;
        expandedHeight = getResources().getDisplayMetrics().heightPixels * 2 / 3;

        // The panel starts collapsed; animateListHeight later animates from this height.
        searchLayout.getLayoutParams().height = collapsedHeight;
        searchLayout.requestLayout();

        try {
            // An optional scene id is saved per user under "<userId>_location_per_change";
            // onDestroy sets it back to 0 when both permissions are granted. A wrong param type or
            // a null is caught and only printed.
            BaseLocationForm locationForm = (BaseLocationForm) getParam(BaseLocationForm.class);

            if (null != locationForm && locationForm.getScene_id() != 0) {
                // 记录场景
                SPManager.getInstance().putInt(presenter.getCurrentUser().getId() + "_location_per_change", locationForm.getScene_id());
            }
        } catch (ClassCastException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the process was recreated, so the app restarts from its
        // configured start activity instead of restoring this screen.
        if (null != savedInstanceState) {
            // 当前页在后台被系统杀死，重走流程
            restartActivity(this, app.config.AppRuntime.getInstance().getAppConfig().startActivity);
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before initViews, which looks up every view in it.
        setContentView(R.layout.activity_chat_location);
        super.onCreateContent(savedInstanceState);

        isKeyboard = false;

        // 设置全面屏
        StatusBarHelper.fullScreen(this);
        StatusBarHelper.setStatusBarDarkMode(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The stored scene id is reset only when location permission was granted.
        if (PermissionManager.getInstance().isGranted(locationPermissions)) {
            SPManager.getInstance().putInt(presenter.getCurrentUser().getId() + "_location_per_change", 0);
        }

        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        // 清空地图所有覆盖物
        baiduMap.clear();
        // 销毁地图
        mapView.onDestroy();
        poiSearch.destroy();
        // Map teardown runs in order: location layer off, overlays cleared, map destroyed, then
        // the search instance is destroyed.
        mapView = null;
        searchTextWatcher = null;
        if (showAnimation != null) {
            showAnimation.cancel();
            showAnimation = null;
        }
        if (hideAnimation != null) {
            hideAnimation.cancel();
            hideAnimation = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 判断是否有位置权限
        if (!PermissionManager.getInstance().isGranted(locationPermissions)) {
            restartActivity(this, app.config.AppRuntime.getInstance().getAppConfig().startActivity);
            return;
        }

        // 判断GPS是否开启
        showGpsDialog();

        // 在activity执行OnResume时必须执行mapView.onResume() 实现地图生命周期管理
        mapView.onResume();

    }

    /**
     * Clears all overlays, then animates the camera to the point at zoom 18.
     */
    public final void moveMapTo(LatLng latLng) {
        baiduMap.clear();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        builder.zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Replaces any earlier arrow with a new 30 dp one at the map view's centre; it runs after map
     * load and on every frame of the height animation, so the marker follows the centre as the map
     * resizes.
     */
    public final void addCenterArrow() {
        if (null != arrowView) {
            mapView.removeView(arrowView);
        }
        arrowView = new ImageView(getActivity());
        arrowView.setImageResource(R.mipmap.icon_location_map_tag_arrow);
        arrowView.setId(R.id.iv_accost_fk);

        MapViewLayoutParams.Builder builder = new MapViewLayoutParams.Builder();
        builder.layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode);
        builder.width(DisplayHelper.dp2px(30));
        builder.height(DisplayHelper.dp2px(30));
        builder.point(new Point(mapView.getWidth() / 2, mapView.getHeight() / 2));
        builder.align(4, 32);
        mapView.addView(arrowView, builder.build());

    }

    /**
     * Leaves search mode if active, reruns the nearby search around the device, which recentres
     * the map and enables send, closes the keyboard and scrolls the list to the top. The camera
     * move to the selection in collapseSearch is issued before the move to the device in
     * searchNearbyPois.
     */
    public final void cancelSearch() {
        if (searchMode) {
            searchEdit.setText("");
            searchEdit.clearFocus();
            collapseSearch();
        }
        searchNearbyPois();
        KeyBoardUtils.INSTANCE.closeKeyboard(searchEdit);

        if (adapter.getItemCount() > 0) {
            addressList.smoothScrollToPosition(0);
        }
    }

    /**
     * The dialog appears only when GPS is off; its callback receives this activity.
     */
    public final void showGpsDialog() {
        if (!LocationHelper.isGpsEnabled(this)) {
            // 未开启定位
            MLog.d("snn", " GPS未开启");
            GeneralDialog underageConfirmedDialog = new GeneralDialog(this,
                    "发送位置功能需要开启GPS功能，是否开启？", "", new ChatLocationDialogCallback(this));
            underageConfirmedDialog.setCancelVisibility(View.VISIBLE);
            underageConfirmedDialog.show();
        }
    }

    /**
     * Recentres on the current selection, if there is one, before shrinking the panel.
     */
    public final void collapseSearch() {
        if (selectedLocation != null) {
            LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
            moveMapTo(latLng);
        }

        searchMode = false;
        addressList.setVisibility(View.VISIBLE);
        setVisibility(R.id.tv_down, View.GONE);
        setVisibility(R.id.tv_cancle, View.GONE);

        animateListHeight(collapsedHeight);
    }

    /**
     * An empty search box hides the list so old nearby results do not appear under it; send stays
     * off until a result or tap selects a place.
     */
    public final void expandSearch() {
        searchMode = true;
        if (TextUtils.isEmpty(searchEdit.getText())) {
            addressList.setVisibility(View.INVISIBLE);
        }

        sendLocationView.setSelected(false, true);
        setVisibility(R.id.tv_down, View.VISIBLE);
        setVisibility(R.id.tv_cancle, View.VISIBLE);

        animateListHeight(expandedHeight);
    }

    /**
     * Turns the location layer off before the fetch; the callback reuses the existing myLocation
     * object, pushes accuracy, direction and position to the map, then searches nearby.
     */
    public void startLocating() {
        // 禁用定位图层
        baiduMap.setMyLocationEnabled(false);

        RequestCallback callback = new RequestCallback<Location>() {
            @Override
            public void dataCallback(Location location) {
                // A null fix is ignored, leaving myLocation as it was.
                if (null != location) {
                    if (myLocation == null) {
                        myLocation = new BaseLocation();
                    }
                    myLocation.setCity(location.getCity());
                    myLocation.setLocation_key(location.getAddrStr());
                    myLocation.setLongitude(location.getLongitude());
                    myLocation.setLatitude(location.getLatitude());
                    myLocation.setRadius(location.getRadius());
                    myLocation.setDirection(location.getDirection());

                    // 构造定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(myLocation.getRadius())
                            .direction(myLocation.getDirection()).latitude(myLocation.getLatitude())
                            .longitude(myLocation.getLongitude()).build();
                    // 设置定位数据
                    baiduMap.setMyLocationData(locData);
                    // 搜索附近的兴趣点
                    searchNearbyPois();
                }
            }
        };
        ServiceProvider.getAppApi().fetchLocation(callback);
    }

    // 搜索附近的兴趣点
    public final void searchNearbyPois() {
        // With no fix there is no centre to search, so nothing happens.
        if (myLocation == null) {
            return;
        }

        sendLocationView.setSelected(true, true);

        LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        builder.zoom(18.0f);
        // Unlike searchAt, this leaves lastSearchLatLng unchanged, so a later drag to the same
        // point still searches.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // 3000 m radius around the device, first page only.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .radius(3000)
                .keyword(searchKeywords)
                .pageNum(0));
    }

    /**
     * Animates the panel from its current height to the target over 50 ms; bindHeightAnimator
     * applies each frame.
     */
    public final void animateListHeight(int targetHeight) {
        ValueAnimator heightAnimator = ValueAnimator.ofInt(
                searchLayout.getHeight(),
                targetHeight
        );
        bindHeightAnimator(heightAnimator, searchLayout);
        heightAnimator.setDuration(50);
        heightAnimator.start();
    }

    public final void searchAt(LatLng latLng) {
        // Exact double comparison: a repeat of the very same centre is skipped, but a centre that
        // moved by the smallest amount searches again.
        if (lastSearchLatLng != null && lastSearchLatLng.latitude == latLng.latitude && lastSearchLatLng.longitude == latLng.longitude) {
            return;
        }
        lastSearchLatLng = latLng;
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .radius(3000)
                .keyword(searchKeywords)
                .pageNum(0));
    }

    /**
     * Order matters: baiduMap comes from mapView, poiSearch and the adapter exist before
     * startLocating's callback can use them, and the location config and arrow wait for
     * onMapLoaded, since the arrow is placed from mapView's width and height.
     */
    public final void initViews() {
        sendLocationView = (AnsenTextView) findViewById(R.id.tv_send_location);
        hintView = (TextView) findViewById(R.id.tv_hint);
        searchLayout = (AnsenRelativeLayout) findViewById(R.id.cl_search);
        addressList = (RecyclerView) findViewById(R.id.rv_address);
        searchEdit = (EditText) findViewById(R.id.edittext);

        mapView = (MapView) findViewById(R.id.map_view);
        baiduMap = mapView.getMap();

        // 隐藏放大缩小按钮
        mapView.showZoomControls(false);
        baiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);

        // 初始化搜索模块
        poiSearch = PoiSearch.newInstance();

        sendLocationView.setSelected(false, true);

        adapter = new LocationListAdapter();
        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressList.setAdapter(adapter);

        // Privacy consent is set before startLocating.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);

        // 初始化定位
        startLocating();

        // 构建地图图层配置信息
        MyLocationConfiguration locationConfig = new MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, true)
                .setAnimation(true).setArrow(null).build();
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                baiduMap.setMyLocationConfiguration(locationConfig);
                MLog.d("snn", "地图初始化 完毕 ");
                // 添加中心点标记
                addCenterArrow();
            }
        });
    }

    /**
     * 重启页面
     */
    public void restartActivity(Context c, Class<?> clz) {
        // Launches the class in a fresh task that replaces the current one, then kills this
        // process.
        Intent intent = new Intent(c, clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    /**
     * Each frame writes the animated height into the view's layout params and re-adds the centre
     * arrow.
     */
    public void bindHeightAnimator(ValueAnimator animator, View view) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.setLayoutParams(layoutParams);
                addCenterArrow();
            }
        });
    }

    /** The GPS dialog's confirm: opens the system location settings. */
    public static void onDialogConfirm(ChatLocationActivity activity, String str, String str2) {
        LocationHelper.openLocationSettings(activity);
    }

    private void requestLocationPermissions(String permissionFine, String moduleName) {
        LocationHelper.openLocationSettings(this);
    }
}
