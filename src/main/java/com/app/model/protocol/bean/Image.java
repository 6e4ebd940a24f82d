/*
 * Holds one image message: its content, a size string, several URLs for the same picture at
 * different quality, and optional data for an emoticon the user has favorited, on top of what
 * BaseContent supplies. Apart from plain accessors, canFavorite derives a flag from emoticon_id,
 * and toString prints the content, size and four URL fields.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import annotation.SerializeExclude;

public class Image extends BaseContent {

    private String content;          // 图片内容
    private long countdown;
    private String click_url;         //点击消息跳转地址
    private String from;
    private String warning_tip;

    /**
     * Computed, not stored: true only when emoticon_id is neither null nor empty, because
     * TextUtils.isEmpty treats null and "" alike; an Image whose emoticon_id is "" therefore
     * cannot be favorited. The field is declared further down the class, which Java allows for
     * instance fields read inside methods.
     */
    @SerializeExclude(serialize = false)
    public boolean canFavorite() {
        return !TextUtils.isEmpty(emoticon_id);
    }

    private String size;    //图片尺寸
    /**
     * The sharper of the two display URLs; preview_url below holds the blurrier one, so both can
     * be present for the same picture.
     */
    private String big_url;    //图片比较清楚的url
    private String preview_url;    //图片比较模糊的url
    private String file_oss_url;    //图片加载url
    private String local_url;
    private String emoticon_id;     //收藏表情的id
    private String emoticon_keyWord;
    private String emoticon_gif_tab_id;
    private boolean destroy;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBig_url() {
        return big_url;
    }

    public void setBig_url(String big_url) {
        this.big_url = big_url;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getFile_oss_url() {
        return file_oss_url;
    }

    public void setFile_oss_url(String file_oss_url) {
        this.file_oss_url = file_oss_url;
    }

    public String getLocal_url() {
        return local_url;
    }

    public void setLocal_url(String local_url) {
        this.local_url = local_url;
    }

    public String getEmoticon_id() {
        return emoticon_id;
    }

    /**
     * The only input to canFavorite: a non-empty id makes it return true, and resetting to null or
     * "" makes it false again.
     */
    public void setEmoticon_id(String emoticon_id) {
        this.emoticon_id = emoticon_id;
    }


    public String getEmoticon_gif_tab_id() {
        return emoticon_gif_tab_id;
    }

    public void setEmoticon_gif_tab_id(String emoticon_gif_tab_id) {
        this.emoticon_gif_tab_id = emoticon_gif_tab_id;
    }


    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public boolean isDestroy() {
        return destroy;
    }

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    public String getEmoticon_keyWord() {
        return emoticon_keyWord;
    }

    public void setEmoticon_keyWord(String emoticon_keyWord) {
        this.emoticon_keyWord = emoticon_keyWord;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getWarning_tip() {
        return warning_tip;
    }

    public void setWarning_tip(String warning_tip) {
        this.warning_tip = warning_tip;
    }

    /**
     * Prints only content, size, big_url, preview_url, file_oss_url and local_url. Countdown,
     * click_url, from, warning_tip, destroy and the emoticon fields are left out, so a logged
     * Image never shows them. A null field prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "Image{" +
                "content='" + content + '\'' +
                ", size='" + size + '\'' +
                ", big_url='" + big_url + '\'' +
                ", preview_url='" + preview_url + '\'' +
                ", file_oss_url='" + file_oss_url + '\'' +
                ", local_url='" + local_url + '\'' +
                '}';
    }

}
