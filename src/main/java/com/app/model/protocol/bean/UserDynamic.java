/*
 * Holds one user post with its id, content, image, type, click target, creation text and preview
 * image list. The type string selects the kind of post through three checks that are hidden from
 * fastjson serialization. The other members are plain accessors that return their fields as
 * stored.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 动态
 */

public class UserDynamic {
    /**
     * "type": "text",//text：普通纯文字动态，image：普通文字+1张图动态，video：视频动态
     */

    private String id;
    private String content;//内容
    private String image_url;//图片
    /**
     * The checks below match only the exact strings "text", "image" and "video". Null or any other
     * value makes all three false.
     */
    private String type;
    private String click_url;//点击url
    private String created_at_text;//创建时间
    /**
     * This list is null until set, and the getter returns the stored instance without copying it.
     */
    private List<String> preview_urls;//预览图

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<String> getPreview_urls() {
        return preview_urls;
    }

    public String getType() {
        return type;
    }
    /**
     * serialize = false keeps fastjson from writing isImage, isText and isVideo as extra boolean
     * properties, so serialized output carries only the type field.
     */
    @JSONField(serialize = false)
    public boolean isImage(){
        return TextUtils.equals(type,"image");
    }
    @JSONField(serialize = false)
    public boolean isText(){
        return TextUtils.equals(type,"text");
    }
    @JSONField(serialize = false)
    public boolean isVideo(){
        return TextUtils.equals(type,"video");
    }
    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPreview_urls(List<String> preview_urls) {
        this.preview_urls = preview_urls;
    }

    public void setType(String type) {
        this.type = type;
    }
}
