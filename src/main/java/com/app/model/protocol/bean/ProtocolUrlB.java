/*
 * Pairs a key string with a url string. Lookups go through key, and two entries with the same key
 * are not merged or checked here.
 */
package com.app.model.protocol.bean;

/**
 * One agreement or H5 page url under the key that links name.
 */
public class ProtocolUrlB {
    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
