/*
 * Holds a verification result on top of BaseProtocol: one int state with its display text, a
 * failure kind, several image URL strings and a list of buttons. No field is derived from another,
 * so the status text is not computed from real_person_status, and the URL fields are independent
 * strings that the caller must keep in step. buttons is stored and returned by reference, so
 * editing the list from getButtons changes this object.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Real-person verification state and the images it was made from. fail_type says what failed
 * (avatar, image).
 */
public class RealPersonAuth extends BaseProtocol {
    /**
     * A primitive, so an absent status reads as 0, the same as a status that was sent as 0.
     */
    private int real_person_status;
    private String real_person_status_text;
    private String fail_type;
    private String description;
    private String avatar_url;
    private String real_person_url;
    private String new_avatar_oss_url;
    private String real_person_oss_url;
    /**
     * auth_images and auth_imageKeys are single strings, not lists, and this class never splits
     * them.
     */
    private String auth_images;
    private String auth_imageKeys;
    /**
     * Button is declared elsewhere in this package; this field is null until set and is never
     * defaulted to an empty list.
     */
    private List<Button> buttons;

    public int getReal_person_status() {
        return real_person_status;
    }

    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    public String getReal_person_status_text() {
        return real_person_status_text;
    }

    public void setReal_person_status_text(String real_person_status_text) {
        this.real_person_status_text = real_person_status_text;
    }

    public String getFail_type() {
        return fail_type;
    }

    public void setFail_type(String fail_type) {
        this.fail_type = fail_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getReal_person_url() {
        return real_person_url;
    }

    public void setReal_person_url(String real_person_url) {
        this.real_person_url = real_person_url;
    }

    public String getNew_avatar_oss_url() {
        return new_avatar_oss_url;
    }

    public void setNew_avatar_oss_url(String new_avatar_oss_url) {
        this.new_avatar_oss_url = new_avatar_oss_url;
    }

    public String getReal_person_oss_url() {
        return real_person_oss_url;
    }

    public void setReal_person_oss_url(String real_person_oss_url) {
        this.real_person_oss_url = real_person_oss_url;
    }

    public String getAuth_images() {
        return auth_images;
    }

    public void setAuth_images(String auth_images) {
        this.auth_images = auth_images;
    }

    public String getAuth_imageKeys() {
        return auth_imageKeys;
    }

    public void setAuth_imageKeys(String auth_imageKeys) {
        this.auth_imageKeys = auth_imageKeys;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }
}
