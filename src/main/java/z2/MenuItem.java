/*
 * Immutable holder for one menu entry: the constructor fixes a key string and two int resource
 * ids, and the three getters only read them back.
 */
package z2;

/**
 * One entry of the love-flower menu in the chat input: its key (the action run when it is tapped),
 * icon and label.
 */
public class MenuItem {
    private final String key;
    private final int iconRes;
    private final int textRes;

    public MenuItem(String key, int iconRes, int textRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    public String getKey() {
        return key;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
