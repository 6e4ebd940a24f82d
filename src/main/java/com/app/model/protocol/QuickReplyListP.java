/*
 * A response holder bundling the reply list with limits for creating new replies. None of the
 * limits are checked against each other or applied here.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.QuickReply;

import java.util.List;

/**
 * One page of quick replies, the text templates, the voice length limits in seconds and the remark
 * limits (remark_tip, min_length, max_length).
 */
public class QuickReplyListP extends BaseProtocol {
    private List<QuickReply> quick_replies;
    /**
     * Plain strings, separate from the QuickReply beans above.
     */
    private List<String> templates;
    /**
     * Longs in seconds that read 0 when absent. Example: with min 1 and max 60, a 30-second
     * recording lies within the range.
     */
    private long min_duration;
    private long max_duration;
    /**
     * create_tip stands apart from the remark limits; only remark_tip goes with min_length and
     * max_length.
     */
    private String create_tip;
    private String remark_tip;
    /**
     * Ints bounding a remark's length that read 0 when absent. Example: with min 2 and max 20, a
     * remark of length 10 is within bounds.
     */
    private int min_length;
    private int max_length;

    public List<QuickReply> getQuick_replies() {
        return quick_replies;
    }

    public void setQuick_replies(List<QuickReply> quick_replies) {
        this.quick_replies = quick_replies;
    }

    public List<String> getTemplates() {
        return templates;
    }

    public void setTemplates(List<String> templates) {
        this.templates = templates;
    }

    public long getMin_duration() {
        return min_duration;
    }

    public void setMin_duration(long min_duration) {
        this.min_duration = min_duration;
    }

    public long getMax_duration() {
        return max_duration;
    }

    public void setMax_duration(long max_duration) {
        this.max_duration = max_duration;
    }

    public String getCreate_tip() {
        return create_tip;
    }

    public void setCreate_tip(String create_tip) {
        this.create_tip = create_tip;
    }

    public String getRemark_tip() {
        return remark_tip;
    }

    public void setRemark_tip(String remark_tip) {
        this.remark_tip = remark_tip;
    }

    public int getMin_length() {
        return min_length;
    }

    public void setMin_length(int min_length) {
        this.min_length = min_length;
    }

    public int getMax_length() {
        return max_length;
    }

    public void setMax_length(int max_length) {
        this.max_length = max_length;
    }
}
