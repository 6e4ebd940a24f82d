/*
 * Holds a titled group and its list of UserFilterItem entries, each of which carries only a title.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * A filter group of the user list and its items.
 */
public class UserFilter {
    private String title;
    private List<UserFilterItem> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UserFilterItem> getItems() {
        return items;
    }

    public void setItems(List<UserFilterItem> items) {
        this.items = items;
    }

    /**
     * Static nested, so items can be created without a UserFilter instance, and they share no
     * state with the enclosing group.
     */
    public static class UserFilterItem {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
