/*
 * Describes one audio file by its name, its duration in milliseconds and its path, plus a select
 * flag for list state. The only constructor takes all three values, so there is no no-argument
 * form, and select always starts false.
 */
package com.app.model.protocol.bean;

/**
 * A music file found on the device, keyed by its path.
 */
public class LocalMusic {
    private String name;
    private long duration;//ms
    private String path;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * No null or range checks are made: a negative duration or a null path is stored as given.
     */
    public LocalMusic(String name, long duration, String path) {
        this.name = name;
        this.duration = duration;
        this.path = path;
    }
}
