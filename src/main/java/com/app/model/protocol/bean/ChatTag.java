/*
 * Holds one tag shown with chat content: a kind string, the text or image reference, and an
 * optional second image address. The is-methods compare the kind against fixed literals, and their
 * JSONField annotations keep those derived flags out of fastjson output, so only the three stored
 * strings are written.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class ChatTag {
    private String content_type;         //内容类型: image text svga
    private String content;              //图片链接或者文字内容
    private String image_url;            //图片的另一地址

    /**
     * Leaves image_url null; use the three-argument form when a second address exists.
     */
    public ChatTag(String content_type, String content) {
        this.content_type = content_type;
        this.content = content;
    }

    public ChatTag(String content_type, String content, String image_url) {
        this.content_type = content_type;
        this.content = content;
        this.image_url = image_url;
    }

    public ChatTag() {

    }

    public String getContent() {
        return content;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * TextUtils.equals is null-safe, so a null content_type makes isImage, isText and isSvga all
     * false.
     */
    @JSONField(serialize = false)
    public boolean isImage() {
        return TextUtils.equals("image", content_type);
    }

    @JSONField(serialize = false)
    public boolean isText() {
        return TextUtils.equals("text", content_type);
    }

    @JSONField(serialize = false)
    public boolean isSvga() {
        return TextUtils.equals("svga", content_type);
    }


    @Override
    public String toString() {
        return "ChatTag{" +
                "content_type='" + content_type + '\'' +
                ", content='" + content + '\'' +
                ", image_url='" + image_url + '\'' +
                '}';
    }
}
