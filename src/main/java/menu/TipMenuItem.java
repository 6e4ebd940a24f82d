/*
 * An immutable pair. A tap reports the action string, not the shown text, so the two can differ.
 */
package menu;

/**
 * One entry of a long-press menu: the action reported when it is tapped and the text shown.
 */
public class TipMenuItem {
    private final String action;
    private final String text;

    public TipMenuItem(String action, String text) {
        this.action = action;
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public String getText() {
        return text;
    }
}
