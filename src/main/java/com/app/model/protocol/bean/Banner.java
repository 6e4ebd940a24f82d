/*
 * Describes a banner with image and svga URLs, a redirect URL, an id and a description. It can be
 * built from an image URL or from a local resource id. The redirect getter and setter override
 * members declared higher up, so code that works through BaseProtocol reaches this class's own
 * redirect_url field.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import annotation.SerializeExclude;

public class Banner extends BaseProtocol {
    private String image_url;
    private String svga_url;
    private String redirect_url;
    private String id;
    private String description;
    /**
     * resId is set only through the int constructor or setResId.
     */
    @SerializeExclude(serialize = false)
    private int resId;

    public Banner(String imageUrl) {
        this.image_url=imageUrl;
    }

    public Banner(int resId) {
        this.resId = resId;
    }

    @SerializeExclude(serialize = false)
    public int getResId() {
        return resId;
    }

    @SerializeExclude(serialize = false)
    public void setResId(int resId) {
        this.resId = resId;
    }

    public Banner() {

    }

    @Override
    public String getRedirect_url() {
        return redirect_url;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    @Override
    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    @Override
    public String toString() {
        // resId is not part of this string.
        return "Banner{" +
                "image_url='" + image_url + '\'' +
                ", svga_url='" + svga_url + '\'' +
                ", redirect_url='" + redirect_url + '\'' +
                ", id='" + id + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
