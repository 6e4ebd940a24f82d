/*
 * Holds an int seconds count, a completion flag and three display strings. seconds and is_complete
 * are stored separately, so nothing forces is_complete to be true when seconds reaches 0, or false
 * while seconds is above 0.
 */
package com.app.model.protocol.bean;

/**
 * Reward of the video feed (watching or posting): seconds still to watch, whether it is done,
 * and its entry (title, icon, rules).
 */
public class VideoRewardInfo {
    /**
     * Reads 0 when unset, which looks the same as a sent 0.
     */
    private int seconds;
    private boolean is_complete;
    private String title;
    private String icon_url;
    private String rule_url;

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public boolean isIs_complete() {
        return is_complete;
    }

    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }
}
