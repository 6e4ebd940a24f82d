/*
 * Holds the data for one love certificate: a date string, a nickname, a certificate number, left
 * and right avatar URLs, and full User objects for the bride and groom. There is no logic. Every
 * getter returns its field as stored, so any field that was never set is null.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class LoveCertificate extends BaseProtocol {

    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String date;
    private String nickname;
    private String cert_no;
    private String left_avatar_url;
    private String right_avatar_url;
    /**
     * Separate from the two avatar URL fields; nothing here ties either User to the left or right
     * picture.
     */
    private User bride_info;
    private User groom_info;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getLeft_avatar_url() {
        return left_avatar_url;
    }

    public void setLeft_avatar_url(String left_avatar_url) {
        this.left_avatar_url = left_avatar_url;
    }

    public String getRight_avatar_url() {
        return right_avatar_url;
    }

    public void setRight_avatar_url(String right_avatar_url) {
        this.right_avatar_url = right_avatar_url;
    }

    public User getBride_info() {
        return bride_info;
    }

    public void setBride_info(User bride_info) {
        this.bride_info = bride_info;
    }

    public User getGroom_info() {
        return groom_info;
    }

    public void setGroom_info(User groom_info) {
        this.groom_info = groom_info;
    }
}
