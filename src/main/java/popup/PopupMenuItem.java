/*
 * Pairs a row title shown by ActionPopup with a key the click handler can look up by the reported
 * index.
 */
package popup;

/**
 * One entry of an ActionPopup: the title shown and the key its handler acts on.
 */
public class PopupMenuItem {
    public String title;
    public String key;

    public PopupMenuItem(String title, String key) {
        this.title = title;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }
}
