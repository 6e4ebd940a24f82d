/*
 * Holds the push connection addresses returned by the server, one icomet address and one websocket
 * client address, plus a report mode string. isWsReport turns that mode into a flag that is
 * excluded from fastjson serialization, so only the three raw strings are written.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class CometUrl extends BaseProtocol {
    private String icomet_url;
    private String ws_client_url;
    private String report;

    public String getIcomet_url() {
        return icomet_url;
    }

    public String getReport() {
        return report;
    }

    public String getWs_client_url() {
        return ws_client_url;
    }

    public void setIcomet_url(String icomet_url) {
        this.icomet_url = icomet_url;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setWs_client_url(String ws_client_url) {
        this.ws_client_url = ws_client_url;
    }

    /**
     * 接口上报使用的方式
     */
    @JSONField(serialize = false)
    public boolean isWsReport() {
        // Only the exact value "ws" yields true; null, empty or any other value, including a
        // different letter case, gives false.
        return TextUtils.equals(report, "ws");
    }

    @Override
    public String toString() {
        return "CometUrl{" +
                "icomet_url='" + icomet_url + '\'' +
                ", ws_client_url='" + ws_client_url + '\'' +
                ", report='" + report + '\'' +
                '}';
    }
}
