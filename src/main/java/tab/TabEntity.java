/*
 * Supplies CommonTabLayout with a tab's title and gives resource id 0 for both icon states, so no
 * icon resource is named. The extra id travels with the tab, and the code handling a selection
 * reads it through getId.
 */
package tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout, carrying the id of what it selects.
 */
public class TabEntity implements CustomTabEntity {
    public final String title;
    public final String id;

    public TabEntity(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
