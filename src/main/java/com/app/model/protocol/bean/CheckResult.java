/*
 * Response carrying a single user_ids string on top of the shared protocol fields.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class CheckResult extends BaseProtocol {


    private String user_ids;


    public String getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }
}
