/*
 * Extends BaseProtocol with two lists of LiveUser: users and recommends. Both are returned as
 * stored, so either may be null when the reply leaves it out, and callers should check before
 * iterating.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * One page of users for a live PK invite: friends on air (users) and recommended anchors.
 */
public class LiveUserListP extends BaseProtocol {
    private List<LiveUser> users;
    private List<LiveUser> recommends;

    public List<LiveUser> getUsers() {
        return users;
    }

    public void setUsers(List<LiveUser> users) {
        this.users = users;
    }

    public List<LiveUser> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<LiveUser> recommends) {
        this.recommends = recommends;
    }
}
