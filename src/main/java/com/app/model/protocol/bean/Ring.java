package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * The type Ring.
 */
public class Ring extends BaseProtocol {

    /**
     * image_url and svga_url are stored separately. This class only holds them and never picks one
     * over the other.
     */
    private String image_url;
    private String svga_url;
    private String see_num_text;
    /**
     * guide_info starts null, and getGuide_info returns it unchanged.
     */
    private AccostGuide guide_info;

    /**
     * Gets guide info.
     *
     * @return the guide info
     */
    public AccostGuide getGuide_info() {
        return guide_info;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImage_url() {
        return image_url;
    }

    /**
     * Gets see num text.
     *
     * @return the see num text
     */
    public String getSee_num_text() {
        return see_num_text;
    }

    /**
     * Gets svga url.
     *
     * @return the svga url
     */
    public String getSvga_url() {
        return svga_url;
    }

    /**
     * Sets guide info.
     *
     * @param guide_info the guide info
     */
    public void setGuide_info(AccostGuide guide_info) {
        this.guide_info = guide_info;
    }

    /**
     * Sets image url.
     *
     * @param image_url the image url
     */
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Sets see num text.
     *
     * @param see_num_text the see num text
     */
    public void setSee_num_text(String see_num_text) {
        this.see_num_text = see_num_text;
    }

    /**
     * Sets svga url.
     *
     * @param svga_url the svga url
     */
    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }
}
