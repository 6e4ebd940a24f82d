/*
 * Describes an animation tied to a scene, given either as an svga_url or as a list of image URLs.
 * Two checks tell whether it belongs to a given scene and scene id.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import annotation.SerializeExclude;

public class AnimationWS {

    private String scene;

    private int scene_id;

    private String svga_url;

    private List<String> image_urls;

    public List<String> getImage_urls() {
        return image_urls;
    }

    public String getScene() {
        return scene;
    }

    public int getScene_id() {
        return scene_id;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setScene_id(int scene_id) {
        this.scene_id = scene_id;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    @SerializeExclude(serialize = false)
    public boolean isSameScene(String s) {
        // TextUtils.equals treats two nulls as equal, so a null scene matches a null argument.
        return TextUtils.equals(scene, s);
    }

    @SerializeExclude(serialize = false)
    public boolean isSameSceneId(String s) {
        // scene_id is an int, so it is turned into text first: 42 matches "42" but not "042" or
        // null.
        return TextUtils.equals(String.valueOf(scene_id), s);
    }
}
