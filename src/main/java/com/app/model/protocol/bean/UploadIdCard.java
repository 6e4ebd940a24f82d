/*
 * Adds an int auth state, its text and a description to BaseProtocol. auth_text is not computed
 * from auth, so the two can disagree unless they are set together, and auth reads 0 when unset.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Identity-card verification state (auth) with its text.
 */
public class UploadIdCard extends BaseProtocol {
    private int auth;
    private String auth_text;
    private String description;

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getAuth_text() {
        return auth_text;
    }

    public void setAuth_text(String auth_text) {
        this.auth_text = auth_text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
