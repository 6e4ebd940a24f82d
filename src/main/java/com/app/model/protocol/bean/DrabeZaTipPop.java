/*
 * Mutable data holder for a tip popup, extending BaseProtocol. It holds a title, description,
 * nickname, button text, avatar and click links, and a reselect date. Accessors pass values
 * straight through with no checks; strings start null and reselect_date starts at 0.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * - title: 标题（安排相亲，channel_4）
 * - description: 描述
 * - nickname: 破坏人昵称（打小三，channel_4）
 * - reselect_date: 重选日期（换人，channel_3）
 * - click_url: 跳转（有click_url 就跳对应链接）
 * - button_content: 按钮（解除婚宴）
 * - avatar_url: 女主头像(channel_2)
 */

public class DrabeZaTipPop extends BaseProtocol {

    private String title, nickname;
    private String description, button_content, avatar_url;
    /**
     * reselect_date is an int, not a String, so a value that was never set reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    private int reselect_date;
    private String click_url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getButton_content() {
        return button_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getDescription() {
        return description;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReselect_date() {
        return reselect_date;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReselect_date(int reselect_date) {
        this.reselect_date = reselect_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
