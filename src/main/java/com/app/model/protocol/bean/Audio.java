/*
 * Holds an audio message on top of the shared BaseContent fields: duration, play state, two URLs,
 * text content, a warning tip and a quick reply id.
 */
package com.app.model.protocol.bean;

public class Audio extends BaseContent {
    private long duration;
    /**
     * play_state is a plain int that this class never changes by itself; callers set it through
     * setPlay_state.
     */
    private int play_state;
    private String file_oss_url;
    private String audio_url;
    private String content;
    private String warning_tip;
    private int quick_reply_id;

    public int getQuick_reply_id() {
        return quick_reply_id;
    }

    public void setQuick_reply_id(int quick_reply_id) {
        this.quick_reply_id = quick_reply_id;
    }

    public String getWarning_tip() {
        return warning_tip;
    }

    public void setWarning_tip(String warning_tip) {
        this.warning_tip = warning_tip;
    }

    public String getFile_oss_url() {
        return file_oss_url;
    }

    public void setFile_oss_url(String file_oss_url) {
        this.file_oss_url = file_oss_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPlay_state() {
        return play_state;
    }

    public void setPlay_state(int play_state) {
        this.play_state = play_state;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public long getDuration() {
        // A stored duration of 0 is reported as 1, so callers never receive 0. Any other value,
        // including a negative one, is returned unchanged: after setDuration(0), getDuration()
        // gives 1, and after setDuration(5) it gives 5.
        if (0 == duration) {
            return 1L;
        } else {
            return duration;
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
