/*
 * A response holder with three independent parts: the guard users, a GuardInfo summary and a
 * nested ButtonInfo. Each stays null when not set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.User;

import java.util.List;

/**
 * One page of a user's guards, with the guard summary and the button to become one.
 */
public class GuardListP extends BaseProtocol {
    /**
     * Guards are plain User beans, the same type as the user in CommentOptionListP.
     */
    private List<User> users;
    private GuardInfo guard_info;
    private ButtonInfo button_info;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public GuardInfo getGuard_info() {
        return guard_info;
    }

    public void setGuard_info(GuardInfo guard_info) {
        this.guard_info = guard_info;
    }

    public ButtonInfo getButton_info() {
        return button_info;
    }

    public void setButton_info(ButtonInfo button_info) {
        this.button_info = button_info;
    }

    /**
     * The button under the list: its title and the url it opens.
     */
    public static class ButtonInfo {
        /**
         * The button label, stored as given.
         */
        private String title;
        /**
         * Kept as a raw string; opening it is left to the caller.
         */
        private String click_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClick_url() {
            return click_url;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }
    }
}
