// Stand-in for Baidu Location SDK's com.baidu.location.LocationClient (not served). start() reports, on the main
// thread, the newest last-known fix of the system's location providers (with its address when asked for and the
// system geocoder has one); when no provider has a fix, or the permission is missing, it reports nothing.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.post(() -> {
            // Runs once per start() and uses only the location providers' cached last-known fixes,
            // so no new fix is requested and none follows later; the Baidu client locates through
            // its own service and can keep reporting.
            BDLocation location = started ? lastKnown() : null;
            if (location == null) return;
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private BDLocation lastKnown() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(false)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            }
        } catch (RuntimeException e) {
            return null;
        }
        if (best == null) return null;
        BDLocation location = new BDLocation();
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        location.radius = best.getAccuracy();
        location.direction = best.hasBearing() ? best.getBearing() : -1;
        location.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        location.time = DateFormat.format("yyyy-MM-dd HH:mm:ss", best.getTime()).toString();
        // Fixed whatever coorType the option holds, which this stub never reads; the Baidu client
        // returns coordinates in the type the option asks for.
        location.coorType = "wgs84";
        if (option.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.latitude, location.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    location.city = found.get(0).getLocality();
                    location.addrStr = found.get(0).getAddressLine(0);
                }
            } catch (Exception ignored) {
                // no address: the fix is reported without one
            }
        }
        return location;
    }
}
