/*
 * Describes one album item, an image or video with its URLs, like count and flags, and lets UI
 * code mark it selected or in edit mode. It can be built from an image URL, from a placeholder
 * resource id, or empty. Three helpers classify it by comparing imageType or type with fixed
 * strings. It implements Serializable, so instances can go through Java serialization.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.io.Serializable;

import annotation.SerializeExclude;

public class Album implements Serializable {
    private String id;
    /**
     * file_auth, placeholderRes and status start at -1 instead of Java's default 0, so a later 0
     * can be told apart from a field that was never set.
     */
    private int file_auth = -1;
    private String image_url;
    private String small_url;
    private String preview_url;
    private String dynamic_image_url;
    private int placeholderRes = -1;
    private int status = -1;
    /**
     * selected and isEditMode are view state kept beside the data; nothing in this class resets
     * them.
     */
    private boolean selected;
    private boolean isEditMode;
    /**
     * imageType and type are separate fields: isVideo reads imageType, while isAvatar and
     * isCoverVideo read type.
     */
    private String imageType;
    private String type;
    private String like_num;
    private boolean is_like;
    private String file_url;
    private String prpreview_url;

    public String getDynamic_image_url() {
        return dynamic_image_url;
    }

    public int getFile_auth() {
        return file_auth;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getId() {
        return id;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLike_num() {
        return like_num;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public String getSmall_url() {
        return small_url;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDynamic_image_url(String dynamic_image_url) {
        this.dynamic_image_url = dynamic_image_url;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setFile_auth(int file_auth) {
        this.file_auth = file_auth;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSmall_url(String small_url) {
        this.small_url = small_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets only image_url; placeholderRes, file_auth and status stay -1.
     */
    public Album(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Sets only placeholderRes; every URL stays null.
     */
    public Album(int placeholderResId) {
        placeholderRes = placeholderResId;
    }

    public Album() {
    }

    @SerializeExclude(serialize = false)
    public boolean isVideo() {
        // The literal is on the left, so a null imageType returns false instead of throwing. The
        // match is exact and case-sensitive.
        if ("video".equals(imageType))
            return true;
        else
            return false;
    }

    @SerializeExclude(serialize = false)
    public boolean isAvatar() {
        // TextUtils.equals gives false for a null type, so an Album without a type is neither an
        // avatar nor a cover.
        return TextUtils.equals("avatar", type);
    }

    @SerializeExclude(serialize = false)
    public boolean isCoverVideo() {
        return TextUtils.equals("cover", type);
    }
}
