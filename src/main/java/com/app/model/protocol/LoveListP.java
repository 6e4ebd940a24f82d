/*
 * A response holder whose list is named users but holds Love beans, stored and returned as they
 * are.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Love;

import java.util.List;

/**
 * One page of the couples (love) ranking.
 */
public class LoveListP extends BaseProtocol {
    private List<Love> users;

    public List<Love> getUsers() {
        return users;
    }

    public void setUsers(List<Love> users) {
        this.users = users;
    }
}
