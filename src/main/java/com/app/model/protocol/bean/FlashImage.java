/*
 * Adds one string property to BaseProtocol, with a plain getter and setter and no other behavior.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class FlashImage extends BaseProtocol {

    private String preview_url;// 闪照预览图URL

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }
}
