/*
 * Holds a member's profile card as strings and ints from JSON: user id, avatar, voice clip, city,
 * age, height, occupation, income, monologue, two content fields with their own click URLs, a tip
 * and a real-person status code. Every field has a plain getter and setter with no checks, so any
 * string may be null. Age, height and income are held as display text rather than numbers.
 * toString prints every field, which makes whole cards easy to log.
 */
package com.app.model.protocol.bean;

public class FamilyNewProfileCard {
    /**
     * Kept as a String, unlike the int ids used by other beans in this package.
     */
    private String user_id;
    private String avatar_url;
    /**
     * Pairs with audio_duration further down; the duration is an int whose unit is not fixed here.
     */
    private String audio_url;
    private String city_name;
    private String age_text;
    private String height_text;
    private String occupation;
    private String income;
    private String monologue;
    /**
     * content and other_content are independent text fields, each with its own link field further
     * down.
     */
    private String content;
    private String other_content;
    private String tip;
    private String click_url;
    private String other_click_url;
    private int audio_duration;
    /**
     * Int status code that defaults to 0 when missing. Nothing in this class maps its values.
     */
    private int real_person_status;

    public String getAge_text() {
        return age_text;
    }

    public int getAudio_duration() {
        return audio_duration;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public String getHeight_text() {
        return height_text;
    }

    public String getIncome() {
        return income;
    }

    public String getMonologue() {
        return monologue;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOther_click_url() {
        return other_click_url;
    }

    public String getOther_content() {
        return other_content;
    }

    public int getReal_person_status() {
        return real_person_status;
    }

    public String getTip() {
        return tip;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAge_text(String age_text) {
        this.age_text = age_text;
    }

    public void setAudio_duration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeight_text(String height_text) {
        this.height_text = height_text;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMonologue(String monologue) {
        this.monologue = monologue;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOther_click_url(String other_click_url) {
        this.other_click_url = other_click_url;
    }

    public void setOther_content(String other_content) {
        this.other_content = other_content;
    }

    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "FamilyNewProfileCard{" +
                "user_id='" + user_id + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", audio_url='" + audio_url + '\'' +
                ", real_person_status=" + real_person_status +
                ", city_name='" + city_name + '\'' +
                ", age_text='" + age_text + '\'' +
                ", height_text='" + height_text + '\'' +
                ", occupation='" + occupation + '\'' +
                ", income='" + income + '\'' +
                ", monologue='" + monologue + '\'' +
                ", content='" + content + '\'' +
                ", click_url='" + click_url + '\'' +
                ", other_content='" + other_content + '\'' +
                ", other_click_url='" + other_click_url + '\'' +
                ", tip='" + tip + '\'' +
                '}';
    }
}
