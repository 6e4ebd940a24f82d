/*
 * Holds three independent lists of LantaRenForbiddenUser entries, users, forbidden_list and
 * elder_list, each set and read through a plain accessor pair; nothing links the lists or checks
 * for an entry appearing in more than one, and each stays null until its setter runs.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.LantaRenForbiddenUser;

import java.util.List;

public class LantaRenForbiddenUserP extends BaseProtocol {

    private List<LantaRenForbiddenUser> users;
    private List<LantaRenForbiddenUser> forbidden_list;
    private List<LantaRenForbiddenUser> elder_list;

    public List<LantaRenForbiddenUser> getUsers() {
        return users;
    }

    public void setUsers(List<LantaRenForbiddenUser> users) {
        this.users = users;
    }

    public List<LantaRenForbiddenUser> getForbidden_list() {
        return forbidden_list;
    }

    public void setForbidden_list(List<LantaRenForbiddenUser> forbidden_list) {
        this.forbidden_list = forbidden_list;
    }

    public List<LantaRenForbiddenUser> getElder_list() {
        return elder_list;
    }

    public void setElder_list(List<LantaRenForbiddenUser> elder_list) {
        this.elder_list = elder_list;
    }
}
