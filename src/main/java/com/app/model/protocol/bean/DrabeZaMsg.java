/*
 * One message record whose int status drives four predicates: isInviting, isAccept, isRefuse and
 * isExpired. Display fields sit alongside it, such as title, content, avatars, role text and a
 * diamond count. The predicates carry serialize=false, so fastjson writes out status itself and
 * never the derived booleans.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class DrabeZaMsg extends BaseProtocol {

    private int id;
    private String click_url;
    private String icon_url;
    private String title;
    private String content;
    /**
     * Read by the four predicates below; 0, the default when the payload omits it, makes
     * isInviting true, and any value other than 0 to 3 makes all four false.
     */
    private int status;
    private String status_text;
    private String time_text;
    private String left_avatar_url;
    private String role_text;
    private String bottom_content;
    private String avatar_url;
    private String bg_url;
    /**
     * An int, so a value omitted from the payload reads as 0.
     */
    private int diamond;
    private String right_avatar_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Each predicate tests one exact value, so at most one is true; for example, status 2 makes
     * isRefuse true and the other three false.
     */
    @JSONField(serialize = false)
    public boolean isAccept() {
        return status == 1;
    }

    @JSONField(serialize = false)
    public boolean isRefuse() {
        return status == 2;
    }

    @JSONField(serialize = false)
    public boolean isExpired() {
        return status == 3;
    }

    @JSONField(serialize = false)
    public boolean isInviting() {
        // Because 0 is also the int default, a newly built instance reports isInviting true before
        // any status is set.
        return status == 0;
    }

    /**
     * Any int is stored without a check, and status_text is a separate field that is not updated
     * to match.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getLeft_avatar_url() {
        return left_avatar_url;
    }

    public void setLeft_avatar_url(String left_avatar_url) {
        this.left_avatar_url = left_avatar_url;
    }

    public String getRole_text() {
        return role_text;
    }

    public void setRole_text(String role_text) {
        this.role_text = role_text;
    }

    public String getBottom_content() {
        return bottom_content;
    }

    public void setBottom_content(String bottom_content) {
        this.bottom_content = bottom_content;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getRight_avatar_url() {
        return right_avatar_url;
    }

    public void setRight_avatar_url(String right_avatar_url) {
        this.right_avatar_url = right_avatar_url;
    }
}
