/*
 * Adds one content string to BaseProtocol, kept exactly as given, with no parsing or escaping
 * here.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * The html text of the user or privacy agreement.
 */
public class UserAgreement extends BaseProtocol {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
