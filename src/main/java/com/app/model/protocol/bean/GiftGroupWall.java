/*
 * Holds the data needed to open a gift wall page: a User, a title, a client_url and a group_id.
 * Each field is a plain value with a getter and setter and no checks, so any of them may be null.
 * Because it extends PageParams, it can be passed wherever a PageParams is accepted.
 */
package com.app.model.protocol.bean;

import app.page.PageParams;

/**
 * A gift wall page to open: the user it belongs to, the group and its api url.
 */
public class GiftGroupWall extends PageParams {
    private User user;
    private String title;
    /**
     * Stored exactly as given; nothing in this class builds, checks or rewrites the url.
     */
    private String client_url;
    private String group_id;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
