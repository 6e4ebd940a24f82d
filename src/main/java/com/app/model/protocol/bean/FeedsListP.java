/*
 * Wraps one page of feeds as a list of Dynamic; no paging cursor or count is held here.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * One page of feeds.
 */
public class FeedsListP extends BaseProtocol {
    private List<Dynamic> feeds;

    public List<Dynamic> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<Dynamic> feeds) {
        this.feeds = feeds;
    }
}
