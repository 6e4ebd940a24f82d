/*
 * Pairs a channel name with its key as two strings, each null until set; the class neither checks
 * nor combines them.
 */
package com.app.model.protocol.bean;

/**
 * Media channel of a live PK (channel_name, channel_key).
 */
public class ValvoRoChannelInfo {
    private String channel_name;
    private String channel_key;

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_key() {
        return channel_key;
    }

    public void setChannel_key(String channel_key) {
        this.channel_key = channel_key;
    }
}
