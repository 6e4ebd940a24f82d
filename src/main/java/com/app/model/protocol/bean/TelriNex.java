/*
 * Gathers one page's data on top of BaseProtocol: a User list, a list of text lines, several
 * strings, two int settings and three dialog descriptions that share the TelriNexDialogInfo type.
 * The three dialogs are separate fields, so each can be null on its own and none is tied to
 * another. Lists and dialogs are held by reference, so changes made through a getter's result show
 * up in this object.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Fast call (速配) page: candidate users, the rolling texts and the tip dialogs. backend_wait 1
 * means the call waits in the background; next_wait_time is the seconds before the next try.
 */
public class TelriNex extends BaseProtocol {
    private List<User> users;
    private List<String> contents;
    private String profit_text;
    private String backend_wait_tip;
    private String rule_url;
    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from a sent 0.
     */
    private int backend_wait;
    /**
     * Also an int defaulting to 0; a negative value is stored as given, since the setter checks
     * nothing.
     */
    private int next_wait_time;
    /**
     * Uses the same type as introduce_info and permission_info, so which dialog a caller gets
     * depends only on which field it reads.
     */
    private TelriNexDialogInfo permission_application_info;
    private TelriNexDialogInfo introduce_info;
    private TelriNexDialogInfo permission_info;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public String getProfit_text() {
        return profit_text;
    }

    public void setProfit_text(String profit_text) {
        this.profit_text = profit_text;
    }

    public String getBackend_wait_tip() {
        return backend_wait_tip;
    }

    public void setBackend_wait_tip(String backend_wait_tip) {
        this.backend_wait_tip = backend_wait_tip;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public int getBackend_wait() {
        return backend_wait;
    }

    public void setBackend_wait(int backend_wait) {
        this.backend_wait = backend_wait;
    }

    public int getNext_wait_time() {
        return next_wait_time;
    }

    public void setNext_wait_time(int next_wait_time) {
        this.next_wait_time = next_wait_time;
    }

    public TelriNexDialogInfo getPermission_application_info() {
        return permission_application_info;
    }

    public void setPermission_application_info(TelriNexDialogInfo permission_application_info) {
        this.permission_application_info = permission_application_info;
    }

    public TelriNexDialogInfo getIntroduce_info() {
        return introduce_info;
    }

    public void setIntroduce_info(TelriNexDialogInfo introduce_info) {
        this.introduce_info = introduce_info;
    }

    public TelriNexDialogInfo getPermission_info() {
        return permission_info;
    }

    public void setPermission_info(TelriNexDialogInfo permission_info) {
        this.permission_info = permission_info;
    }
}
