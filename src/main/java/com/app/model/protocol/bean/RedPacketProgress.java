package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import annotation.SerializeExclude;

/**
 * The type Red packet progress.
 */
public class RedPacketProgress extends BaseProtocol {
    /**
     * begin_at and end_at both start at 0. Nothing here checks that end_at falls after begin_at.
     */
    private long begin_at;
    private String button_content;
    private long end_at;
    private String end_tip;
    /**
     * reply_type selects the reply kind, "audio" or "text". A null or other value makes both
     * isAudioReply and isTextReply false.
     */
    private String reply_type;
    private String tip;

    /**
     * Gets begin at.
     *
     * @return the begin at
     */
    public long getBegin_at() {
        return begin_at;
    }

    /**
     * Gets button content.
     *
     * @return the button content
     */
    public String getButton_content() {
        return button_content;
    }

    /**
     * Gets end at.
     *
     * @return the end at
     */
    public long getEnd_at() {
        return end_at;
    }

    /**
     * Gets end tip.
     *
     * @return the end tip
     */
    public String getEnd_tip() {
        return end_tip;
    }

    /**
     * Gets reply type.
     *
     * @return the reply type
     */
    public String getReply_type() {
        return reply_type;
    }

    /**
     * Gets tip.
     *
     * @return the tip
     */
    public String getTip() {
        return tip;
    }

    /**
     * Is audio reply boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isAudioReply() {
        // The literal comes first, so a null reply_type returns false instead of throwing.
        return "audio".equals(reply_type);
    }

    /**
     * Is text reply boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isTextReply() {
        return "text".equals(reply_type);
    }

    /**
     * Sets begin at.
     *
     * @param begin_at the begin at
     */
    public void setBegin_at(long begin_at) {
        this.begin_at = begin_at;
    }

    /**
     * Sets button content.
     *
     * @param button_content the button content
     */
    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    /**
     * Sets end at.
     *
     * @param end_at the end at
     */
    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    /**
     * Sets end tip.
     *
     * @param end_tip the end tip
     */
    public void setEnd_tip(String end_tip) {
        this.end_tip = end_tip;
    }

    /**
     * Sets reply type.
     *
     * @param reply_type the reply type
     */
    public void setReply_type(String reply_type) {
        this.reply_type = reply_type;
    }

    /**
     * Sets tip.
     *
     * @param tip the tip
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        // reply_type is left out of the text.
        return "RedPacketProgress{" +
                "end_at=" + end_at +
                ", begin_at=" + begin_at +
                ", tip='" + tip + '\'' +
                ", end_tip='" + end_tip + '\'' +
                ", button_content='" + button_content + '\'' +
                '}';
    }
}
