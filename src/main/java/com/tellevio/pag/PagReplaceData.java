/*
 * Describes one substitution to make in a PAG file: a type (image, avatar or text), the index of
 * the image or text slot, and content that is a URL or file path for images or the new string for
 * text. PagView reads these entries, fills pagImage while loading images, then replaces the
 * matching slots.
 */
package com.tellevio.pag;

import android.text.TextUtils;

import org.libpag.PAGImage;

public class PagReplaceData {
    //图片
    public static final String IMG = "image";
    //头像
    public static final String AVATAR = "avatar";
    //文字
    public static final String TEXT = "text";

    //pag文件
    public static final String PAG = "pag";
    /**
     * Empty by default, so an entry built without a factory is neither image nor text and PagView
     * skips it.
     */
    private String type = "";
    private int index = 0;
    private String content = "";
    /**
     * -1 keeps the size stored in the PAG file, because only values above zero are applied.
     */
    private float font_size = -1;
    private String font_style = "";
    /**
     * -1 means no resource; the id is only decoded when content is empty and the id is above zero.
     */
    private int img_res_id = -1;
    /**
     * Set by PagView.LoadResources after decoding; while null, the image slot is left unchanged.
     */
    private PAGImage pagImage;

    public static PagReplaceData newTextData(String content, int index) {
        PagReplaceData pagReplaceData = new PagReplaceData();
        pagReplaceData.type = TEXT;
        pagReplaceData.index = index;
        pagReplaceData.content = content;
        return pagReplaceData;
    }

    public static PagReplaceData newImgData(String content, int index) {
        PagReplaceData pagReplaceData = new PagReplaceData();
        pagReplaceData.type = IMG;
        pagReplaceData.index = index;
        pagReplaceData.content = content;
        return pagReplaceData;
    }

    /**
     * Leaves content empty, which is what routes loading to the resource id.
     */
    public static PagReplaceData newImgData(int res_id, int index) {
        PagReplaceData pagReplaceData = new PagReplaceData();
        pagReplaceData.type = IMG;
        pagReplaceData.index = index;
        pagReplaceData.img_res_id = res_id;
        return pagReplaceData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getFont_size() {
        return font_size;
    }

    public void setFont_size(float font_size) {
        this.font_size = font_size;
    }

    public String getFont_style() {
        return font_style;
    }

    public void setFont_style(String font_style) {
        this.font_style = font_style;
    }

    public int getImg_res_id() {
        return img_res_id;
    }

    public void setImg_res_id(int img_res_id) {
        this.img_res_id = img_res_id;
    }

    public PAGImage getPagImage() {
        return pagImage;
    }

    public void setPagImage(PAGImage pagImage) {
        this.pagImage = pagImage;
    }

    @Override
    public String toString() {
        return "PagReplaceData{" +
                "type='" + type + '\'' +
                ", index=" + index +
                ", content='" + content + '\'' +
                ", font_size=" + font_size +
                ", font_style='" + font_style + '\'' +
                '}';
    }

    /**
     * An exact "image" matches, but any type containing "avatar" also counts, e.g. "avatar" or
     * "user_avatar".
     */
    public boolean isImg() {
        return TextUtils.equals(type, IMG) || type.contains(AVATAR);
    }

    public boolean isText() {
        return TextUtils.equals(type, TEXT);
    }
}
