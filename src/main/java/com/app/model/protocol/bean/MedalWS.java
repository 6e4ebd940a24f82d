/*
 * Holds one medal upgrade push. action says which kind of light-up happened, and upgrade_info
 * holds the level data. Both predicates match action exactly through TextUtils.equals, so a null
 * or any other value makes both false.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import annotation.SerializeExclude;

public class MedalWS {

    private String action; //"medal_light_up"点亮皇冠升级 "noble_medal_light_up"点亮贵族升级
    private LevelUpgradeInfo upgrade_info;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public LevelUpgradeInfo getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(LevelUpgradeInfo upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    @SerializeExclude(serialize = false)
    public boolean isMedalLightUp() {
        return TextUtils.equals("medal_light_up", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isNobleMedalLightUp() {
        return TextUtils.equals("noble_medal_light_up", action);
    }
}
