/*
 * Shows a location passed in as a BaseLocationForm parameter on a Baidu map: once the map has
 * loaded, a marker is placed at that point, the camera moves there and the two address labels are
 * filled in. onCreateContent sets the layout and runs initViews, so baiduMap exists before
 * onAfterCreate registers the load callback. The device's own position is fetched separately into
 * the location field. Map lifecycle calls are forwarded to MapView in onPause, onResume and
 * onDestroy.
 */
package com.zaltavel.baidu.loaction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.form.BaseLocationForm;
import com.app.model.protocol.bean.BaseLocation;
import com.app.model.protocol.bean.Location;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;

import app.net.callbacks.RequestCallback;

import listener.NormalClickListener;

import location.ChatLocationPresenter;
import location.ChatLocationView;

import app.gift.presenter.ProtocolPresenter;

import app.api.ServiceProvider;

public class ChatViewLocationActivity extends BaseActivity implements ChatLocationView {

    public ChatLocationPresenter presenter;
    public MapView mapView;
    public BaiduMap baiduMap;
    public BitmapDescriptor markerIcon;
    /**
     * The target point, built from the form; both the load callback and the recenter button use
     * it.
     */
    public LatLng latLng;
    public BaseLocationForm locationForm;

    public TextView addressView;
    public TextView distanceView;
    /**
     * The device position from startLocating, created on the first non-null result and overwritten
     * by later ones.
     */
    public BaseLocation location;


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before super.onCreateContent and initViews so the map and text views
        // can be found.
        setContentView(R.layout.activity_chat_view_location);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.fullScreen(this);
        StatusBarHelper.setStatusBarDarkMode(this);
        initViews();
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        locationForm = (BaseLocationForm) getParam(BaseLocationForm.class);
        // Without a form there is nothing to show, so the activity closes and skips all map setup.
        if(locationForm == null){
            finish();
            return;
        }
        latLng = new LatLng(locationForm.getLatitude(), locationForm.getLongitude());
        MLog.d( "snn", "locationForm :  " + locationForm);
        // Privacy consent is given to the Baidu SDK before the location request and map setup that
        // follow.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        startLocating();
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_map_tag_arrow);

        // Normal mode with direction shown and no custom icon; the load callback captures it and
        // applies it.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);

        // The consent setting, marker, camera move and address labels all wait until the map has
        // loaded. The labels show the form's address and its address detail.
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                baiduMap.setMyLocationConfiguration(configuration);

                MLog.d( "snn", "地图初始化 完毕 定位对方位置" + latLng.toString());

                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .icon(markerIcon);
                baiduMap.addOverlay(options);
                moveMapTo(latLng);

                addressView.setText(locationForm.getAddress());
                distanceView.setText(locationForm.getAddress_detail());
            }
        });
    }

    /**
     * Called from onCreateContent. It hides the zoom and scale controls and enables double-click
     * enlarging around the centre.
     */
    public final void initViews() {
        addressView = findViewById(R.id.tv_address);
        distanceView = findViewById(R.id.tv_distance);
        mapView = findViewById(R.id.map_view);
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ChatLocationPresenter(this);
        }
        return presenter;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_back, clickListener);
        setViewOnClick(R.id.tv_send_location, clickListener);
        setViewOnClick(R.id.tv_cancle, clickListener);
        setViewOnClick(R.id.tv_down, clickListener);
        setViewOnClick(R.id.tv_trace, clickListener);
        setViewOnClick(R.id.iv_back, clickListener);
        setViewOnClick(R.id.cl_location, clickListener);
    }


    /**
     * Only the back icon and tv_trace act here: the back icon closes the screen, and tv_trace pans
     * back to the form's point.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_trace) {
                moveMapTo(latLng);
            }        }
    };

    public final void moveMapTo(LatLng latLng) {
        //设置地图移动至指定点
        MapStatus.Builder builder = new MapStatus.Builder();
        // The map animates to the point at zoom level 18 with no tilt, since overlook is 0.
        builder.target(latLng).zoom(18.0f);
        builder.overlook(0);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /***
     * 开启定位
     */
    public void startLocating() {
        // The my-location layer is enabled before the app API is asked for the position. A null
        // result leaves location unchanged.
        baiduMap.setMyLocationEnabled(true);

        RequestCallback realTimecallback = new RequestCallback<Location>() {
            @Override
            public void dataCallback(Location object) {
                if(object != null){
                    if(location == null){
                      location = new BaseLocation();
                    }
                    location.setCity(object.getCity());
                    location.setLocation_key(object.getAddrStr());
                    location.setLongitude(object.getLongitude());
                    location.setLatitude(object.getLatitude());
                    location.setRadius(object.getRadius());
                    location.setDirection(object.getDirection());
                }
            }
        };
        ServiceProvider.getAppApi().fetchLocation(realTimecallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is cleared and destroyed after the base teardown. markerIcon is then recycled
        // and nulled so its bitmap is released only once.
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
        if (markerIcon != null) {
            markerIcon.recycle();
            markerIcon = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the activity's pause and resume calls forwarded to it.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
