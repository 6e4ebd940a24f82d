/*
 * Holds the data for a quick start mini game entry: a guide countdown, two text fields, a type
 * string and a list of users. Each field is set and read through its own accessor, with no logic
 * of its own.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class MiniGameFast extends BaseProtocol {

    /**
     * guide_seconds : 0
     * guide_title : 快速开始，成为大赢家
     * title : 快速开始
     * type : fast
     */

    private int guide_seconds;
    private String guide_title;
    private String title;
    private String type;
    /**
     * Stored and returned as the same reference, and null if setUsers is never called. Not part of
     * the sample in the comment above.
     */
    private List<User> users;

    public int getGuide_seconds() {
        return guide_seconds;
    }

    public String getGuide_title() {
        return guide_title;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setGuide_seconds(int guide_seconds) {
        this.guide_seconds = guide_seconds;
    }

    public void setGuide_title(String guide_title) {
        this.guide_title = guide_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
