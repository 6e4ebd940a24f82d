/*
 * Pairs a cover video URL with a preview image URL, two independent strings that stay null until
 * set and are never checked to point at the same item.
 */
package com.app.model.protocol.bean;

/**
 * An example cover video.
 */
public class VideoExample {
    private String cover_video_url;
    private String preview_image_url;

    public String getCover_video_url() {
        return cover_video_url;
    }

    public void setCover_video_url(String cover_video_url) {
        this.cover_video_url = cover_video_url;
    }

    public String getPreview_image_url() {
        return preview_image_url;
    }

    public void setPreview_image_url(String preview_image_url) {
        this.preview_image_url = preview_image_url;
    }
}
