/*
 * Extends PageParams with the fields of one share: a type string and id, a title, and two int
 * values. id is a String while room_user_id is an int, so the two identifiers are compared and
 * passed in different forms.
 */
package com.app.model.protocol.bean;

import app.page.PageParams;

/**
 * What is being shared to friends: its type (live, family, feed), id and limits.
 */
public class ShareParam extends PageParams {
    private String type;
    private String id;
    private String title;
    private int room_user_id;
    /**
     * An int that reads 0 when unset; the setter stores any value, negatives included.
     */
    private int invite_limit_num;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRoom_user_id() {
        return room_user_id;
    }

    public void setRoom_user_id(int room_user_id) {
        this.room_user_id = room_user_id;
    }

    public int getInvite_limit_num() {
        return invite_limit_num;
    }

    public void setInvite_limit_num(int invite_limit_num) {
        this.invite_limit_num = invite_limit_num;
    }
}
