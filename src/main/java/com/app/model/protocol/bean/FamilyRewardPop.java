/*
 * Models a reward popup: a title, a list of FamilyReward items and one Button, all passed through
 * plain getters and setters. The list stays null if the JSON omits it.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class FamilyRewardPop {
    private String title;
    private List<FamilyReward> rewards;
    private Button button_info;

    public Button getButton_info() {
        return button_info;
    }

    public List<FamilyReward> getRewards() {
        return rewards;
    }

    public String getTitle() {
        return title;
    }

    public void setButton_info(Button button_info) {
        this.button_info = button_info;
    }

    public void setRewards(List<FamilyReward> rewards) {
        this.rewards = rewards;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
