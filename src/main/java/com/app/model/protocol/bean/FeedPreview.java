/*
 * Extends Dynamic with a position index and a preview URL. The index defaults to 0 and previewUrl
 * to null until they are set.
 */
package com.app.model.protocol.bean;

public class FeedPreview extends Dynamic {

     private int index;
     private String previewUrl;

    public int getIndex() {
        return index;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
