/*
 * Response object extending BaseProtocol that carries a default greeting text, a free chat count
 * and an is_clear flag, each with a plain getter and setter and no logic between them.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class GreetCheck extends BaseProtocol {
    private String default_greet;
    /**
     * Primitive int, so it reads 0 when the response omits it.
     */
    private int free_chat_num;
    private boolean is_clear;

    public String getDefault_greet() {
        return default_greet;
    }

    public void setDefault_greet(String default_greet) {
        this.default_greet = default_greet;
    }

    public int getFree_chat_num() {
        return free_chat_num;
    }

    public void setFree_chat_num(int free_chat_num) {
        this.free_chat_num = free_chat_num;
    }

    public boolean isIs_clear() {
        return is_clear;
    }

    public void setIs_clear(boolean is_clear) {
        this.is_clear = is_clear;
    }
}
