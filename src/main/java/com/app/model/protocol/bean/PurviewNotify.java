/*
 * Carries the texts of a permission notice as plain strings plus one nested notice of the same
 * type, so a notice and its dialog share one shape and one set of accessors. Every field stays
 * null until its setter runs, and nothing is checked, trimmed or copied.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Notice that a permission is off, with the dialog (dialog_info) that explains it.
 */
public class PurviewNotify extends BaseProtocol {
    private String title;
    private String sub_title;
    private String content;
    private String button_content;
    private String client_url;
    /**
     * Typed as PurviewNotify itself, so the dialog has its own dialog_info and the chain can nest
     * to any depth.
     */
    private PurviewNotify dialog_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButton_content() {
        return button_content;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public PurviewNotify getDialog_info() {
        return dialog_info;
    }

    public void setDialog_info(PurviewNotify dialog_info) {
        this.dialog_info = dialog_info;
    }
}
