/*
 * Plain holder for one selectable complaint option: a display name, the code sent to the server,
 * and a selection flag that the presenter toggles.
 */
package app.report;

/**
 * 投诉类型
 */
public class ReportType {
    public String name;
    public String code;
    public boolean selected;

    public ReportType() {
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ReportType(String name, boolean selected, String code) {
        this.name = name;
        this.selected = selected;
        this.code = code;
    }

}
