/*
 * Holds one mount item's id and several image and animation URLs. Every field is public and also
 * has an accessor, and there is no other logic.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * 坐骑道具
 */
public class Mount extends BaseProtocol {

    /**
     * These public fields can be written directly or through the setters. Both routes change the
     * same storage, so neither one can enforce a rule the other skips.
     */
    public int id;
    public String image_url;
    public String svga_url;
    public String icon_url;// 仓库坐骑图标
    public String full_svga_url;
    public String click_url;


    public String getClick_url() {
        return click_url;
    }

    public String getFull_svga_url() {
        return full_svga_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setFull_svga_url(String full_svga_url) {
        this.full_svga_url = full_svga_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    @Override
    public String toString() {
        // Omits icon_url, so two mounts that differ only in their warehouse icon print the same.
        return "Mount{" +
                "id=" + id +
                ", image_url='" + image_url + '\'' +
                ", svga_url='" + svga_url + '\'' +
                ", click_url='" + click_url + '\'' +
                ", full_svga_url='" + full_svga_url + '\'' +
                '}';
    }
}
