/*
 * Carries four strings from one sign-in: the provider name, an app id, an open id and an access
 * token. Each is null until set and is stored exactly as given. The class groups them in one
 * object but checks none of them against the others.
 */
package com.app.model.protocol.bean;

/**
 * Credentials from a third-party sign-in (weixin, qq …).
 */
public class ThirdLogin {
    private String third_type_name;
    private String appid;
    private String openid;
    private String access_token;

    public String getThird_type_name() {
        return third_type_name;
    }

    public void setThird_type_name(String third_type_name) {
        this.third_type_name = third_type_name;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
