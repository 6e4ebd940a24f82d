/*
 * Mutable bean holding the extra display attributes attached to a chat entry, turned into JSON by
 * toJsonString. A chat tag is not stored as an object: getChatTag and setChatTag map it onto the
 * content, content_type and image_url fields, and setLoveTreeTag keeps only the tag's list url.
 * Draft state is split between the isDraft flag and the separate draft fields, and nothing here
 * keeps the two in step. Apart from those two tag setters, every setter stores its argument
 * unchanged.
 */
package com.app.model.dao.bean;

import com.app.model.protocol.bean.ChatTag;
import com.app.model.protocol.bean.LoveTreeTag;

import json.JsonUtil;

public class ExtInfo {
    private String levelUrl;
    private int level;
    private int family_id;
    private String age;
    private String city_name;
    /**
     * Defaults to -1 rather than 0, so an object that never received a sex value can be told apart
     * from one set to 0.
     */
    private int sex = -1;

    private int atCount;

    /**
     * These, with image_url, are the three fields behind getChatTag and setChatTag; setting them
     * one by one changes the tag those methods see.
     */
    private String content;
    private String content_type;

    private String loveTreeUrl;

    private String image_url;

    private int nobleLevel;
    @Deprecated
    private String nobleIconUrl;
    private String chatNobleIconUrl;
    private String chatListNobleIconUrl;

    /**
     * These flags are read through isNewUser(), isLocationClick() and isNearUser(), and written
     * through setNewUser, setLocationClick and setNearUser.
     */
    private boolean isNewUser;

    /**
     * intimacy holds the number and intimacyText its display form; nothing here derives one from
     * the other, so both must be set.
     */
    private double intimacy;
    private String intimacyText;

    private String sendNickname;
    private String bubble_box_info;
    @Deprecated
    private int voice_room_status;
    /**
     * Exposed both raw and as the boolean isRealPerson.
     */
    private int real_person_status;
    private String location_text;
    private String chat_location_text;
    private boolean isLocationClick;
    private boolean isNearUser;
    private int showRedPacket;
    private String remark;

    /**
     * These four start with non-null defaults (empty string, false, 0, false), unlike the other
     * reference fields, which start null.
     */
    private String active_mode = "";
    private boolean dontDisturb = false;
    private int topStatus = 0;
    private boolean isDraft = false;



    public ChatTag getChatTag() {
        // Builds a new ChatTag on each call from the current fields, so changing the returned tag
        // does not change this object; call setChatTag to write it back.
        return new ChatTag(this.content_type, this.content, image_url);
    }

    public void setChatTag(ChatTag tag) {
        // A null tag clears all three fields to empty strings, not null, so a later getChatTag
        // gets empty values rather than nulls.
        if (tag == null) {
            this.content = "";
            this.content_type = "";
            image_url = "";
            return;
        }
        // A non-null tag's three values are copied exactly as its getters return them, nulls
        // included.
        this.content = tag.getContent();
        this.content_type = tag.getContent_type();
        this.image_url = tag.getImage_url();
    }


    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAtCount() {
        return atCount;
    }

    public void setAtCount(int newMsgCount) {
        this.atCount = newMsgCount;
    }

    public String getLoveTreeUrl() {
        return loveTreeUrl;
    }

    public void setLoveTreeUrl(String loveTreeUrl) {
        this.loveTreeUrl = loveTreeUrl;
    }

    /**
     * Another name of setLoveTreeUrl(); a null tag clears the url.
     */
    public void setLoveTreeTag(LoveTreeTag tag) {
        if (tag == null) {
            this.loveTreeUrl = "";
            return;
        }
        // A non-null tag's getList_tag_url value is copied as is, so a tag without that url leaves
        // loveTreeUrl null rather than empty.
        this.loveTreeUrl = tag.getList_tag_url();
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }



    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    @Deprecated
    public String getNobleIconUrl() {
        return nobleIconUrl;
    }

    @Deprecated
    public void setNobleIconUrl(String nobleIconUrl) {
        this.nobleIconUrl = nobleIconUrl;
    }

    public String getChatNobleIconUrl() {
        return chatNobleIconUrl;
    }

    public void setChatNobleIconUrl(String nobleIconUrl) {
        this.chatNobleIconUrl = nobleIconUrl;
    }

    public String getChatListNobleIconUrl() {
        return chatListNobleIconUrl;
    }

    public void setChatListNobleIconUrl(String nobleIconUrl) {
        this.chatListNobleIconUrl = nobleIconUrl;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public double getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(double intimacy) {
        this.intimacy = intimacy;
    }

    public String getIntimacyText() {
        return intimacyText;
    }

    public void setIntimacyText(String intimacyText) {
        this.intimacyText = intimacyText;
    }



    public String getSendNickname() {
        return sendNickname;
    }

    public void setSendNickname(String sendNickname) {
        this.sendNickname = sendNickname;
    }

    public String getBubble_box_info() {
        return bubble_box_info;
    }

    public void setBubble_box_info(String bubble_box_info) {
        this.bubble_box_info = bubble_box_info;
    }

    public int getVoice_room_status() {
        return voice_room_status;
    }

    public void setVoice_room_status(int voice_room_status) {
        this.voice_room_status = voice_room_status;
    }

    public int getReal_person_status() {
        return real_person_status;
    }

    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    public boolean isRealPerson() {
        // Only the exact value 1 counts as a real person; 0, a negative value or any other number
        // gives false.
        return real_person_status == 1;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public String getLocation_text() {
        return location_text;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public String getChat_location_text() {
        return chat_location_text;
    }

    public void setChat_location_text(String chat_location_text) {
        this.chat_location_text = chat_location_text;
    }

    public boolean isLocationClick() {
        return isLocationClick;
    }

    public void setLocationClick(boolean locationClick) {
        isLocationClick = locationClick;
    }

    public boolean isNearUser() {
        return isNearUser;
    }

    public void setNearUser(boolean nearUser) {
        isNearUser = nearUser;
    }

    public int getShowRedPacket() {
        return showRedPacket;
    }

    public void setShowRedPacket(int showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getActive_mode() {
        return active_mode;
    }

    public void setActive_mode(String active_mode) {
        this.active_mode = active_mode;
    }

    public boolean isDontDisturb() {
        return dontDisturb;
    }

    public void setDontDisturb(boolean dontDisturb) {
        this.dontDisturb = dontDisturb;
    }

    /**
     * Only changes the flag; draftContent and the other draft fields keep their values.
     */
    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public String toJsonString(){
        // Delegates to JsonUtil with this object, so which fields appear in the JSON, and under
        // what names, depends on that utility.
        return JsonUtil.toJSONString(this);
    }


    @Override
    public String toString() {
        // Prints only some of the fields; content, tag, draft and status fields are left out, so
        // this is not a full dump of the object.
        return "ExtInfo{" +
                "age='" + age + '\'' +
                ", sex=" + sex +
                ", levelUrl='" + levelUrl + '\'' +
                ", level=" + level +
                ", atCount=" + atCount +
                ", sendNickname='" + sendNickname + '\'' +
                ", city_name='" + city_name + '\'' +
                ", nobleLevel=" + nobleLevel +
                ", nobleIconUrl='" + nobleIconUrl + '\'' +
                ", isNewUser=" + isNewUser +
                ", showRedPacket=" + showRedPacket +
                '}';
    }

    /**
     * These draft fields start null or 0 and change only through their own setters; setting them
     * does not update isDraft.
     */
    private String draftContent;//聊天草稿
    private String draftQuoteId;//聊天记录草稿被回复消息的id
    private String draftQuoteText;//聊天记录草稿被回复消息的内容
    private long draftUpdateAt;//草稿最后一次保存的时间

    public String getDraftContent() {
        return draftContent;
    }

    public void setDraftContent(String draftContent) {
        this.draftContent = draftContent;
    }

    public String getDraftQuoteId() {
        return draftQuoteId;
    }

    public void setDraftQuoteId(String draftQuoteId) {
        this.draftQuoteId = draftQuoteId;
    }

    public String getDraftQuoteText() {
        return draftQuoteText;
    }

    public void setDraftQuoteText(String draftQuoteText) {
        this.draftQuoteText = draftQuoteText;
    }

    public long getDraftUpdateAt() {
        return draftUpdateAt;
    }

    public void setDraftUpdateAt(long draftUpdateAt) {
        this.draftUpdateAt = draftUpdateAt;
    }

    /**
     * Read through isHasUnReadCupid; false until set.
     */
    private boolean hasUnReadCupid;

    public boolean isHasUnReadCupid() {
        return hasUnReadCupid;
    }

    public void setHasUnReadCupid(boolean hasUnReadCupid) {
        this.hasUnReadCupid = hasUnReadCupid;
    }
}
