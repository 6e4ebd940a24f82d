/*
 * Carries the message being quoted in a chat reply: the quoted sender's name, the quoted message's
 * id, a numeric type code, a payload for that type, and text plus showText for the content. The
 * type code alone decides which is-predicate returns true, and callers use these to pick which
 * payload to read. Every predicate is kept out of fastjson output, so only the stored fields are
 * serialized.
 */
package com.app.model.protocol.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class QuoteContent {

    private String sendName = "";//发言人名称
    private String chatId = "";//被引用消息唯一标识
    private int type = 0;//消息类型
    private Image image = null;//图片
    private Audio audio = null;//语音内容
    private MapLocation map = null;//位置信息
    private String text = "";//实际内容
    private String showText = "";//显示用

    public QuoteContent() {
    }

    /**
     * Sets only the id and the type. The strings stay empty and image, audio and map stay null, so
     * the payload getters can return null.
     */
    public QuoteContent(String chatId, int type) {
        this.chatId = chatId;
        this.type = type;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public MapLocation getMap() {
        return map;
    }

    public void setMap(MapLocation map) {
        this.map = map;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    @Override
    public String toString() {
        return "QuoteContent{" +
                "sendName='" + sendName + '\'' +
                ", chatId='" + chatId + '\'' +
                ", type=" + type +
                ", image=" + image +
                ", audio=" + audio +
                ", map=" + map +
                ", text='" + text + '\'' +
                ", showText='" + showText + '\'' +
                '}';
    }

    /**
     * Two codes, 0 and 25, both count as text, and because type defaults to 0 an unset quote also
     * reads as text. Without the annotation, fastjson would treat this method as a boolean key
     * named text, next to the String text field.
     */
    @JSONField(serialize = false)
    public boolean isText() {
        return type == 0 || type == 25;
    }

    @JSONField(serialize = false)
    public boolean isImage() {
        return type == 2;
    }

    /**
     * Code 3 is separate from code 2, so a private image returns false from isImage.
     */
    @JSONField(serialize = false)
    public boolean isPrivateImage() {
        return type == 3;
    }

    /**
     * As with text, two codes (4 and 26) count as audio.
     */
    @JSONField(serialize = false)
    public boolean isAudio() {
        return type == 4 || type == 26;
    }

    @JSONField(serialize = false)
    public boolean isMapLocation() {
        return type == 43;
    }

}
