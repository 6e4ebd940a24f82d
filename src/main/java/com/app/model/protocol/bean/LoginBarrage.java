/*
 * Wraps one image URL as an item whose getType always returns 0; the url accessors read and write
 * the images_url field.
 */
package com.app.model.protocol.bean;

import common.HasType;

public class LoginBarrage implements HasType {

    private String images_url;

    public LoginBarrage(String url) {
        this.images_url = url;
    }

    public String getUrl() {
        return images_url;
    }

    public void setUrl(String url) {
        this.images_url = url;
    }

    @Override
    public int getType() {
        return 0;
    }
}
