/*
 * Holds one punishment option in a video-chat game, made of an icon URL and a type string;
 * VideoDialogGameInfo keeps a list of these.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class VideoChatGamePunish extends BaseProtocol {
    private String icon_url;
    private String type;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
