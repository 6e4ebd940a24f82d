/*
 * Groups one reply's lucky-bag options: a list of ValnoTo, a list of nested RobSecondsInfo entries
 * and a rule url. No method checks that exactly one RobSecondsInfo is selected, so a picker that
 * flips is_selected must clear the other entries itself.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.ValnoTo;

import java.util.List;

/**
 * Lucky-bag (福袋) configuration: the bags on offer and the grab-time options.
 */
public class ValnoToListP extends BaseProtocol {
    private List<ValnoTo> lucky_bags;
    /**
     * Each entry is one choice of grab delay, kept in the order the setter received.
     */
    private List<RobSecondsInfo> rob_seconds_info;
    /**
     * Kept as a raw string; nothing here checks that it is a url.
     */
    private String rule_url;

    public List<ValnoTo> getLucky_bags() {
        return lucky_bags;
    }

    public void setLucky_bags(List<ValnoTo> lucky_bags) {
        this.lucky_bags = lucky_bags;
    }

    public List<RobSecondsInfo> getRob_seconds_info() {
        return rob_seconds_info;
    }

    public void setRob_seconds_info(List<RobSecondsInfo> rob_seconds_info) {
        this.rob_seconds_info = rob_seconds_info;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    /**
     * One grab-time option: after how many seconds the bag can be grabbed.
     */
    public static class RobSecondsInfo {
        private String name;
        /**
         * Whole seconds as an int; it is 0 when unset.
         */
        private int seconds;
        /**
         * The selection is held as a flag on each entry, not as an index into the list, so it can
         * be toggled in place.
         */
        private boolean is_selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }
    }
}
