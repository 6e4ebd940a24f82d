/*
 * Base for protocol responses: holds a session id, an error code with its reason and URL, the
 * server time, tip texts, a redirect URL, a location update value and an expiry time, and turns
 * the error code into yes or no checks. Each check compares error_code with one of the code
 * constants declared here, which are final instance fields, so every subclass instance reads the
 * same values. Only a code of exactly 0 counts as success.
 */
package com.app.model.protocol;

import app.page.PageParams;

import annotation.SerializeExclude;

public abstract class CoreProtocol extends PageParams {

    /**
     * error response
     */

    @SerializeExclude(serialize = false)
    public final int ErrorNone = 0;

    @SerializeExclude(serialize = false)
    public final int ErrorNeedLogin = -100;

    @SerializeExclude(serialize = false)
    public final int ErrorAccountLock = -101;

    @SerializeExclude(serialize = false)
    public final int ErrorDeviceLock = -102;

    @SerializeExclude(serialize = false)
    public final int ERROR_RELIEVE_CANCELLATION = -104;  //账号解除注销状态

    @SerializeExclude(serialize = false)
    public final int ERROR_ILLEGAL_SOFTWARE = -107; //Root环境

    @SerializeExclude(serialize = false)
    public final int ErrorDeviceNeedActive = -412;

    @SerializeExclude(serialize = false)
    public final int ErrorGeneral = -1;

    @SerializeExclude(serialize = false)
    public final int ErrorActivited = 999;

    @SerializeExclude(serialize = false)
    public final int ERROR_CODE_DIALOG = -1001;

    @SerializeExclude(serialize = false)
    public final int ERROR_CODE_FOCUS_UPDATE = -4;  //关注同步执行

    @SerializeExclude(serialize = false)
    public final int ERROR_CODE_LOCATION_UPDATE = -5;  //定位同步执行

    private String sid;
    /**
     * Starts at -1, which equals ErrorGeneral, so an object whose code is never set reports
     * isGeneralError() true and isSuccess() false instead of passing as a success.
     */
    private int error_code = -1;
    /**
     * Starts as an empty string, so getError_reason() returns "" rather than null until a reason
     * is set.
     */
    private String error_reason = "";
    private String error_url;
    private int client_theme_version = -1;
    private int android_stable_version = -1;
    private long now_at;//服务器当前时间
    private String tip_content;
    private String tip_url;
    private int location_update; //定位授权显示
    private long expired_at; //token过期时间

    public int getAndroid_stable_version() {
        return android_stable_version;
    }

    public int getClient_theme_version() {
        return client_theme_version;
    }

    @SerializeExclude(serialize = false)
    public boolean isActivited() {
        // Compares with 999, the only positive code here; every other constant is zero or
        // negative.
        return ErrorActivited == error_code;
    }

    @SerializeExclude(serialize = false)
    public boolean isGeneralError() {
        return ErrorGeneral == error_code;
    }

    @SerializeExclude(serialize = false)
    public boolean isNeedLogin() {
        return ErrorNeedLogin == error_code;
    }

    @SerializeExclude(serialize = false)
    public boolean isErrorDeviceNeedActive() {
        return ErrorDeviceNeedActive == error_code;
    }

    @SerializeExclude(serialize = false)
    public boolean isErrorNone() {
        return ErrorNone == error_code;
    }

    /**
     * 是否合法，成功
     */
    @SerializeExclude(serialize = false)
    public boolean isSuccess() {
        // Same test as isErrorNone(); both return true only when error_code is exactly 0, so -1 or
        // any other value means failure.
        return error_code == ErrorNone;
    }

    public int getError_code() {
        return error_code;
    }

    /**
     * getError and setError are aliases of getError_code and setError_code and read and write the
     * same error_code field.
     */
    public int getError() {
        return error_code;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError(int error_code) {
        this.error_code = error_code;
    }

    public String getError_reason() {
        return error_reason;
    }

    public void setError_reason(String error_reason) {
        this.error_reason = error_reason;
    }

    public String getError_url() {
        return error_url;
    }

    public void setError_url(String error_url) {
        this.error_url = error_url;
    }

    public long getNow_at() {
        return now_at;
    }

    public void setNow_at(long now_at) {
        this.now_at = now_at;
    }

    public String getTip_content() {
        return tip_content;
    }

    public void setTip_content(String tip_content) {
        this.tip_content = tip_content;
    }

    public String getTip_url() {
        return tip_url;
    }

    public void setTip_url(String tip_url) {
        this.tip_url = tip_url;
    }

    @Override
    public String toString() {
        // Builds a debug string with the first seven code constants and the fields from sid to
        // tip_url; location_update, expired_at and redirect_url are not part of it.
        return "CoreProtocol{" +
                "ErrorNone=" + ErrorNone +
                ", ErrorNeedLogin=" + ErrorNeedLogin +
                ", ErrorAccountLock=" + ErrorAccountLock +
                ", ErrorDeviceLock=" + ErrorDeviceLock +
                ", ErrorGeneral=" + ErrorGeneral +
                ", ErrorActivited=" + ErrorActivited +
                ", ERROR_CODE_DIALOG=" + ERROR_CODE_DIALOG +
                ", sid='" + sid + '\'' +
                ", error_code=" + error_code +
                ", error_reason='" + error_reason + '\'' +
                ", error_url='" + error_url + '\'' +
                ", client_theme_version=" + client_theme_version +
                ", android_stable_version=" + android_stable_version +
                ", now_at=" + now_at +
                ", tip_content='" + tip_content + '\'' +
                ", tip_url='" + tip_url + '\'' +
                '}';
    }

    private String redirect_url; //外部跳转  简单跳转，url

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public int getLocation_update() {
        return location_update;
    }

    public void setLocation_update(int location_update) {
        this.location_update = location_update;
    }

    /**
     * Stored and returned as given; this class does not compare it with now_at or otherwise test
     * expiry.
     */
    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }
}
