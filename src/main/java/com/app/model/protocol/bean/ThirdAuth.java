/*
 * Holds a third-party name with two string credentials behind accessors.
 */
package com.app.model.protocol.bean;

/**
 * App credentials of a third party (third_name weixin …) sent in the client config.
 */
public class ThirdAuth {
    private String third_name;

    public String getThird_name() {
        return third_name;
    }

    public void setThird_name(String third_name) {
        this.third_name = third_name;
    }

    /**
     * Public, unlike third_name, so code can read or assign app_id and app_secret directly as well
     * as through the accessors, and both paths reach the same field.
     */
    public String app_id;
    public String app_secret;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }
}
