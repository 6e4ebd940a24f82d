/*
 * Plain carrier for two avatar URLs, another user's id and svga_url; the fields are public, so
 * code can read or set them directly as well as through the accessors.
 */
package com.app.model.protocol.bean;

public class GiveIntimacy {
    
    public String avatar_url;
    public String other_avatar_url;
    /**
     * Primitive int, so it reads 0 when the value is absent.
     */
    public int other_id;
    public String svga_url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getOther_avatar_url() {
        return other_avatar_url;
    }

    public int getOther_id() {
        return other_id;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setAvatar_url(final String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setOther_avatar_url(final String other_avatar_url) {
        this.other_avatar_url = other_avatar_url;
    }

    public void setOther_id(final int other_id) {
        this.other_id = other_id;
    }

    public void setSvga_url(final String svga_url) {
        this.svga_url = svga_url;
    }
}
