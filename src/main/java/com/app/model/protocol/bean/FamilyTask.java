/*
 * Holds one family task row: icon, title, description, progress text and one Button. The button is
 * a single object that stays null until set.
 */
package com.app.model.protocol.bean;

/**
 * A task of a family: icon, title, description with progress, and the action button (its
 * client_url is an api:// link when the reward can be claimed).
 */
public class FamilyTask {
    private String icon_url;
    private String title;
    private String description;
    /**
     * Progress arrives already formatted as text; no numbers are held to compute it from.
     */
    private String progress_text;
    private Button button;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProgress_text() {
        return progress_text;
    }

    public void setProgress_text(String progress_text) {
        this.progress_text = progress_text;
    }

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }
}
