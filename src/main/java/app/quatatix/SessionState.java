/*
 * Process-wide singleton, created on the first getInstance call, that holds a tab index, a label
 * and an enabled flag.
 */
package app.quatatix;

public class SessionState {

    public int tabIndex;
    public String label = "";
    public boolean enabled = false;

    public static SessionState instance;

    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    /**
     * Clears the label and sets tabIndex to -1, but leaves enabled unchanged; a fresh instance
     * starts with tabIndex 0, not -1.
     */
    public void reset() {
        label = "";
        tabIndex = -1;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
