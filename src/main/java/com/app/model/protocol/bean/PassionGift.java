/*
 * Holds the passion lamp's gift: an id, a stage, a countdown length, a title, an image_url, an
 * end_at time and an is_free flag. It only stores values; no method here computes the time left.
 */
package com.app.model.protocol.bean;

/**
 * The gift of the passion lamp during a call. end_at is server seconds; countdown is the length of
 * a stage in seconds.
 */
public class PassionGift {
    private int id;
    private int stage;
    private int countdown;
    private String title;
    private String image_url;
    /**
     * The seconds left are end_at minus the current time in seconds. For end_at 1000 and a current
     * time of 940, 60 seconds remain. System.currentTimeMillis() must be divided by 1000 before
     * the subtraction.
     */
    private long end_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    private boolean is_free;

    /**
     * Named getIs_free, unlike the isIs_ form used for the booleans in GroupAbilitie and
     * PaymentChannel.
     */
    public boolean getIs_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }
}
