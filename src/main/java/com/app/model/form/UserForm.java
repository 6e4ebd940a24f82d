/*
 * Carries user-related page parameters: a user id, family id, nickname, sex, position, avatar and
 * chat-background URLs, an action, a dynamic id, an origin tag, two string maps and two boolean
 * flags. Some fields are public and also have setters, so they can be changed either way. Each of
 * the three constructors fills the fields for one use and leaves the rest at Java defaults.
 */
package com.app.model.form;

import android.text.TextUtils;

import app.page.PageParams;

import java.util.HashMap;

public class UserForm extends PageParams {
    public int userid;
    private int pos, sex;
    public String family_id;;
    private String nickName, auth_chat_bg_url, avatar_url;
    public String action, dynamicid, from;

    /**
     * The setters store the given maps as references, so later changes to the caller's map show
     * through here.
     */
    private HashMap<String, String> formChat, form;


    public UserForm() {
    }

    /**
     * Sets only the dynamic id and the soft-input flag, and userid stays 0.
     */
    public UserForm(String dynamicid, boolean isNeedStartShowSofterInput) {
        this.dynamicid = dynamicid;
        this.isNeedStartShowSofterInput = isNeedStartShowSofterInput;
    }

    public UserForm(int userid, String action, String from) {
        this.userid = userid;
        this.action = action;
        this.from = from;
    }

    public HashMap<String, String> getFormChat() {
        return formChat;
    }

    public void setFormChat(HashMap<String, String> formChat) {
        this.formChat = formChat;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public String getFamily_id() {
        return family_id;
    }

    public HashMap<String, String> getForm() {
        return form;
    }

    public void setForm(HashMap<String, String> form) {
        this.form = form;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getAuth_chat_bg_url() {
        // Falls back to avatar_url when the chat background URL is null or empty. For example,
        // auth_chat_bg_url "" with avatar_url "a.png" gives "a.png". If both are null, the result
        // is null.
        if (TextUtils.isEmpty(auth_chat_bg_url)) {
            return avatar_url;
        }
        return auth_chat_bg_url;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setAuth_chat_bg_url(String auth_chat_bg_url) {
        this.auth_chat_bg_url = auth_chat_bg_url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDynamicid() {
        return dynamicid;
    }

    public void setDynamicid(String dynamicid) {
        this.dynamicid = dynamicid;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public boolean isSecretlySee() {
        return secretlySee;
    }

    public void setSecretlySee(boolean secretlySee) {
        this.secretlySee = secretlySee;
    }


    public boolean isNeedStartShowSofterInput() {
        return isNeedStartShowSofterInput;
    }

    public void setNeedStartShowSofterInput(boolean needStartShowSofterInput) {
        isNeedStartShowSofterInput = needStartShowSofterInput;
    }

    /**
     * Declared below its accessors, which Java allows, and it defaults to false.
     */
    public boolean isNeedStartShowSofterInput;

    private boolean secretlySee;


}
