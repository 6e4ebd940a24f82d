/*
 * Pairs an int id with a content string on top of BaseProtocol. id reads 0 and content reads null
 * until set, so an id of 0 and an unset id look the same.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * A chat topic suggested during a call, or the talk (话题) a wedding certificate is posted under.
 */
public class Topic extends BaseProtocol {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
