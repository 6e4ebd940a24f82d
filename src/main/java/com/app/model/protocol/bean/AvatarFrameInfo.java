/*
 * Holds a round and a square frame url and classifies the round one. isSvga and isImage look only
 * at round_tag_url, so square_tag_url never affects the type check.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

/**
 * An avatar frame: image or SVGA urls for round and square avatars.
 */
public class AvatarFrameInfo {
    private String round_tag_url;
    private String square_tag_url;

    public String getRound_tag_url() {
        return round_tag_url;
    }

    public void setRound_tag_url(String round_tag_url) {
        this.round_tag_url = round_tag_url;
    }

    public String getSquare_tag_url() {
        return square_tag_url;
    }

    public void setSquare_tag_url(String square_tag_url) {
        this.square_tag_url = square_tag_url;
    }

    public AvatarFrameInfo() {
    }

    /**
     * One url for both shapes.
     */
    public AvatarFrameInfo(String url) {
        this.round_tag_url = url;
        this.square_tag_url = url;
    }

    /**
     * The round frame is an SVGA animation when its url names a .svga file.
     */
    public boolean isSvga() {
        // This is a substring match anywhere in the url, so "a.svga?x=1" counts. The match is case
        // sensitive, so ".SVGA" does not match.
        return round_tag_url != null && round_tag_url.contains(".svga");
    }

    public boolean isImage() {
        // True for any non-empty round url that is not SVGA, while null or "" gives false. A frame
        // can therefore be neither type.
        return !TextUtils.isEmpty(round_tag_url) && !isSvga();
    }
}
