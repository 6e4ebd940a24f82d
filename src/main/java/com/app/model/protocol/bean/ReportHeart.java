/*
 * Adds an int seconds count and a remind string to BaseProtocol; seconds is a primitive, so an
 * absent value reads as 0, and remind stays null until set.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Reply to the call heartbeat: seconds the balance still pays for, and a reminder to show.
 */
public class ReportHeart extends BaseProtocol {
    private int seconds;
    private String remind;

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }
}
