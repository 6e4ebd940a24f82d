/*
 * Carries three subtitle strings, for the mobile, real-person and ID-card entries, on top of what
 * BaseProtocol provides; each stays null until its setter runs, and the getters return it
 * unchanged.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class MineAuthInfo extends BaseProtocol {

    private String mobile_sub_title;

    private String real_person_sub_title;

    private String id_card_sub_title;

    public String getMobile_sub_title() {
        return mobile_sub_title;
    }

    public void setMobile_sub_title(String mobile_sub_title) {
        this.mobile_sub_title = mobile_sub_title;
    }

    public String getReal_person_sub_title() {
        return real_person_sub_title;
    }

    public void setReal_person_sub_title(String real_person_sub_title) {
        this.real_person_sub_title = real_person_sub_title;
    }

    public String getId_card_sub_title() {
        return id_card_sub_title;
    }

    public void setId_card_sub_title(String id_card_sub_title) {
        this.id_card_sub_title = id_card_sub_title;
    }
}
