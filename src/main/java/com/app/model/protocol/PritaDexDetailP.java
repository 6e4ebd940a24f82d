/*
 * Pairs a PritaDex topic with a nested FeedsListP. The feeds and their fields therefore sit one
 * level down, under feed_list.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.FeedsListP;
import com.app.model.protocol.bean.PritaDex;

/**
 * A topic (话题) with one page of its feeds.
 */
public class PritaDexDetailP extends BaseProtocol {
    private PritaDex talk;
    private FeedsListP feed_list;

    public PritaDex getTalk() {
        return talk;
    }

    public void setTalk(PritaDex talk) {
        this.talk = talk;
    }

    public FeedsListP getFeed_list() {
        return feed_list;
    }

    public void setFeed_list(FeedsListP feed_list) {
        this.feed_list = feed_list;
    }
}
