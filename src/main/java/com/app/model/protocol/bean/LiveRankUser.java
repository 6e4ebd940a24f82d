/*
 * Holds one room's ranking for the audience bar: a room_id, an online count as text, and three
 * User lists. The class does no joining itself. totalLiveRankList is set on its own, and nothing
 * here keeps it equal to giftLiveRankList followed by rawLiveRankList, so whoever changes one of
 * those lists must set the total again. For example, 3 gift users and 5 others should give a total
 * of 8 in that order.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * Ranking of a live room as shown by the audience bar: the three gift slots, the other users and
 * both joined in display order.
 */
public class LiveRankUser {
    private String room_id;
    /**
     * The online count is kept as a string, so it can carry display text and must be parsed before
     * any math.
     */
    private String online_user_num;
    private List<User> giftLiveRankList;
    private List<User> rawLiveRankList;
    private List<User> totalLiveRankList;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getOnline_user_num() {
        return online_user_num;
    }

    public void setOnline_user_num(String online_user_num) {
        this.online_user_num = online_user_num;
    }

    public List<User> getGiftLiveRankList() {
        return giftLiveRankList;
    }

    public void setGiftLiveRankList(List<User> giftLiveRankList) {
        this.giftLiveRankList = giftLiveRankList;
    }

    public List<User> getRawLiveRankList() {
        return rawLiveRankList;
    }

    public void setRawLiveRankList(List<User> rawLiveRankList) {
        this.rawLiveRankList = rawLiveRankList;
    }

    public List<User> getTotalLiveRankList() {
        return totalLiveRankList;
    }

    public void setTotalLiveRankList(List<User> totalLiveRankList) {
        this.totalLiveRankList = totalLiveRankList;
    }
}
