package com.app.model.protocol;

import com.app.model.protocol.bean.InviteShare;

import java.util.List;

/**
 * Reply to asking for an invite share: the ways it can be shared.
 */
public class InviteShareP extends BaseProtocol {
    private List<InviteShare> links;

    public List<InviteShare> getLinks() {
        return links;
    }

    public void setLinks(List<InviteShare> links) {
        this.links = links;
    }
}
