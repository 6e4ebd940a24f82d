/*
 * Carries the newbie task guide entry: a jump target, an icon, a progress value and an amount
 * text, each stored and returned unchanged.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * 新人任务引导入口
 */
public class NewbieTaskGuide extends BaseProtocol {
    private String client_url; //引导进入主界面跳转
    private String icon_url; //引导图标
    /**
     * An int that is 0 when absent. Nothing here limits its range.
     */
    private int progress; //引导进度
    private String amount_text; //金额文案

    public String getAmount_text() {
        return amount_text;
    }

    public String getClient_url() {
        return client_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getProgress() {
        return progress;
    }

    public void setAmount_text(String amount_text) {
        this.amount_text = amount_text;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
