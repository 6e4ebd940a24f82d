/*
 * Adds three primitive fields and one derived flag to BaseProtocol, and the flag reads the
 * inherited error code. Because the fields are primitives, a missing is_support reads as false and
 * missing times read as 0.
 */
package com.app.model.protocol.bean;

import annotation.SerializeExclude;

import com.app.model.protocol.BaseProtocol;

/**
 * Hot-recommend state of a live room: whether it can be bought, and the seconds left of a running
 * recommendation (remaining_at) with the refresh interval in seconds.
 */
public class RecommendHot extends BaseProtocol {
    private boolean is_support;
    private long remaining_at;
    private long interval_time;

    public boolean isIs_support() {
        return is_support;
    }

    public void setIs_support(boolean is_support) {
        this.is_support = is_support;
    }

    public long getRemaining_at() {
        return remaining_at;
    }

    public void setRemaining_at(long remaining_at) {
        this.remaining_at = remaining_at;
    }

    public long getInterval_time() {
        return interval_time;
    }

    public void setInterval_time(long interval_time) {
        this.interval_time = interval_time;
    }

    /**
     * A refused request that asks for the recommend dialog (ERROR_CODE_DIALOG).
     */
    @SerializeExclude(serialize = false)
    public boolean isShowDialog() {
        // Compares the inherited error code with the inherited ERROR_CODE_DIALOG using ==, so the
        // result is true for that exact code only.
        return getError_code() == ERROR_CODE_DIALOG;
    }
}
