// Stand-in for Tencent MTA's com.tencent.wxop.stat report settings (minified z; not served): holds the app key an
// event reports under.
package com.tencent.wxop.stat;

public class z_2 {
    public String appKey;

    /** Sets the app key. */
    public void f(String appKey) {
        this.appKey = appKey;
    }
}
