/*
 * Holds the display data of one air-drop participant: nickname, avatar, age, noble icon, reward
 * image and a sex code. Only isMan adds logic, and it reads only the sex code.
 */
package com.app.model.protocol.bean;

/**
 * A user taking part in an air drop, with the reward image they got.
 */
public class AirDropUser {
    private String nickname;
    private String avatar_url;
    /**
     * The age is a string, not a number, so comparing ages needs parsing first.
     */
    private String age;
    private String sub_noble_icon_url;
    private String image_url;
    /**
     * A numeric code; isMan treats exactly 1 as male.
     */
    private int sex;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSub_noble_icon_url() {
        return sub_noble_icon_url;
    }

    public void setSub_noble_icon_url(String sub_noble_icon_url) {
        this.sub_noble_icon_url = sub_noble_icon_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns true only when sex equals 1. The unset default 0 and any other code give false, for
     * example sex 2 gives false.
     */
    public boolean isMan() {
        return 1 == sex;
    }
}
