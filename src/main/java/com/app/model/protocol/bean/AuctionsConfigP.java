/*
 * Holds the option lists for setting up an auction, with Relation and Duration as nested types and
 * Gift as a type of this package. Each nested option carries its own select flag, so the current
 * choice lives on the items themselves. No method enforces a single selection within a list.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Auction options of a voice room: the relations that can be auctioned, their durations and the
 * gifts a bid is paid with.
 */
public class AuctionsConfigP extends BaseProtocol {
    private List<Relation> relations;
    /**
     * Although named days, the list holds Duration entries, each with a title and a day count.
     */
    private List<Duration> days;
    /**
     * Gift entries are held by reference and used as given.
     */
    private List<Gift> gifts;

    public List<Relation> getRelations() {
        return relations;
    }

    public void setRelations(List<Relation> relations) {
        this.relations = relations;
    }

    public List<Duration> getDays() {
        return days;
    }

    public void setDays(List<Duration> days) {
        this.days = days;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    /**
     * One auctionable relation: a title to show, a relation code string and a select flag that a
     * picker toggles.
     */
    public static class Relation {
        private String title;
        private String relation;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * One duration choice: a title and a whole number of days. day stays 0 when unset, and nothing
     * checks it is positive.
     */
    public static class Duration {
        private String title;
        private int day;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
