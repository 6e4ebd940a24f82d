/*
 * Holds one tip message's content, since it extends BaseContent: an icon, main text, sub text and
 * a list of Button entries. The fields are plain, the buttons list is null until set, and its
 * order is whatever the setter received.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * Tip message after a call, with its buttons.
 */
public class CallContentTips extends BaseContent {
    private String icon_url;
    private String content;
    private String sub_content;
    /**
     * Button entries are held by reference; this class adds no behaviour to them.
     */
    private List<Button> buttons;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSub_content() {
        return sub_content;
    }

    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }
}
