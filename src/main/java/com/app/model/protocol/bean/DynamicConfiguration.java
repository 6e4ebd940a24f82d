/*
 * Holds numeric settings for audio, video and image posts together with topic data: minimum and
 * maximum audio and video durations, an image count, a list of topics and one separate Topic for
 * the wedding room talk. It is a plain get/set holder on BaseProtocol, and its toString prints
 * every field.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class DynamicConfiguration extends BaseProtocol {

    /**
     * No units are given for the durations. Nothing here checks that min_audio_duration or
     * min_video_duration stays at or below its matching maximum.
     */
    private int audio_duration;
    private int image_num;
    private int min_video_duration;
    private int min_audio_duration;
    private int video_duration;
    /**
     * Left null until set. getFeed_topics returns the stored list itself, so changes a caller
     * makes to it show through this object.
     */
    private List<Topic> feed_topics;
    private Topic wedding_room_talk;

    public int getAudio_duration() {
        return audio_duration;
    }

    public List<Topic> getFeed_topics() {
        return feed_topics;
    }

    public int getImage_num() {
        return image_num;
    }

    public int getMin_audio_duration() {
        return min_audio_duration;
    }

    public int getMin_video_duration() {
        return min_video_duration;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public Topic getWedding_room_talk() {
        return wedding_room_talk;
    }

    public void setAudio_duration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public void setFeed_topics(List<Topic> feed_topics) {
        this.feed_topics = feed_topics;
    }

    public void setImage_num(int image_num) {
        this.image_num = image_num;
    }

    public void setMin_audio_duration(int min_audio_duration) {
        this.min_audio_duration = min_audio_duration;
    }

    public void setMin_video_duration(int min_video_duration) {
        this.min_video_duration = min_video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public void setWedding_room_talk(Topic wedding_room_talk) {
        this.wedding_room_talk = wedding_room_talk;
    }

    @Override
    public String toString() {
        return "DynamicConfiguration{" +
                "audio_duration=" + audio_duration +
                ", image_num=" + image_num +
                ", video_duration=" + video_duration +
                ", min_audio_duration=" + min_audio_duration +
                ", min_video_duration=" + min_video_duration +
                ", feed_topics=" + feed_topics +
                ", wedding_room_talk=" + wedding_room_talk +
                '}';
    }
}
