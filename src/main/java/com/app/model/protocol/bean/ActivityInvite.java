/*
 * Describes an invitation card made of text and image fields, a style string and a list of
 * buttons, each button with its own background, click target and label. The derived getters only
 * read these fields. getClientButton picks the first button, and the two style checks compare
 * style against fixed strings. Nothing here validates the data, so any field may be null.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import annotation.SerializeExclude;

public class ActivityInvite {
    private String bg_url;
    private String content;
    private String icon_url;
    private String style;
    private String sub_title;
    private String title;

    /**
     * Declared as an inner, non-static class, so creating a Button requires an enclosing
     * ActivityInvite instance.
     */
    public class Button {
        private String bg_url;
        private String click_url;
        private String content;

        public Button() {
        }

        public String getBg_url() {
            return this.bg_url;
        }

        public String getClick_url() {
            return this.click_url;
        }

        public String getContent() {
            return this.content;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * May be null or empty; getClientButton treats both the same way.
     */
    private List<Button> buttons;

    public String getBg_url() {
        return this.bg_url;
    }

    public List<Button> getButtons() {
        return this.buttons;
    }

    /**
     * Returns null both when buttons is null and when it is empty, so callers need one null check.
     * Otherwise it returns the first entry, and later buttons are not reached through this method.
     */
    @SerializeExclude(serialize = false)
    public Button getClientButton() {
        if (this.buttons == null || this.buttons.isEmpty()) {
            return null;
        }
        return this.buttons.get(0);
    }

    public String getContent() {
        return this.content;
    }

    public String getIcon_url() {
        return this.icon_url;
    }

    public String getStyle() {
        return this.style;
    }

    public String getSub_title() {
        return this.sub_title;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * TextUtils.equals accepts a null style and returns false, so an unset style is neither
     * background nor normal. The match is case sensitive, so "Background" fails.
     */
    @SerializeExclude(serialize = false)
    public boolean isBackgroundStyle() {
        return TextUtils.equals("background", this.style);
    }

    @SerializeExclude(serialize = false)
    public boolean isNormalStyle() {
        return TextUtils.equals("normal", this.style);
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
