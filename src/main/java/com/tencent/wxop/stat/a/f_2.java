/*
 * Defines a statistics event that reports the network-detector type and, when serialized, adds an
 * "actky" entry computed from the event's app key.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.w_2;
import com.tencent.wxop.stat.z_2;

import org.json.JSONObject;

import event.StatEvent;
import event.StatEventType;

import common.JsonUtil;

public final class f_2 extends StatEvent {

    public static final z_2 m; // 统计配置信息

    static {
        // The configuration is built once when the class loads, so every instance passes the same
        // object to the superclass.
        m = new z_2();
        m.f("YOUR_MTA_APP_KEY");
    }

    public f_2(Context context) {
        super(context, 0, m);
    }

    @Override
    public final StatEventType c() {
        return StatEventType.NETWORK_DETECTOR;
    }

    @Override
    public final boolean g(JSONObject jsonEvent) {
        JsonUtil.putSafe(jsonEvent, "actky", w_2.q(appKey));
        return true;
    }
}
