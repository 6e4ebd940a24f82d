/*
 * Holds one reply's list of Televisions and a polling interval as plain fields with getters and
 * setters. It has no logic, so the caller decides when to ask again from update_time.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Televisions;

import java.util.List;

/**
 * A page of televisions (site-wide broadcasts) and the seconds until the next page is asked for.
 */
public class TelevisionsListP extends BaseProtocol {
    private List<Televisions> televisions;
    /**
     * The interval is in seconds, not milliseconds, so multiply by 1000 before passing it to a
     * millisecond timer. It stays 0 when never set, which leaves no delay to wait.
     */
    private long update_time;//秒，下次拉取的间隔

    public List<Televisions> getTelevisions() {
        return televisions;
    }

    public void setTelevisions(List<Televisions> televisions) {
        this.televisions = televisions;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
