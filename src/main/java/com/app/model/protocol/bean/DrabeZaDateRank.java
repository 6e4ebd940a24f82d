/*
 * One rank entry with a status code, its text, a long time value and a name, plus a local
 * selection flag.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class DrabeZaDateRank extends BaseProtocol {

    private int status;
    private String status_text;
    private long time;
    private String name;

    /**
     * Marked serialize=false on the field and on both accessors, so it is left out of fastjson
     * output; it starts false and changes through setSelect.
     */
    @JSONField(serialize = false)
    private boolean isSelect;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    @JSONField(serialize = false)
    public boolean isSelect() {
        return isSelect;
    }
    @JSONField(serialize = false)
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
