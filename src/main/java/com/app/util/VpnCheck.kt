/*
 * Detects a VPN connection and whether mock GPS locations are allowed. isVpn runs only when the
 * runtime's VPN check flag is on. It asks ConnectivityManager about the active network first and
 * scans interface names only if that finds nothing. mock probes API 23 and above by registering a
 * GPS test provider, and reads a secure setting on older releases.
 */
package com.app.util

import android.content.Context
import android.location.Criteria
import android.location.LocationManager
import android.location.LocationProvider
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import app.config.AppRuntime
import java.net.NetworkInterface
import java.util.Collections

object VpnCheck {

    /**
     * On API 23 and above, reads the transports of the active network; if there is no active
     * network or it has no capabilities, the result is false.
     */
    private fun isConnectVpn(): Boolean {
        val context: Context? = AppRuntime.getInstance().getContext()
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            cm.getNetworkCapabilities(cm.activeNetwork)?.let {
                return it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        } else {
            // Older releases expose VPN as a separate network type, so its connection state is
            // checked directly.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnected == true) {
                return true
            }
        }
        return false
    }

    /**
     * Catches VPNs the capability check misses by matching interface names; any exception while
     * listing interfaces is logged and treated as no VPN.
     */
    private fun hasVpnInterface(): Boolean {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            val interfaceList = Collections.list(interfaces)
            for (intf in interfaceList) {
                if (intf.name == "ppp0" || intf.name == "tun0") {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun isConnectVpn2(): Boolean {
        return false
    }

    fun isVpn(): Boolean {
        // When checking is disabled, the method returns false before any system service is
        // queried.
        if (!AppRuntime.getInstance().isVpnCheckEnabled()) return false
        var vpnFound = isConnectVpn()
        if (!vpnFound) vpnFound = hasVpnInterface()
        MLog.i("VpnCheck vpn: $vpnFound")
        return vpnFound
    }

    /**
     * 判斷是否允許模擬定位
     *
     * @return
     */
    fun mock(): Boolean {
        // On API 23 and above the result is true only when adding, enabling and removing the test
        // provider all succeed; any exception, such as a SecurityException when the app may not
        // supply mock locations, gives false.
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                val locationManager = AppRuntime.getInstance().getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val mProvider =
                    locationManager.getProvider(LocationManager.GPS_PROVIDER)
                // Copies the real GPS provider's properties when it exists so the test provider
                // matches it; otherwise fixed fine-accuracy, high-power values are used.
                if (mProvider != null) {
                    locationManager.addTestProvider(
                        mProvider.name,
                        mProvider.requiresNetwork(),
                        mProvider.requiresSatellite(),
                        mProvider.requiresCell(),
                        mProvider.hasMonetaryCost(),
                        mProvider.supportsAltitude(),
                        mProvider.supportsSpeed(),
                        mProvider.supportsBearing(),
                        mProvider.powerRequirement,
                        mProvider.accuracy
                    )
                } else {
                    locationManager.addTestProvider(
                        LocationManager.GPS_PROVIDER,
                        true,
                        true,
                        false,
                        false,
                        true,
                        true,
                        true,
                        Criteria.POWER_HIGH,
                        Criteria.ACCURACY_FINE
                    )
                }
                locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
                locationManager.setTestProviderStatus(
                    LocationManager.GPS_PROVIDER,
                    LocationProvider.AVAILABLE,
                    null,
                    System.currentTimeMillis()
                )
                // Removes the probe provider so the check leaves no test provider behind.
                locationManager.removeTestProvider(LocationManager.GPS_PROVIDER)
            } else {
                val data = Settings.Secure.getInt(
                    AppRuntime.getInstance().getContext().contentResolver,
                    Settings.Secure.ALLOW_MOCK_LOCATION, 0
                )
                // Any nonzero setting value means mock locations are allowed; 0 is also the
                // default when the setting is missing.
                return data != 0
            }
        } catch (e: java.lang.Exception) {
            return false
        }
        return true
    }
}
