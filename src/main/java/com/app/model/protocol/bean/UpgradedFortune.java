/*
 * Reports a change in a fortune score as a BaseProtocol subclass, holding the score, the total,
 * the amount added, two display texts and a Level object. Its accessors are plain, and toString
 * prints only the numeric and text fields.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class UpgradedFortune extends BaseProtocol {

    /**
     * score, total_score and add_score are independent ints. Nothing here checks that score plus
     * add_score equals total_score.
     */
    private int score;//积分
    private int total_score;//总积分
    /**
     * This Level reference is null until setFortune_level_info runs.
     */
    private Level fortune_level_info;//富豪等级信息
    private int add_score;//累计积分
    private String add_score_text;//累计积分文案
    private String upgrade_text;//升级文案

    public int getAdd_score() {
        return add_score;
    }

    public String getAdd_score_text() {
        return add_score_text;
    }

    public Level getFortune_level_info() {
        return fortune_level_info;
    }

    public int getScore() {
        return score;
    }

    public int getTotal_score() {
        return total_score;
    }

    public String getUpgrade_text() {
        return upgrade_text;
    }

    public void setAdd_score(int add_score) {
        this.add_score = add_score;
    }

    public void setAdd_score_text(String add_score_text) {
        this.add_score_text = add_score_text;
    }

    public void setFortune_level_info(Level fortune_level_info) {
        this.fortune_level_info = fortune_level_info;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    public void setUpgrade_text(String upgrade_text) {
        this.upgrade_text = upgrade_text;
    }

    @Override
    public String toString() {
        // fortune_level_info is left out, so a logged instance shows no level details.
        return "UpgradedFortune{" +
                "score=" + score +
                ", total_score=" + total_score +
                ", add_score=" + add_score +
                ", add_score_text='" + add_score_text + '\'' +
                ", upgrade_text='" + upgrade_text + '\'' +
                '}';
    }
}
