/*
 * A response holder with two share lists of different types, InviteShare links and PostersShare
 * posters, each set and read on its own.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.InviteShare;
import com.app.model.protocol.bean.PostersShare;

import java.util.List;

/**
 * Reply to asking for an invite share: the ways it can be shared.
 */
public class InviteShareP extends BaseProtocol {
    private List<InviteShare> links;
    /**
     * Null until set; a caller showing posters must check it separately from links.
     */
    private List<PostersShare> posters;

    public List<InviteShare> getLinks() {
        return links;
    }

    public void setLinks(List<InviteShare> links) {
        this.links = links;
    }

    public List<PostersShare> getPosters() {
        return posters;
    }

    public void setPosters(List<PostersShare> posters) {
        this.posters = posters;
    }
}
