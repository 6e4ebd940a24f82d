/*
 * Describes a video item holding two URL pairs (video_url/preview_url and file_url/image_url),
 * plus upload, selection and playback state. getVideoForm turns it into a VideoForm, using the
 * first pair when video_url is set and the second pair otherwise. status starts at -1 instead of
 * 0, so an item whose JSON lacks status can be told apart from one sent with 0.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.form.VideoForm;

/**
 * Description:视频
 */
public class Video extends BaseContent {

    private String video_url;
    private String preview_url;
    private String id;
    private String size;

    private String file_oss_url;
    private String warning_tip;
    private boolean selected;
    private int play_state;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private long duration;
    private int status = -1;
    private String file_url;

    private String image_url;

    /**
     * Declared in this class, so getContent and setContent above read and write this field.
     */
    private String content;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getPlay_state() {
        return play_state;
    }

    public void setPlay_state(int play_state) {
        this.play_state = play_state;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getWarning_tip() {
        return warning_tip;
    }

    public void setWarning_tip(String warning_tip) {
        this.warning_tip = warning_tip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getFile_oss_url() {
        return file_oss_url;
    }

    public void setFile_oss_url(String file_oss_url) {
        this.file_oss_url = file_oss_url;
    }

    /**
     * 获取videoForm
     */
    public VideoForm getVideoForm() {
        // Starts from video_url and preview_url; the check below can only replace them, never
        // merge the two pairs.
        VideoForm form = new VideoForm(video_url,preview_url);
        // isEmpty treats null and an empty string alike. For example, a null video_url with
        // file_url a.mp4 and image_url a.jpg gives a form with url a.mp4 and thumbUrl a.jpg. Here
        // preview_url is dropped even when it is set, and url can still end up null if file_url is
        // also missing.
        if (TextUtils.isEmpty(video_url)) {
            form.url = file_url;
            form.thumbUrl = image_url;
        }
        return form;
    }
}
