/*
 * Message object carrying an integer code, a string action tag and an arbitrary payload, built
 * through one of three constructors that leave unspecified fields at null. The fields are public
 * and are also exposed through getters and setters.
 */
package com.app.model.protocol.bean;

import app.page.PageParams;

public class CustomBus extends PageParams {
    public int what;
    public String action;//自定义标识
    public Object msg;

    public CustomBus(int what, String action, Object msg) {
        this.what = what;
        this.action = action;
        this.msg = msg;
    }

    public CustomBus(int what, String action) {
        this.what = what;
        this.action = action;
    }

    /**
     * action and msg stay null here.
     */
    public CustomBus(int what) {
        this.what = what;
    }

    public String getAction() {
        return action;
    }

    public Object getMsg() {
        return msg;
    }

    public int getWhat() {
        return what;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
