/*
 * Carries a user list with an integer apply status and a describe string, and adds two derived
 * flags computed on each call rather than stored.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.User;

import java.util.List;

import annotation.SerializeExclude;

public class VoiceAuthListP extends BaseProtocol {

    private List<User> users;
    private int apply_status;
    private String describe;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public int getApply_status() {
        return apply_status;
    }

    /**
     * True only when apply_status equals 1; for example 0, 2 or -1 all give false, and an unset
     * status reads 0.
     */
    @SerializeExclude(serialize = false)
    public boolean isApplying() {
        return apply_status == 1;
    }

    /** The auth list is not paged: it always arrives whole, so it is always the last page. */
    @SerializeExclude(serialize = false)
    public boolean isLastPaged() {
        return true;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
