/*
 * Adds one token string to BaseProtocol; it stays null until set and is stored exactly as given.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Token that a verification sms was sent under.
 */
public class SmsToken extends BaseProtocol {
    private String sms_token;

    public String getSms_token() {
        return sms_token;
    }

    public void setSms_token(String sms_token) {
        this.sms_token = sms_token;
    }
}
