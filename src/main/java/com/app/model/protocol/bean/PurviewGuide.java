/*
 * Extends BaseProtocol with an array of image url strings. The getter returns the same array, so
 * writes to it change this object.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Permission-setting guide: the images that show how.
 */
public class PurviewGuide extends BaseProtocol {
    private String[] images;

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }
}
