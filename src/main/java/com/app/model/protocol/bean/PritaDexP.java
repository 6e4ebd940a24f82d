/*
 * Extends BaseProtocol with one list of PritaDex, talks, which is returned as stored and may be
 * null.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Topic (话题) list reply.
 */
public class PritaDexP extends BaseProtocol {
    private List<PritaDex> talks;

    public List<PritaDex> getTalks() {
        return talks;
    }

    public void setTalks(List<PritaDex> talks) {
        this.talks = talks;
    }
}
