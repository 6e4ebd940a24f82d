/*
 * Holds a gift image URL, a progress text, an int progress value and a finished flag.
 * progress_text, progress_bar and is_finished are set independently, so the class does not keep
 * them consistent, and progress_bar has no enforced range.
 */
package com.app.model.protocol.bean;

/**
 * One wish of a live room as shown in the wish banner.
 */
public class WishBanner {
    private String gift_image_url;
    private String progress_text;
    private int progress_bar;
    private boolean is_finished;

    public String getGift_image_url() {
        return gift_image_url;
    }

    public void setGift_image_url(String gift_image_url) {
        this.gift_image_url = gift_image_url;
    }

    public String getProgress_text() {
        return progress_text;
    }

    public void setProgress_text(String progress_text) {
        this.progress_text = progress_text;
    }

    public int getProgress_bar() {
        return progress_bar;
    }

    public void setProgress_bar(int progress_bar) {
        this.progress_bar = progress_bar;
    }

    public boolean isIs_finished() {
        return is_finished;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }
}
