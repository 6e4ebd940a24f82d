// Stand-in for BeeProbe's com.bee.beeprobe.BeeProbeCallback (not served): told of another device found on the LAN.
package com.bee.beeprobe;

public interface BeeProbeCallback {
    void reportScan(String flag, String token);
}
