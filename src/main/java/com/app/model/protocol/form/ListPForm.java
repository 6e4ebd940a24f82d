/*
 * Page parameters carrying one page of a list: the items, paging counters, a scroll position, a
 * user id, a source and an optional single item. The counters are filled either by the
 * five-argument constructor or by update, which copies them from a CoreListProtocol. copyToListP
 * sends them the other way. The position setters return this, so they can be chained after update.
 */
package com.app.model.protocol.form;

import com.app.model.protocol.CoreListProtocol;

import app.page.PageParams;

import java.util.List;

public class ListPForm<T> extends PageParams {
    private List<T> list;
    private int current_page = 0;
    private int total_page = 0;
    private int total_entries;
    private int per_page;
    private int position;
    private String from;
    private int user_id;
    private String lastVideoId;//列表中最后一个 VideoId，
    private boolean supportJump;
    private T singleData;

    public ListPForm() {
    }

    public ListPForm(int current_page, int total_page, int total_entries, int per_page, List<T> list) {
        this.current_page = current_page;
        this.total_page = total_page;
        this.total_entries = total_entries;
        this.per_page = per_page;
        this.list = list;
    }

    /**
     * In the single-item form, list and the paging counters stay at their defaults and supportJump
     * is false.
     */
    public ListPForm(T singleData) {
        this.supportJump = false;
        this.singleData = singleData;
    }

    /**
     * Copies only the four paging counters onto listP; the list, position and the other fields are
     * not copied.
     */
    public <L extends CoreListProtocol> void copyToListP(L listP) {
        listP.setCurrent_page(current_page);
        listP.setTotal_entries(total_entries);
        listP.setTotal_page(total_page);
        listP.setPer_page(per_page);
    }

    public int getCurrent_page() {
        return current_page;
    }

    public String getFrom() {
        return from;
    }

    public List<T> getList() {
        return list;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getPosition() {
        return position;
    }

    public T getSingleData() {
        return singleData;
    }

    public int getTotal_entries() {
        return total_entries;
    }

    public int getTotal_page() {
        return total_page;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isSupportJump() {
        return supportJump;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Always sets supportJump to true. If vo or list is null, the four counters reset to 0 and the
     * stored list is left as it was. Otherwise the counters come from vo and list replaces the
     * stored one; for example, a vo with current_page 2 and total_page 5 yields those same values
     * here.
     */
    public <P extends CoreListProtocol> ListPForm<T> update(P vo, List<T> list) {
        this.supportJump = Boolean.parseBoolean("true");
        if (vo == null || list == null) {
            this.current_page = 0;
            this.total_page = 0;
            this.total_entries = 0;
            this.per_page = 0;
        } else {
            this.current_page = vo.getCurrent_page();
            this.total_page = vo.getTotal_page();
            this.total_entries = vo.getTotal_entries();
            this.per_page = vo.getPer_page();
            this.list = list;
        }
        return this;
    }

    public ListPForm<T> updatePosition(int position) {
        this.position = position;
        return this;
    }

    public ListPForm<T> updatePosition(int position, int user_id) {
        this.position = position;
        this.user_id = user_id;
        return this;
    }

}
