/*
 * Holds one game message on top of BaseContent: text, an SVGA animation URL, an image URL, an int
 * result and an int status. Six derived checks each test result against one value from 1 to 6.
 * serialize = false keeps those checks out of fastjson output. toString logs content, svga_url,
 * image_url and status.
 */
package com.app.model.protocol.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class Game extends BaseContent {
    private String content;
    private String svga_url;
    private String image_url;
    /**
     * Result code. The six checks cover 1 through 6, so the default 0 or any other value makes all
     * six return false.
     */
    private int result;

    public String getContent() {
        return content;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getResult() {
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    private int status = 0;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * At most one of the six checks is true. For example, result 3 makes only isThreeResult return
     * true.
     */
    @JSONField(serialize = false)
    public boolean isOenResult() {
        return result == 1;
    }

    @JSONField(serialize = false)
    public boolean isTwoResult() {
        return result == 2;
    }

    @JSONField(serialize = false)
    public boolean isThreeResult() {
        return result == 3;
    }

    @JSONField(serialize = false)
    public boolean isFourResult() {
        return result == 4;
    }

    @JSONField(serialize = false)
    public boolean isFiveResult() {
        return result == 5;
    }

    @JSONField(serialize = false)
    public boolean isSixResult() {
        return result == 6;
    }

    @Override
    public String toString() {
        return "Game{" +
                "content='" + content + '\'' +
                ", svga_url='" + svga_url + '\'' +
                ", image_url='" + image_url + '\'' +
                "，status= " + status +
                '}';
    }
}
