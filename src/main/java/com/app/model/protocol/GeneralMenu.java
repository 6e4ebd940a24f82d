/*
 * Describes one settings menu option as a title, a key and an integer status, with a check for
 * whether the key is feed_notice_status.
 */
package com.app.model.protocol;

import com.alibaba.fastjson.annotation.JSONField;

public class GeneralMenu extends BaseProtocol {

    /**
     * 选项名称
     */
    private String title;

    private String key;

    private int status;

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 是否为 feed_notice_status 菜单项
     */
    @JSONField(serialize = false)
    public boolean isFeedNoticeStatus(){
        // Calling equals on the literal means a null key returns false instead of throwing.
        return "feed_notice_status".equals(key);
    }

    /**
     * 是否处于关闭的默认状态,使用时需要检查 @see{@link #isFeedNoticeStatus()}，是否符合（菜单状态与属性的）判断逻辑
     */
    private boolean isClose(){
        // Any status other than 0 or 1 makes both this method and isOpen return false.
        return status == 0;
    }

    /**
     * 是否处于打开的默认状态,使用时需要检查 @see{@link #isFeedNoticeStatus()}，是否符合（菜单状态与属性的）判断逻辑
     */
    private boolean isOpen(){
        return status == 1;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GeneralMenu() {
    }

    /**
     * Stores the three values exactly as given, without checks.
     */
    public GeneralMenu(String title, String key, int status) {
        this.title = title;
        this.key = key;
        this.status = status;
    }
}
