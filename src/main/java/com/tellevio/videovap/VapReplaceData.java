/*
 * Describes one replacement for a tagged slot in a VAP animation. It is either text or an image
 * given by url, resource id or bitmap, plus an optional url that is routed when that slot is
 * clicked. The static factories set type, tag and content, and isImg and isText compare the type
 * against the two constants.
 */
package com.tellevio.videovap;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class VapReplaceData {

    /**
     * These are the only values the factories put in type. TextUtils.equals makes the checks
     * null-tolerant, so a null type is neither image nor text.
     */
    public static final String IMG = "image", TEXT = "text";
    /**
     * coverage_tag : 唯一识别 编号
     */
    private String coverage_tag;
    /**
     * type : text  image
     */
    private String type;
    /**
     * content : 图片 或者 文字 内容
     */
    private String content;
    /**
     * bitmap : 替换用的 bitmap 图片
     */
    private Bitmap bitmap;
    /**
     * img_res_id : 替换图片的资源 id
     */
    private int img_res_id = -1;

    /**
     * Routed by the queue player when a click reports this entry's tag; it may be empty.
     */
    private String click_url;

    /**
     * Image by url: content holds the url, and img_res_id stays at its default of -1.
     */
    public static VapReplaceData newImgData(String img_url, String coverage_tag) {
        VapReplaceData data = new VapReplaceData();
        data.setType(IMG);
        data.setContent(img_url);
        data.setCoverage_tag(coverage_tag);
        return data;
    }

    public static VapReplaceData newTextData(String text, String coverage_tag) {
        VapReplaceData data = new VapReplaceData();
        data.setType(TEXT);
        data.setContent(text);
        data.setCoverage_tag(coverage_tag);
        return data;
    }

    public boolean isImg() {
        return TextUtils.equals(type, IMG);
    }

    public boolean isText() {
        return TextUtils.equals(type, TEXT);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Returns this, so a bitmap can be chained onto a factory call.
     */
    public VapReplaceData setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getCoverage_tag() {
        return coverage_tag;
    }

    public void setCoverage_tag(String coverage_tag) {
        this.coverage_tag = coverage_tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg_res_id() {
        return img_res_id;
    }

    public void setImg_res_id(int img_res_id) {
        this.img_res_id = img_res_id;
    }

    /**
     * Image by resource id: content stays null, and the id replaces the -1 default.
     */
    public static VapReplaceData newImgData(int img_res_id, String coverage_tag) {
        VapReplaceData data = new VapReplaceData();
        data.setType(IMG);
        data.setCoverage_tag(coverage_tag);
        data.setImg_res_id(img_res_id);
        return data;
    }
}
