/*
 * Models one air-drop reward and also serves as the reply type, since it extends BaseProtocol and
 * holds a List of AirDrop. One object can be the reply while each element of rewards is a single
 * reward with its own image, name and colours. Elements may carry rewards of their own, but
 * nothing here walks the nesting.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * One air-drop (捞一夏) reward, or the reply to opening one with the rewards it gave.
 */
public class AirDrop extends BaseProtocol {
    private String image_url;
    private String name;
    /**
     * This and the other colour strings below are stored unparsed.
     */
    private String bgcolor;
    private String reward_text;
    /**
     * Pairs with reward_mark_bgcolor, which holds the colour string for this mark.
     */
    private String reward_mark;
    private String reward_mark_bgcolor;
    /**
     * A self-referencing list that stays null on an object that was never given rewards.
     */
    private List<AirDrop> rewards;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getReward_text() {
        return reward_text;
    }

    public void setReward_text(String reward_text) {
        this.reward_text = reward_text;
    }

    public String getReward_mark() {
        return reward_mark;
    }

    public void setReward_mark(String reward_mark) {
        this.reward_mark = reward_mark;
    }

    public String getReward_mark_bgcolor() {
        return reward_mark_bgcolor;
    }

    public void setReward_mark_bgcolor(String reward_mark_bgcolor) {
        this.reward_mark_bgcolor = reward_mark_bgcolor;
    }

    public List<AirDrop> getRewards() {
        return rewards;
    }

    public void setRewards(List<AirDrop> rewards) {
        this.rewards = rewards;
    }
}
