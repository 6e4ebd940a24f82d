/*
 * An abstract base holding four paging counters that are filled per response. Two derived checks
 * are built only from current_page and total_page. total_entries and per_page are carried along
 * but feed neither check.
 */
package com.app.model.protocol;

import annotation.SerializeExclude;

/**
 * Paging counters of a list response. current_page is the page this response holds (1-based) and
 * total_page the number of pages the server has; both stay 0 until a page arrives.
 */
public abstract class CoreListProtocol extends CoreProtocol {
    private int current_page;
    private int total_page;
    private int total_entries;
    private int per_page;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getTotal_entries() {
        return total_entries;
    }

    public void setTotal_entries(int total_entries) {
        this.total_entries = total_entries;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    /**
     * True once the page held is the last one (or no page has been counted yet): current_page
     * at or past total_page. Callers skip the next request when this holds.
     */
    @SerializeExclude(serialize = false)
    public boolean isLastPaged() {
        // Example: current_page 3 of total_page 3 gives true, 2 of 3 gives false, and 0 of 0 gives
        // true.
        return current_page >= total_page;
    }

    /**
     * True while the page held is the first one (or none yet), so list callers replace rather
     * than append.
     */
    @SerializeExclude(serialize = false)
    public boolean isFirstPage() {
        // Example: 0 and 1 both give true and 2 gives false. The annotation marks the getter for
        // the serializer, since its value is computed rather than stored.
        return current_page <= 1;
    }
}
