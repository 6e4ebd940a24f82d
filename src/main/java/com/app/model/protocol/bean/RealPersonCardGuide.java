/*
 * Holds the strings for a guide card: titles, body text, a button label, icon and image URLs, and
 * a click target URL. There is no logic, only one getter and one setter per field, and nothing is
 * added to BaseProtocol beyond these fields.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class RealPersonCardGuide extends BaseProtocol {

    /**
     * Every field starts null and stays null until its setter runs, so each one needs a null check
     * before it is displayed.
     */
    private String button_content;
    /**
     * The snake_case names carry into the accessor names, for example getClick_url, so fastjson's
     * getter-based binding uses the same snake_case keys.
     */
    private String click_url;
    private String content;
    private String content_icon_url;
    private String guide_content;
    private String guide_title;
    private String icon_url;
    private String image_url;
    private String title;

    public String getButton_content() {
        return button_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public String getContent_icon_url() {
        return content_icon_url;
    }

    public String getGuide_content() {
        return guide_content;
    }

    public String getGuide_title() {
        return guide_title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getTitle() {
        return title;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_icon_url(String content_icon_url) {
        this.content_icon_url = content_icon_url;
    }

    public void setGuide_content(String guide_content) {
        this.guide_content = guide_content;
    }

    public void setGuide_title(String guide_title) {
        this.guide_title = guide_title;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
