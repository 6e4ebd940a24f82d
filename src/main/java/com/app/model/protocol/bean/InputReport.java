/*
 * Extends BaseProtocol with one int, duration, which reads 0 when the reply leaves it out, meaning
 * no wait before the next report.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Reply to reporting the chat input state: seconds until the next report.
 */
public class InputReport extends BaseProtocol {
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
