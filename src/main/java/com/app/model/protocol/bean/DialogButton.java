/*
 * One button in a dialog: title, a type string, text, a lock flag, price text, a click address and
 * a tag address. isAudio and isVideo compare type with fixed literals, while isIs_lock just
 * returns the stored flag.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

public class DialogButton extends BaseProtocol {
    private String title;
    private String type;
    private String text;
    /**
     * Stored lock flag, false by default; price_text is separate and not consulted by it.
     */
    private boolean is_lock;
    private String price_text;
    private String click_url;
    private String tag_url;

    public String getClick_url() {
        return click_url;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getTag_url() {
        return tag_url;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isAudio() {
        // Null-safe: a null or unmatched type makes both isAudio and isVideo false, and no single
        // type value can make both true.
        return TextUtils.equals("audio", type);
    }

    public boolean isIs_lock() {
        return is_lock;
    }

    public boolean isVideo() {
        return TextUtils.equals("video", type);
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setIs_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
