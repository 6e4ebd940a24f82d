/*
 * A plain bean that does not extend BaseProtocol, so it carries no result fields; all four of its
 * values are strings.
 */
package com.app.model.protocol;

/**
 * A notification message to show (title, body and the url it opens).
 */
public class MsgP {
    private String title;
    private String body;
    /**
     * A url string kept as given; nothing here parses it.
     */
    private String client_url;
    /**
     * A string id with no link to the other fields in this class.
     */
    private String app_push_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public String getApp_push_id() {
        return app_push_id;
    }

    public void setApp_push_id(String app_push_id) {
        this.app_push_id = app_push_id;
    }
}
