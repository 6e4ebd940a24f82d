/*
 * One date entry holding a title, a selection flag and its list of DrabeZaDateRank items, all
 * reached through plain fastjson-mapped accessors.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class DrabeZaDate extends BaseProtocol {
    /**
     * Unlike isSelect in DrabeZaDateRank, this flag has no serialize=false, so fastjson writes it
     * out.
     */
    private boolean is_select;
    private String title;
    private List<DrabeZaDateRank> ranks;
    public boolean isIs_select() {
        return is_select;
    }
    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public List<DrabeZaDateRank> getRanks() {
        return ranks;
    }
    public void setRanks(List<DrabeZaDateRank> ranks) {
        this.ranks = ranks;
    }

}
