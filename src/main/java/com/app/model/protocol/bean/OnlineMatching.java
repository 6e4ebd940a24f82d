/*
 * Extends BaseProtocol with a title, a minimum and a maximum recording length in seconds, and a
 * User list. Nothing here checks that min_duration is at most max_duration or that either is above
 * 0. Both read 0 when unset, so an absent reply yields a 0-to-0 range.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Online matching offer: the users a voice greeting goes to and the recording limits in seconds.
 */
public class OnlineMatching extends BaseProtocol {
    private String title;
    private int min_duration;
    private int max_duration;
    /**
     * Returned as stored and may be null.
     */
    private List<User> users;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMin_duration() {
        return min_duration;
    }

    public void setMin_duration(int min_duration) {
        this.min_duration = min_duration;
    }

    public int getMax_duration() {
        return max_duration;
    }

    public void setMax_duration(int max_duration) {
        this.max_duration = max_duration;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
