/*
 * Holds three strings for a PK link: two tokens and the other room's channel number. The channel
 * number is text, not a number, so it keeps leading zeros as given.
 */
package com.app.model.protocol.bean;

/**
 * Channels of a live PK: the other room's channel and the tokens to relay media.
 */
public class FightChannelInfo {
    private String src_token;
    private String dest_token;
    private String other_channel_no;

    public String getSrc_token() {
        return src_token;
    }

    public void setSrc_token(String src_token) {
        this.src_token = src_token;
    }

    public String getDest_token() {
        return dest_token;
    }

    public void setDest_token(String dest_token) {
        this.dest_token = dest_token;
    }

    public String getOther_channel_no() {
        return other_channel_no;
    }

    public void setOther_channel_no(String other_channel_no) {
        this.other_channel_no = other_channel_no;
    }
}
