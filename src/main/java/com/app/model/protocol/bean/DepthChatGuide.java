/*
 * Holds the state of a guide prompt: a show flag, a total count, a reply count, an expiry value,
 * and current and next reward numbers. Nothing here relates the counts to each other or checks
 * expiry, so callers must do those comparisons.
 */
package com.app.model.protocol.bean;

/**
 * 深度信息卷
 */
public class DepthChatGuide {
    private boolean is_show_guide;
    private int total_num;
    private int reply_num;
    /**
     * Stored as a long with no unit conversion; 0 when absent.
     */
    private long expire_at;
    private int next_reward_num;
    private int reward_num;

    public long getExpire_at() {
        return expire_at;
    }

    public int getNext_reward_num() {
        return next_reward_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public int getReward_num() {
        return reward_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public boolean isIs_show_guide() {
        return is_show_guide;
    }

    public void setExpire_at(long expire_at) {
        this.expire_at = expire_at;
    }

    public void setIs_show_guide(boolean is_show_guide) {
        this.is_show_guide = is_show_guide;
    }

    public void setNext_reward_num(int next_reward_num) {
        this.next_reward_num = next_reward_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public void setReward_num(int reward_num) {
        this.reward_num = reward_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
