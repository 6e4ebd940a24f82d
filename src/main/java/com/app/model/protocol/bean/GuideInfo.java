/*
 * Holds background and image URLs, a redirect URL, a click URL, content text and a list of Button
 * items, each with a plain getter and setter and no logic.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class GuideInfo {
    private String bg_url;

    private String image_url;

    private String redirect_url;

    private String content;

    /**
     * The list is stored and returned as given, not copied, and it stays null when absent, so
     * callers need to check it before iterating.
     */
    private List<Button> buttons;

    private String click_url;

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(final String click_url) {
        this.click_url = click_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(final String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(final String bg_url) {
        this.bg_url = bg_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(final String image_url) {
        this.image_url = image_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(final List<Button> buttons) {
        this.buttons = buttons;
    }

}
