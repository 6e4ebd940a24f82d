/*
 * Basic user profile returned by the server: avatar, nickname, age as raw and display text, sex as
 * a code and display text, a numeric id and membership icon addresses. isMan and isWomen derive
 * gender from the sex code alone and are kept out of fastjson output.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 核心用户信息
 */
public class CoreUser extends BaseProtocol {

    private String avatar_url;  //头像地址
    private String nickname;    //昵称
    private String age;         //年龄
    private String age_text;    //年龄文字，如 43岁
    /**
     * Starts at -1 rather than 0 when the data has no sex value; the two gender checks treat -1 as
     * not male.
     */
    private int sex = -1;       //性别
    private String sex_text;    //性别文字，如 男
    private int id;             //用户id
    private String noble_icon_url;      //会员等级图标
    private String sub_noble_icon_url;  //会员附属字段，就是英文
    public String getAge() {
        return age;
    }

    public String getAge_text() {
        return age_text;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public int getSex() {
        return sex;
    }

    public String getSex_text() {
        return sex_text;
    }

    public String getSub_noble_icon_url() {
        return sub_noble_icon_url;
    }


    /**
     * 是否是男性
     */
    @JSONField(serialize = false)
    public boolean isMan() {
        return 1 == sex;
    }

    /**
     * 是否是女性
     */
    @JSONField(serialize = false)
    public boolean isWomen() {
        // True for every code other than 1, so 0, 2 and the default -1 all count here; for
        // example, a user with sex left at -1 gives isMan false and isWomen true.
        return 1 != sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAge_text(String age_text) {
        this.age_text = age_text;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    public void setSub_noble_icon_url(String sub_noble_icon_url) {
        this.sub_noble_icon_url = sub_noble_icon_url;
    }
}
