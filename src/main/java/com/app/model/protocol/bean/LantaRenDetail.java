/*
 * Extends BaseProtocol with one list of User, contribute_rank. The getter returns the stored list
 * itself, so it may be null and changes made through it reach this object.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Summary of a finished voice-room session with its contribution ranking.
 */
public class LantaRenDetail extends BaseProtocol {
    private List<User> contribute_rank;

    public List<User> getContribute_rank() {
        return contribute_rank;
    }

    public void setContribute_rank(List<User> contribute_rank) {
        this.contribute_rank = contribute_rank;
    }
}
