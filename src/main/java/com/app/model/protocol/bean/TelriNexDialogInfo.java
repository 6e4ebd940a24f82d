/*
 * Holds a dialog's title, a content string and a Button list. content is kept as the raw string,
 * and this class neither parses nor strips any markup in it. buttons stays null, not empty, until
 * set.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * A tip dialog of the fast call page: title, html content with <br/> breaks, and its buttons.
 */
public class TelriNexDialogInfo {
    private String title;
    private String content;
    private List<Button> buttons;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }
}
