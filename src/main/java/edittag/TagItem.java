/*
 * Only the selected flag can change after construction. TagPresenter flips it and keeps its own
 * list of ticked texts in step with it.
 */
package edittag;

/**
 * One tag offered on the tag picker and whether the user has it ticked.
 */
public class TagItem {
    private final String text;
    private boolean selected;

    public TagItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
