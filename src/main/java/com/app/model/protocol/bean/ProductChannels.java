/*
 * Extends BaseProtocol with a list of contact Buttons and two strings, service_mobile and
 * service_time. The strings are display text stored as received, and the phone number is not
 * checked or formatted here. The button list is returned as stored and may be null.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Customer-service channels: contact buttons, phone and working hours.
 */
public class ProductChannels extends BaseProtocol {
    private List<Button> config_buttons;
    private String service_mobile;
    private String service_time;

    public List<Button> getConfig_buttons() {
        return config_buttons;
    }

    public void setConfig_buttons(List<Button> config_buttons) {
        this.config_buttons = config_buttons;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }
}
