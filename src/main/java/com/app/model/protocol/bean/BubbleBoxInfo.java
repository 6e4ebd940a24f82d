/*
 * Describes how a chat bubble looks: a background image URL, a color string, and an icon URL and
 * animation URL for audio.
 */
package com.app.model.protocol.bean;

public class BubbleBoxInfo {
    private String image_url;
    /**
     * color is kept as text in whatever format the data supplies; nothing here parses it.
     */
    private String color;
    private String audio_icon_url;
    private String audio_svga_url;

    public String getAudio_icon_url() {
        return audio_icon_url;
    }

    public void setAudio_icon_url(String audio_icon_url) {
        this.audio_icon_url = audio_icon_url;
    }

    public String getAudio_svga_url() {
        return audio_svga_url;
    }

    public void setAudio_svga_url(String audio_svga_url) {
        this.audio_svga_url = audio_svga_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // Includes all four fields in quotes, with a null field printed as null.
        return "BubbleBoxInfo{" +
                "image_url='" + image_url + '\'' +
                ", color='" + color + '\'' +
                ", audio_icon_url='" + audio_icon_url + '\'' +
                ", audio_svga_url='" + audio_svga_url + '\'' +
                '}';
    }
}
