/*
 * Holds one sticker image record on top of BaseProtocol: status, source, URLs, file format,
 * keyword, name, description, width and height. getImageWidth and getImageHeight first ask
 * BaseUtil for a size derived from file_url and fall back to the stored width and height.
 * res_image and emoticonGifTabId, their image accessors, and both size getters carry
 * SerializeExclude with serialize set to false.
 */
package com.app.model.protocol.bean;

import android.util.Size;

import com.app.model.protocol.BaseProtocol;
import com.app.util.BaseUtil;

import annotation.SerializeExclude;

/**
 * 表情包图片实体类
 */
public class EmoticonImage extends BaseProtocol {


    private int status;//状态
    private String file_url;//图片地址
    private String from;//来源
    private int height;//高
    private String file_type;//文件格式
    private String emoticon_keyword;//表情关键字
    private int width;//宽
    private String id;
    private String name;
    private String content;//描述
    /**
     * A second URL field kept apart from file_url; the size getters read only file_url.
     */
    private String image_url;//图片地址
    //本地图片资源id
    @SerializeExclude(serialize = false)
    private int res_image;
    @SerializeExclude(serialize = false)
    private String emoticonGifTabId;

    /**
     * Calls BaseUtil.getImageSizeByUrl with file_url on every call. When it returns null the width
     * field is used, so a record with no size from the lookup and no stored width yields 0.
     */
    @SerializeExclude(serialize = false)
    public int getImageWidth() {
        Size size = BaseUtil.getImageSizeByUrl(file_url);
        return size == null ? width : size.getWidth();

    }

    /**
     * Runs its own lookup separately from getImageWidth, so reading both sizes makes two calls. On
     * a null result the height field is returned.
     */
    @SerializeExclude(serialize = false)
    public int getImageHeight() {
        Size size = BaseUtil.getImageSizeByUrl(file_url);
        return size == null ? height : size.getHeight();
    }

    public String getContent() {
        return content;
    }

    public String getEmoticonGifTabId() {
        return emoticonGifTabId;
    }

    public void setEmoticonGifTabId(String emoticonGifTabId) {
        this.emoticonGifTabId = emoticonGifTabId;
    }

    public String getEmoticon_keyword() {
        return emoticon_keyword;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getFrom() {
        return from;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    @SerializeExclude(serialize = false)
    public int getRes_image() {
        return res_image;
    }

    public int getStatus() {
        return status;
    }

    public int getWidth() {
        return width;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmoticon_keyword(String emoticon_keyword) {
        this.emoticon_keyword = emoticon_keyword;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializeExclude(serialize = false)
    public void setRes_image(int res_image) {
        this.res_image = res_image;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWidth(int width) {
        this.width = width;
    }


}
