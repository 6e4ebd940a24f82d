/*
 * Carries an application's name, package and version code as strings, each behind a plain getter
 * and setter.
 */
package com.app.model;

import com.app.model.protocol.CoreProtocol;

/**
 * 应用程序信息
 */

public class AppInfo extends CoreProtocol {
    private String name;
    private String pkg;
    private String code;

    public String getAppName() {
        return name;
    }

    public String getPkg() {
        return pkg;
    }

    public String getVersionCode() {
        return code;
    }

    public void setAppName(String name) {
        this.name = name;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    /**
     * The version code is kept as a String here, unlike the int version_code in AppConfig.
     */
    public void setVersionCode(String versionCode) {
        this.code = versionCode;
    }
}
