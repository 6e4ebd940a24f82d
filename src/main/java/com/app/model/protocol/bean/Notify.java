/*
 * Models one notification: display fields taken from the payload, plus one local flag, isInMain,
 * that the sample keys do not carry. Four predicates classify the notification by matching its
 * type string exactly. isNewMaleInMain combines the payload's is_new_male with that local flag.
 * Callers set the flag through setInMain before asking isNewMaleInMain, because it starts out
 * false.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import annotation.SerializeExclude;

public class Notify {

    /**
     * type : normal_style_two
     * sender_id : 1006
     * content : 12101
     * avatar_url :
     * is_new_male : false
     * click_url : /super/room/group_chat#room_id=55677
     * chat_list_show : true
     * real_person_status : 1
     * noble_icon : test_noble_icon
     * duration : 3000
     */

    private int duration;
    /**
     * Compared by four predicates against rouse, throw_ball, normal_style_one and
     * normal_style_two. Any other value, or null, makes all four return false.
     */
    private String type;
    private String title;
    private String button_content;
    private String click_url;
    private int sender_id;
    private String content;
    private String avatar_url;
    private String noble_icon;
    private int real_person_status;
    private boolean is_new_male;
    private boolean chat_list_show;
    /**
     * Not present in the sample payload. It starts false and changes only through setInMain, so
     * isNewMaleInMain stays false until a caller sets it.
     */
    @SerializeExclude(serialize = false)
    private boolean isInMain;
    private boolean half_screen;//半屏

    public boolean isHalf_screen() {
        return half_screen;
    }

    public void setHalf_screen(boolean half_screen) {
        this.half_screen = half_screen;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getButton_content() {
        return button_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getNoble_icon() {
        return noble_icon;
    }

    public int getReal_person_status() {
        return real_person_status;
    }

    public int getSender_id() {
        return sender_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isChat_list_show() {
        return chat_list_show;
    }

    public boolean isIs_new_male() {
        return is_new_male;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setChat_list_show(boolean chat_list_show) {
        this.chat_list_show = chat_list_show;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIs_new_male(boolean is_new_male) {
        this.is_new_male = is_new_male;
    }

    public void setNoble_icon(String noble_icon) {
        this.noble_icon = noble_icon;
    }

    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializeExclude(serialize = false)
    public boolean isRouse(){
        // TextUtils.equals treats two nulls as equal, but the literal here is never null. A null
        // type therefore returns false rather than throwing.
        return TextUtils.equals(type,"rouse");
    }

    @SerializeExclude(serialize = false)
    public boolean isThrowBall(){
        return TextUtils.equals(type,"throw_ball");
    }

    @SerializeExclude(serialize = false)
    public boolean isNormalStyleOne(){
        return TextUtils.equals(type,"normal_style_one");
    }

    @SerializeExclude(serialize = false)
    public boolean isNormalStyleTwo(){
        return TextUtils.equals(type,"normal_style_two");
    }

    @SerializeExclude(serialize = false)
    public boolean isNewMaleInMain() {
        // True only when both flags hold. For example, is_new_male true with isInMain still false
        // gives false.
        return is_new_male && isInMain;
    }

    @SerializeExclude(serialize = false)
    public void setInMain(boolean inMain) {
        isInMain = inMain;
    }

    @SerializeExclude(serialize = false)
    public boolean isInMain() {
        return isInMain;
    }
}
