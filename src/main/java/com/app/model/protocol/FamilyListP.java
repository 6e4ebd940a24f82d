/*
 * Holds a family list response: tab menus, a flag for showing the rank entry, and the Family list.
 * It also derives a paging cursor from the last family in that list.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Family;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class FamilyListP extends BaseProtocol {
    private List<BaseTabMenu> tabs;
    private boolean is_show_rank;//Boolean 是否展示家族排名入口  true：展示   false：不展示【默认】

    /**
     * Excluded from fastjson serialization; it only caches the value that getLast_id last
     * computed.
     */
    @JSONField(serialize = false)
    private String last_id;

    private List<Family> families;

    public List<Family> getFamilies() {
        return families;
    }

    // 以最后一个家族的id作为分页游标
    @JSONField(serialize = false)
    public String getLast_id() {
        // Rebuilds the cursor on every call and stores it in the field. Families with ids 7 and 12
        // give "12". A null list, an empty list or a null last element give "". Any value passed
        // to setLast_id is overwritten by the next read.
        return (families != null && !families.isEmpty() && families.get(families.size() - 1) != null) ?
                last_id = String.valueOf(families.get(families.size() - 1).getId()) : (last_id = "");
    }

    public List<BaseTabMenu> getTabs() {
        return tabs;
    }

    public boolean isIs_show_rank() {
        return is_show_rank;
    }

    public void setFamilies(List<Family> families) {
        this.families = families;
    }

    public void setIs_show_rank(boolean is_show_rank) {
        this.is_show_rank = is_show_rank;
    }

    @JSONField(serialize = false)
    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public void setTabs(List<BaseTabMenu> tabs) {
        this.tabs = tabs;
    }

    @Override
    public String toString() {
        // Prints families and tabs only; is_show_rank and last_id are left out.
        return "FamilyListP{" +
                "families=" + families +
                ", tabs=" + tabs +
                '}';
    }
}
