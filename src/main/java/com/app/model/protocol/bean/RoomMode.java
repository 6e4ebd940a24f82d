/*
 * Describes one mode as an id, an int price, a code, several display texts and an is_selected
 * flag. price is an int, so it holds whole units only and reads 0 when unset. is_selected starts
 * false, so a new object is never selected until its setter runs. The class does not keep the flag
 * unique across several RoomMode objects, so callers that need only one selected must clear the
 * others themselves.
 */
package com.app.model.protocol.bean;

/**
 * A voice-room mode or decoration that can be bought and applied.
 */
public class RoomMode {
    private int id;
    private int price;
    private String code;
    private String title;
    private String description;
    private String expire_text;
    private String preview_image_url;
    private boolean is_selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getExpire_text() {
        return expire_text;
    }

    public void setExpire_text(String expire_text) {
        this.expire_text = expire_text;
    }

    public String getPreview_image_url() {
        return preview_image_url;
    }

    public void setPreview_image_url(String preview_image_url) {
        this.preview_image_url = preview_image_url;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
