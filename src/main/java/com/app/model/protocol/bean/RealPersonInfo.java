/*
 * Holds the text and URLs for a status display, in three groups keyed by prefix: id_card, mobile
 * and real_person. Each group has a title and a status text. The real_person group also has a
 * description, a subtitle, a red-icon URL, a red-marker flag and a numeric status, and there is
 * one client URL. Unlike the card and failure beans, this class does not extend BaseProtocol.
 * Every accessor only reads or writes one field.
 */
package com.app.model.protocol.bean;

public class RealPersonInfo {
    /**
     * The String fields default to null, so any field that is never set reads back as null.
     */
    private String client_url;
    private String id_card_desc;
    private String id_card_status_text;
    private String id_card_title;
    private String mobile_status_text;
    private String mobile_title;
    private String real_person_desc;
    private String real_person_red_icon_url;
    private String real_person_status_text;
    private String real_person_sub_title;
    private String real_person_title;
    /**
     * This is a primitive boolean, so it reads false when never set and the red marker is on only
     * after an explicit true. Its getter uses the is-prefix bean form, isShow_real_person_red.
     */
    private boolean show_real_person_red;
    /**
     * This is a primitive int defaulting to 0, so an unset status cannot be told apart from one
     * explicitly set to 0. The text shown for it is kept separately in real_person_status_text.
     */
    private int real_person_status;

    public String getClient_url() {
        return client_url;
    }

    public String getId_card_desc() {
        return id_card_desc;
    }

    public String getId_card_status_text() {
        return id_card_status_text;
    }

    public String getId_card_title() {
        return id_card_title;
    }

    public String getMobile_status_text() {
        return mobile_status_text;
    }

    public String getMobile_title() {
        return mobile_title;
    }

    public String getReal_person_desc() {
        return real_person_desc;
    }

    public String getReal_person_red_icon_url() {
        return real_person_red_icon_url;
    }

    public String getReal_person_status_text() {
        return real_person_status_text;
    }

    public String getReal_person_sub_title() {
        return real_person_sub_title;
    }

    public String getReal_person_title() {
        return real_person_title;
    }

    public int getReal_person_status() {
        return real_person_status;
    }

    public boolean isShow_real_person_red() {
        return show_real_person_red;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setId_card_desc(String id_card_desc) {
        this.id_card_desc = id_card_desc;
    }

    public void setId_card_status_text(String id_card_status_text) {
        this.id_card_status_text = id_card_status_text;
    }

    public void setId_card_title(String id_card_title) {
        this.id_card_title = id_card_title;
    }

    public void setMobile_status_text(String mobile_status_text) {
        this.mobile_status_text = mobile_status_text;
    }

    public void setMobile_title(String mobile_title) {
        this.mobile_title = mobile_title;
    }

    public void setReal_person_desc(String real_person_desc) {
        this.real_person_desc = real_person_desc;
    }

    public void setReal_person_red_icon_url(String real_person_red_icon_url) {
        this.real_person_red_icon_url = real_person_red_icon_url;
    }

    public void setReal_person_status_text(String real_person_status_text) {
        this.real_person_status_text = real_person_status_text;
    }

    public void setReal_person_sub_title(String real_person_sub_title) {
        this.real_person_sub_title = real_person_sub_title;
    }

    public void setReal_person_title(String real_person_title) {
        this.real_person_title = real_person_title;
    }

    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    public void setShow_real_person_red(boolean show_real_person_red) {
        this.show_real_person_red = show_real_person_red;
    }
}
