/*
 * A response wrapper around a list of AuctionHistory beans; the list is null until set and is
 * returned without copying.
 */
package com.app.model.protocol;

import java.util.List;

/**
 * One page of a voice room's auction history.
 */
public class AuctionHistoryP extends BaseProtocol {
    private List<AuctionHistory> histories;

    public List<AuctionHistory> getHistories() {
        return histories;
    }

    public void setHistories(List<AuctionHistory> histories) {
        this.histories = histories;
    }
}
