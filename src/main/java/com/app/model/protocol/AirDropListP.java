/*
 * A plain response holder extending BaseProtocol. Its lists stay null until set and are returned
 * as they are, not copied.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropUser;

import java.util.List;

/**
 * Air-drop (捞一夏) page: its progress, the users who took part, the top users and the rewards.
 */
public class AirDropListP extends BaseProtocol {
    /**
     * An int, so a missing value reads as 0.
     */
    private int progress_bar;
    /**
     * Kept as a plain string; nothing here checks its form.
     */
    private String rule_url;
    private String level_icon_url;
    /**
     * users and top_users share the AirDropUser type, so only the list that holds an entry tells
     * the two kinds apart.
     */
    private List<AirDropUser> users;
    private List<AirDropUser> top_users;
    /**
     * The rewards are AirDrop beans, a different type from the two user lists.
     */
    private List<AirDrop> reward_list;

    public int getProgress_bar() {
        return progress_bar;
    }

    public void setProgress_bar(int progress_bar) {
        this.progress_bar = progress_bar;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public String getLevel_icon_url() {
        return level_icon_url;
    }

    public void setLevel_icon_url(String level_icon_url) {
        this.level_icon_url = level_icon_url;
    }

    public List<AirDropUser> getUsers() {
        return users;
    }

    public void setUsers(List<AirDropUser> users) {
        this.users = users;
    }

    public List<AirDropUser> getTop_users() {
        return top_users;
    }

    public void setTop_users(List<AirDropUser> top_users) {
        this.top_users = top_users;
    }

    public List<AirDrop> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<AirDrop> reward_list) {
        this.reward_list = reward_list;
    }
}
