/*
 * Requests a single location fix from the Baidu location SDK and hands it to one callback.
 * startLocation stops any running client, builds a new LocationClient with a one-shot,
 * high-accuracy, GPS-enabled option set, registers this object as its listener and starts it. The
 * SDK then calls onReceiveLocation, which stops and drops the client, converts the result into a
 * Location, stores it in AppRuntime with a timestamp and delivers it once. Each startLocation
 * replaces the pending callback, so only the latest caller is answered.
 */
package com.app.model;

import android.content.Context;

import app.config.AppRuntime;
import com.app.model.protocol.bean.Location;
import app.net.callbacks.RequestCallback;
import com.app.util.MLog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

// 百度地图
public class LocationManager extends BDAbstractLocationListener {
    /**
     * Null while no request is running; stopLocation resets it to null.
     */
    public LocationClient locationClient = null;
    public Context context = null;
    public RequestCallback<Location> callback = null;

    public LocationManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two starts cannot interleave; the callback is stored first, and stopLocation
     * leaves it untouched.
     */
    synchronized public void startLocation(RequestCallback<Location> callback) {
        this.callback = callback;
        stopLocation();
        try {
            // Privacy consent is passed to the SDK on every start, before a client is created.
            LocationClient.setAgreePrivacy(AppRuntime.getInstance().isPrivacyAgreed());
            // stopLocation has just set the field to null, so this always builds a fresh client.
            if (locationClient == null)
                locationClient = new LocationClient(context);

            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");

            //可选，设置返回经纬度坐标类型，默认gcj02
            // gcj02：国测局坐标；
            // bd09ll：百度经纬度坐标；
            // bd09：百度墨卡托坐标；
            // 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

            option.setIsNeedAddress(true);
            //可选：设置是否需要地址信息，默认不需要

            option.setIsNeedLocationDescribe(false);
            //可选，设置是否需要地址描述
            option.setNeedDeviceDirect(false);
            //可选，设置是否需要设备方向结果
            option.setLocationNotify(false);
            //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            option.setIgnoreKillProcess(true);
            //可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程。
            // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            option.setIsNeedLocationDescribe(false);
            //可选，默认false，设置是否需要位置语义化结果，
            // 可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
            option.setIsNeedLocationPoiList(false);
            //可选，默认false，设置是否需要POI结果

            option.SetIgnoreCacheException(false);
            //可选，默认false，设置是否收集CRASH信息，默认收集
            option.setOpenGps(true);// 打开GPS
            // Asks the SDK for one fix rather than periodic updates.
            option.setOnceLocation(true);
            option.setIsNeedAltitude(false);
            //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用

            locationClient.setLocOption(option);
            locationClient.registerLocationListener(this);
            locationClient.start();
            MLog.i("location", "start baidu location");
        } catch (Exception e) {
            e.printStackTrace();
            MLog.i("location", "start failed:" + e.getMessage());
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(this);
            locationClient = null;
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        MLog.i("location", "Latitude:" + location.getLatitude() + " Longitude:" + location.getLongitude() + "street:" + location.getAddrStr());
        // Double.MIN_VALUE marks a missing coordinate; the result is handled when either longitude
        // or latitude differs from it, otherwise the client keeps running and the callback keeps
        // waiting.
        if (location.getLongitude() != Double.MIN_VALUE || location.getLatitude() != Double.MIN_VALUE) {
            // Stopped first, so the listener is unregistered before the result is stored and
            // delivered.
            stopLocation();
            Location loc = new Location(location.getLongitude(), location.getLatitude(), location.getCity());
            loc.setRadius(location.getRadius());
            loc.setDirection(location.getDirection());
            loc.setAddrStr(location.getAddrStr());
            AppRuntime.getInstance().setLocation(loc);
            // Static timestamp shared by every Location user, in epoch milliseconds.
            Location.LATEST_UPDATE_TIME = System.currentTimeMillis();
            int strategy = location.getMockGpsStrategy();
            int probability = location.getMockGpsProbability();
            MLog.i("location", " strategy :" + strategy + " probability:" + probability);
            BDLocation pos = location.getReallLocation();
            // A positive mock strategy with a reported real location is only logged; the reported
            // location is still stored and delivered.
            if (strategy > 0 && pos != null) {
                MLog.i("location", "模拟 dis:" + location.getDisToRealLocation() + " type:" + pos.getLocType() + " time:" + pos.getTime() + " lat:" + pos.getLatitude() + " lng:" + pos.getLongitude() + " coor:" + pos.getCoorType() + " probability："
                        + probability + " strategy：" + strategy);
            }
            if (callback != null) {
                callback.dataCallback(loc);
                // Cleared so the callback fires at most once per startLocation.
                callback = null;
            }
        }
    }
}
