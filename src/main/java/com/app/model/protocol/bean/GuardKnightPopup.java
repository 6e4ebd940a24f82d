/*
 * Carries the text, button label, click URL and left and right avatar URLs for a popup, as public
 * fields with plain accessors. Because the fields are public, code can also read or set them
 * directly without the accessors, and the fields declared after the methods behave the same as the
 * one declared before them.
 */
package com.app.model.protocol.bean;

public class GuardKnightPopup {
    public String left_avatar_url;

    public String getLeft_avatar_url() {
        return left_avatar_url;
    }

    public void setLeft_avatar_url(final String left_avatar_url) {
        this.left_avatar_url = left_avatar_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public String getRight_avatar_url() {
        return right_avatar_url;
    }

    public void setRight_avatar_url(final String right_avatar_url) {
        this.right_avatar_url = right_avatar_url;
    }

    public String getButton_content() {
        return button_content;
    }

    public void setButton_content(final String button_content) {
        this.button_content = button_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(final String click_url) {
        this.click_url = click_url;
    }

    public String content;
    public String right_avatar_url;
    public String button_content;
    public String click_url;
}
