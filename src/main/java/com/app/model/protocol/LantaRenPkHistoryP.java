/*
 * A response holder wrapping a list of LantaRenFight beans under the name histories, returned as
 * given.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.LantaRenFight;

import java.util.List;

/**
 * One page of a voice room's PK history.
 */
public class LantaRenPkHistoryP extends BaseProtocol {
    private List<LantaRenFight> histories;

    public List<LantaRenFight> getHistories() {
        return histories;
    }

    public void setHistories(List<LantaRenFight> histories) {
        this.histories = histories;
    }
}
