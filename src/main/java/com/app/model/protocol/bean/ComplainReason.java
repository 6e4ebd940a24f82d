/*
 * One selectable complaint option: a type code and title from the data, plus a select flag the UI
 * can toggle. No logic links the fields.
 */
package com.app.model.protocol.bean;

public class ComplainReason {
    private String complain_type;
    private String title;
    /**
     * Defaults to false, so a newly built or parsed reason starts unselected unless the data sets
     * it.
     */
    private boolean select;
    private String content;

    public String getComplain_type() {
        return complain_type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setComplain_type(String complain_type) {
        this.complain_type = complain_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
