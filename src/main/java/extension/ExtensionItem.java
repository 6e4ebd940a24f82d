/*
 * An immutable value: the constructors set all four fields once, and they are only read back after
 * that. The resource ints are stored as given, without checks, and the three-argument constructor
 * leaves the red dot off.
 */
package extension;

/**
 * One entry of a chat input's extension panel or quick bar: its key (the action the page runs when
 * it is tapped), icon, label and whether it shows a red dot.
 */
public class ExtensionItem {
    private final String key;
    private final int iconRes;
    private final int textRes;
    private final boolean showPoint;

    public ExtensionItem(String key, int iconRes, int textRes) {
        this(key, iconRes, textRes, false);
    }

    public ExtensionItem(String key, int iconRes, int textRes, boolean showPoint) {
        this.key = key;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.showPoint = showPoint;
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

    public boolean isShowPoint() {
        return showPoint;
    }
}
