/*
 * Holds display data for a red packet in a video chat: two toast texts plus the show_seconds and
 * count_down numbers from the server. It also keeps a local isFinished flag.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoRedPacketInfo extends BaseProtocol {
    private String toast,click_toast;
    private int show_seconds;
    private int count_down;
    /**
     * serialize = false on the field and on both accessors keeps fastjson from writing this
     * client-side flag. It starts false and in this class changes only through setFinished.
     */
    @JSONField(serialize = false)
    private boolean isFinished;


    @JSONField(serialize = false)
    public boolean isFinished() {
        return isFinished;
    }

    @JSONField(serialize = false)
    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public String getClick_toast() {
        return click_toast;
    }

    public void setClick_toast(String click_toast) {
        this.click_toast = click_toast;
    }

    public int getShow_seconds() {
        return show_seconds;
    }

    public void setShow_seconds(int show_seconds) {
        this.show_seconds = show_seconds;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }
}
