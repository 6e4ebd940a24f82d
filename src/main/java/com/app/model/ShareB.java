package com.app.model;

import android.graphics.Bitmap;

import com.app.model.protocol.CoreProtocol;
import app.weex.WeexCallback;

/**
 * 分享实体类
 */
public class ShareB extends CoreProtocol {

    public static final int COMPLETE = 0;

    public static final int ERROR = -2;
    public static final int CANCEL = -1;

    public Bitmap img_bitmap;
    public Bitmap compress_bitmap;
    /**
     * Null unless the caller supplies one.
     */
    public WeexCallback callback = null;
    public String from = "";
    /**
     * Starts empty, so all four target checks return false until setUri is called; after
     * setUri(null) they throw NullPointerException, because they call equals on uri.
     */
    private String uri = "";
    public String title = "";
    public String url = "";
    public String content = "";
    public String icon = "";
    /**
     * Independent of uri: setting it does not change isWXMoments, and setUri does not change it.
     */
    public boolean isMements = false;//是否朋友圈
    /**
     * A plain flag, not derived from whether img_bitmap or compress_bitmap is set.
     */
    public boolean isShareImg = false;


    private String app_name = "";
    private String file_path = "";
    private String file_url = "";
    /**
     * Free text; nothing in this class compares it.
     */
    private String type = "";
    private boolean isSelect;

    public boolean isWXFriend() {
        return uri.equals("app://share/wx/friend");
    }

    public boolean isWXMoments() {
        return uri.equals("app://share/wx/moments");
    }

    public boolean isQQFriend() {
        return uri.equals("app://share/qq/friend");
    }

    public boolean isQQZone() {
        return uri.equals("app://share/qq/zone");
    }

    /**
     * The only way to set the target; there is no getter, so callers query it through the four
     * checks.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }


    public String getType() {
        return type;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public Bitmap getCompress_bitmap() {
        return compress_bitmap;
    }

    public Bitmap getImg_bitmap() {
        return img_bitmap;
    }

    public boolean isShareImg() {
        return isShareImg;
    }

    public boolean isMements() {
        return isMements;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setMements(boolean mements) {
        isMements = mements;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImg_bitmap(Bitmap img_bitmap) {
        this.img_bitmap = img_bitmap;
    }

    public void setCompress_bitmap(Bitmap compress_bitmap) {
        this.compress_bitmap = compress_bitmap;
    }

    public void setShareImg(boolean shareImg) {
        isShareImg = shareImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
