/*
 * Holds a diamond amount and a list of GuideInfo entries returned by an API call.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class ApiResult extends BaseProtocol {
    /**
     * Starts at -1, so an amount that was never set can be told apart from a real 0.
     */
    private int diamond_amount=-1;
    private List<GuideInfo> guide_infos;


    public int getDiamond_amount() {
        return diamond_amount;
    }

    public List<GuideInfo> getGuide_infos() {
        return guide_infos;
    }

    public void setDiamond_amount(int diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setGuide_infos(List<GuideInfo> guide_infos) {
        this.guide_infos = guide_infos;
    }
}
