/*
 * Builds a per-user preference key by prefixing the current user id.
 */
package com.app.util;

import app.config.AppRuntime;

public class SPUtilKeyManage {

    public static String getUserKey(String keyName) {
        return AppRuntime.getInstance().getUserId() + keyName;
    }
}
