/*
 * Holds a command action and a target user id, with four predicates that each test the action
 * string exactly. Only isStopLog and isStartLog carry the SerializeExclude flag.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import annotation.SerializeExclude;

public class Operation {
    /**
     * action : delete_chat_user
     * user_id : 1005
     */
    private String action;
    private String user_id;

    public Operation() {
    }

    public String getAction() {
        return action;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isDeleteChatUser(){
        return TextUtils.equals(action,"delete_chat_user");
    }

    public boolean isReportLog(){
        // Argument order does not matter to TextUtils.equals, so this matches isDeleteChatUser's
        // style in result. A null action gives false.
        return TextUtils.equals("report_log",action);
    }

    @SerializeExclude(serialize = false)
    public boolean isStopLog(){
        return TextUtils.equals("stop_log",action);
    }

    @SerializeExclude(serialize = false)
    public boolean isStartLog(){
        return TextUtils.equals("start_log",action);
    }
}
