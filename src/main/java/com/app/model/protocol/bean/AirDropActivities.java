/*
 * Holds the data for one air-drop activity and adds small checks built on those fields. The data
 * covers the id, level, icon and animation URLs, progress, status and timeout values and texts,
 * receive and support flags, and the scene it belongs to. The scene checks compare the scene
 * string with fixed values, and isNotSameId compares a caller's id against scene_id. A local isWs
 * flag, changed only through setWs, is combined with is_support in shouldShowAirdrop to decide
 * visibility.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import annotation.SerializeExclude;

public class AirDropActivities extends BaseProtocol {
    private String id;
    private boolean show_big_icon;
    private String level_icon_url;
    private String level_big_icon_url;
    private String level_big_icon_svga_url;
    private String detonate_svga_url;
    /**
     * progress_bar, status, timeout and level are plain ints with no range checks in this class.
     */
    private int progress_bar;
    private int status;
    private String status_text;
    private String timeout_text;
    private int timeout;
    private boolean receive_status;
    private int level;
    private String level_text;
    private boolean is_support;
    /**
     * scene and scene_id start as empty strings rather than null, though a setter can still store
     * null.
     */
    private String scene = "";
    private String scene_id = "";
    /**
     * isWs is written only by setWs and is not touched by any other setter; shouldShowAirdrop
     * reads it.
     */
    @SerializeExclude(serialize = false)
    private boolean isWs;

    public String getDetonate_svga_url() {
        return detonate_svga_url;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_big_icon_svga_url() {
        return level_big_icon_svga_url;
    }

    public String getLevel_big_icon_url() {
        return level_big_icon_url;
    }

    public String getLevel_icon_url() {
        return level_icon_url;
    }

    public String getLevel_text() {
        return level_text;
    }

    public int getProgress_bar() {
        return progress_bar;
    }

    public String getScene() {
        return scene;
    }

    public String getScene_id() {
        return scene_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getTimeout_text() {
        return timeout_text;
    }

    public boolean isIs_support() {
        return is_support;
    }

    public boolean isReceive_status() {
        return receive_status;
    }

    public boolean isShow_big_icon() {
        return show_big_icon;
    }

    public void setDetonate_svga_url(String detonate_svga_url) {
        this.detonate_svga_url = detonate_svga_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_support(boolean is_support) {
        this.is_support = is_support;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_big_icon_svga_url(String level_big_icon_svga_url) {
        this.level_big_icon_svga_url = level_big_icon_svga_url;
    }

    public void setLevel_big_icon_url(String level_big_icon_url) {
        this.level_big_icon_url = level_big_icon_url;
    }

    public void setLevel_icon_url(String level_icon_url) {
        this.level_icon_url = level_icon_url;
    }

    public void setLevel_text(String level_text) {
        this.level_text = level_text;
    }

    public void setProgress_bar(int progress_bar) {
        this.progress_bar = progress_bar;
    }

    public void setReceive_status(boolean receive_status) {
        this.receive_status = receive_status;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    public void setShow_big_icon(boolean show_big_icon) {
        this.show_big_icon = show_big_icon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTimeout_text(String timeout_text) {
        this.timeout_text = timeout_text;
    }

    @SerializeExclude(serialize = false)
    public boolean isLive() {
        // This is an exact, case-sensitive match through TextUtils.equals: scene "room" gives
        // true, while "Room" or a null scene gives false.
        return TextUtils.equals("room", scene);
    }

    @SerializeExclude(serialize = false)
    public boolean isFamily() {
        // Uses the same comparison as isLive, but against "family"; isLantaRen returns this same
        // result.
        return TextUtils.equals("family", scene);
    }

    @SerializeExclude(serialize = false)
    public boolean isWs() {
        return isWs;
    }

    @SerializeExclude(serialize = false)
    public boolean isLantaRen() {
        // Delegates to isFamily, so the two methods always agree.
        return isFamily();
    }

    @SerializeExclude(serialize = false)
    public boolean isNotSameId(String id) {
        // Returns true when the given id differs from scene_id. TextUtils.equals treats two nulls
        // as equal but null against any non-null value as different, so a null id against a
        // non-null scene_id gives true.
        return !TextUtils.equals(id, scene_id);
    }

    @SerializeExclude(serialize = false)
    public void setWs(boolean ws) {
        isWs = ws;
    }

    @SerializeExclude(serialize = false)
    public boolean shouldShowAirdrop() {
        // Both conditions must hold. If is_support is true and isWs is false, the result is true.
        // Once setWs(true) is called, the result is false whatever is_support says.
        return is_support && !isWs;
    }

}
