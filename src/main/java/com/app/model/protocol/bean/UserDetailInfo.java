/*
 * Describes one row of user detail whose type string decides which other fields matter. Each
 * constructor takes the type plus the fields for one kind of row: age and sex, city and location
 * text, a single content string, or a SuperNumber with its icon URL. Fields the chosen constructor
 * does not set stay null or false. The is-methods compare type against fixed literals, so callers
 * branch on them to know which getters hold data. All fields are public, so code can also bypass
 * the accessors.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

public class UserDetailInfo {

    public String type;

    public String city_name;//居住地，城市名称
    public String location_text;//居住地，距离

    public SuperNumber superNumber;
    public String content;//昵称，内容
    public String super_number_icon_url;
    public String uid;
    public String age;
    /**
     * The field and the isMan() method share one name, which Java allows, and setSex is the setter
     * that writes this field.
     */
    public boolean isMan;

    /**
     * Only the sex flag and age are filled. Java picks this overload over the three-String one by
     * the boolean third argument.
     */
    public UserDetailInfo(String type, String age, boolean isMan) {
        this.type = type;
        this.age = age;
        this.isMan = isMan;
    }

    public String getAge() {
        return age;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getContent() {
        return content;
    }

    public String getLocation_text() {
        return location_text;
    }

    public SuperNumber getSuperNumber() {
        return superNumber;
    }

    public String getSuper_number_icon_url() {
        return super_number_icon_url;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * This and the other type checks use TextUtils.equals, which is case-sensitive and null-safe,
     * so a null type makes every check false.
     */
    public boolean isAge() {
        return TextUtils.equals("age",type);
    }

    public boolean isLocation() {
        return TextUtils.equals("location",type);
    }

    public boolean isMan() {
        return isMan;
    }

    public boolean isNameplate() {
        return TextUtils.equals("nameplate",type);
    }
    public boolean isSupernumber() {
        return TextUtils.equals("supernumber",type);
    }

    public boolean isUid() {
        return TextUtils.equals("uid",type);
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    /**
     * The setter is named setSex but stores a boolean into isMan.
     */
    public void setSex(boolean isMan){
        this.isMan = isMan;
    }

    public void setSuperNumber(SuperNumber superNumber) {
        this.superNumber = superNumber;
    }

    public void setSuper_number_icon_url(String super_number_icon_url) {
        this.super_number_icon_url = super_number_icon_url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    /**
     * This overload fills the city and location text and leaves content, age and the super number
     * unset.
     */
    public UserDetailInfo(String type, String city_name, String location_text) {
        this.type = type;
        this.city_name = city_name;
        this.location_text = location_text;
    }

    /**
     * This overload sets only content. Which row kind it stands for depends entirely on the type
     * the caller passes.
     */
    public UserDetailInfo(String type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * The SuperNumber object is stored as given, and the icon URL is kept separately.
     */
    public UserDetailInfo(String type, SuperNumber superNumber, String super_number_icon_url) {
        this.type = type;
        this.superNumber = superNumber;
        this.super_number_icon_url = super_number_icon_url;
    }
}
