/*
 * Describes one share option with four strings and a select flag. The strings are stored as given,
 * and select is view state that defaults to false.
 */
package com.app.model.protocol.bean;

/**
 * A way to share an invite: title, slogan, icon and the download url.
 */
public class InviteShare {
    private String title;
    private String slogan;
    private String icon_url;
    private String download_url;
    /**
     * Not tied to any other field. Nothing here keeps only one InviteShare selected, so a
     * one-at-a-time choice across a list is left to the code that sets this flag.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
