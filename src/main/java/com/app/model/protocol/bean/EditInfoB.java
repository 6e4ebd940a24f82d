/*
 * Describes one row of a profile-editing list. The int type, one of the EDIT_ constants, picks how
 * the row behaves, while title, key and content carry its text. Several constructors record the
 * starting state: content goes into oldValue, or the comma-joined tags go into oldTagStr.
 * hasChnaged later compares the current values with that recorded state. Display flags cover
 * separator lines, rounded corners and whether editing is enabled, and canSelect checks the key
 * against a fixed key list.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class EditInfoB {

    /**========================类型==========================*/
    public static final int EDIT_SUBTITLE = 1;//副标题
    public static final int EDIT_AUDIO = 2;//语音
    public static final int EDIT_NOMAL = 3;//普通
    public static final int EDIT_TAG = 4;//标签条目
    public static final int EDIT_AVATAR = 5;//头像
    public static final int EDIT_ALBUM = 6;//相册
    public static final int EDIT_COVER_VIDEO = 7;//封面视频
    public static final int EDIT_MONOLOGUE = 8;//独白
    public static final int EDIT_SELF_INTRODUCTION = 9;//自我简介
    public static final int EDIT_NORMAL_DEEPLY = 10;//深度推荐的普通类型

    /**
     * 可以选择性编辑的key
     */
    public static final String[] canSelectKeys = new String[]{"age", "height", "weight", "physique", "attractive_part",
            "income", "education", "marriage", "house", "car", "living", "cohabitation", "appointment", "drink", "smoke",
            "cook", "home_province_name", "home_city_name", "condition_friend_income", "condition_friend_education"};

    /**
     * 是不是编辑N/可编辑Y
     */
    private boolean enableEdit = true;
    /**
     * 用户信息
     */
    private User user;
    /**-----------------------通用-----------------------**/
    private int type;
    private String title;
    private String key;
    private String tag_title;// 标签类型设置
    private String tips;
    /**
     * Held as a CharSequence so styled text can be passed in; getContent flattens it to a String
     * and turns null into an empty string.
     */
    private CharSequence content;
    private boolean topTap = false;//上面的线是否存在
    private boolean bottomLine = true;//下面的线是否存在
    /**
     * 资料完善,信息完整度提示
     */
    private String informationProgressText;

    /**-----------------------普通常用-----------------------**/
    private String oldValue;//原值，用于判断是否修改

    /**-----------------------标签类-----------------------**/
    private int resId;//图标
    private UserTag tagData;
    /**
     * Comma-joined tag list recorded by the tag constructors. setTagData does not refresh it, so
     * it stays the baseline that hasChnaged compares the current tags against.
     */
    private String oldTagStr;

    /**-----------------------四个角类型是否为圆角-----------------------**/
    private boolean isBorderRadius = false;

    /**-----------------------默认值-----------------------**/
    private String defaultValue;


    public EditInfoB(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public EditInfoB(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public EditInfoB(int type, String title, String key, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
        // Keyed constructors taking String content copy it into oldValue. That value is the
        // baseline hasChnaged compares content with after later setContent calls.
        this.oldValue = content;
        this.key = key;
    }

    public EditInfoB(int type, String title, String key, String content, boolean bottomLine, boolean isBorderRadius) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.oldValue = content;
        this.key = key;
        this.isBorderRadius = isBorderRadius;
        this.bottomLine = bottomLine;
    }


    public EditInfoB(int type, String title, String key, String content, String defaultValue) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.oldValue = content;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Unlike the other keyed String constructors, this one leaves oldValue null. For a normal,
     * avatar or deeply-recommended row, hasChnaged then returns true whenever content is not null,
     * even when it is empty.
     */
    public EditInfoB(int type, String title, String key, String content, boolean enableEdit) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.key = key;
        this.enableEdit = enableEdit;
    }

    /**
     * No key is set here, so hasChnaged returns false for rows built this way until setKey
     * supplies one.
     */
    public EditInfoB(int type, String title, CharSequence content, boolean enableEdit, boolean topTap, boolean bottomLine) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.enableEdit = enableEdit;
        this.topTap = topTap;
        this.bottomLine = bottomLine;
    }

    public EditInfoB(int type, String title, String key, CharSequence content, boolean enableEdit, boolean topTap, boolean bottomLine) {
        this.type = type;
        this.title = title;
        this.key = key;
        this.content = content;
        this.enableEdit = enableEdit;
        this.topTap = topTap;
        this.bottomLine = bottomLine;
    }

    public EditInfoB(int type, String title, CharSequence content, boolean enableEdit, boolean topTap, boolean bottomLine, boolean isBorderRadius) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.enableEdit = enableEdit;
        this.topTap = topTap;
        this.bottomLine = bottomLine;
        this.isBorderRadius = isBorderRadius;
    }

    public EditInfoB(int type, int resId, String key, String tag_title, String content, UserTag tagData, boolean bottomLine) {
        this.type = type;
        this.resId = resId;
        this.key = key;
        this.content = content;
        this.tag_title = tag_title;
        this.tagData = tagData;
        this.bottomLine = bottomLine;
        // Runs after tagData is assigned, because toOldTagStr reads the field to build the
        // baseline.
        toOldTagStr();
    }

    public EditInfoB(int type, int resId, String key, String tag_title, String content, UserTag tagData, boolean bottomLine, boolean isBorderRadius) {
        this.type = type;
        this.resId = resId;
        this.key = key;
        this.content = content;
        this.tag_title = tag_title;
        this.tagData = tagData;
        this.bottomLine = bottomLine;
        this.isBorderRadius = isBorderRadius;
        toOldTagStr();
    }

    /**
     * These tag constructors skip toOldTagStr, so oldTagStr stays null and getTagStr returns null.
     */
    public EditInfoB(int type, int resId, String content, UserTag tagData, boolean enableEdit, boolean bottomLine) {
        this.type = type;
        this.resId = resId;
        this.content = content;
        this.tagData = tagData;
        this.enableEdit = enableEdit;
        this.bottomLine = bottomLine;
    }

    public EditInfoB(int type, int resId, String content, UserTag tagData, boolean enableEdit, boolean bottomLine, boolean isBorderRadius) {
        this.type = type;
        this.resId = resId;
        this.content = content;
        this.tagData = tagData;
        this.enableEdit = enableEdit;
        this.bottomLine = bottomLine;
        this.isBorderRadius = isBorderRadius;
    }

    public EditInfoB(int type, String title, User user) {
        this.type = type;
        this.title = title;
        this.user = user;
    }

    private void toOldTagStr() {
        this.oldTagStr = toTagStr(this.tagData);
    }

    /**
     * Appends each tag followed by a comma, then trims the final comma: tags "a" and "b" build
     * "a,b," and return "a,b". A null holder, null list or empty list returns the empty string
     * early, which also keeps substring from running on an empty string.
     */
    private String toTagStr(UserTag tagData) {
        String str = "";
        if (tagData == null || tagData.getList() == null || tagData.getList().size() == 0) {
            return str;
        }
        for (String k : tagData.getList()) {
            str += (k + ",");
        }
        return str.substring(0, str.length() - 1);
    }


    /**
     * Wraps canSelectKeys in a list on each call and tests the key with equals. A null key returns
     * false because the array holds no null.
     */
    public boolean canSelect() {
        List<String> list = Arrays.asList(canSelectKeys);
        return list.contains(this.key);
    }

    public CharSequence getCharSequenceContent() {
        return content;
    }

    public String getContent() {
        return content != null ? content.toString() : "";
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getInformationProgressText() {
        return informationProgressText;
    }

    public String getKey() {
        return key;
    }

    public int getResId() {
        return resId;
    }

    public UserTag getTagData() {
        return tagData;
    }

    /**
     * Returns the tags recorded at construction, not the current tagData, so later setTagData
     * calls do not show here.
     */
    public String getTagStr() {
        return oldTagStr;
    }

    public String getTag_title() {
        return tag_title;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    /**
     * Rows with a null or empty key never report a change. Normal, avatar and deeply-recommended
     * rows compare oldValue with content through TextUtils.equals, which matches a String against
     * other CharSequence text character by character. Tag rows rejoin the current tags and compare
     * the result with oldTagStr, and every other type returns false.
     */
    public boolean hasChnaged() {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (type == EDIT_NOMAL || type == EDIT_AVATAR || type == EDIT_NORMAL_DEEPLY) {
            return !TextUtils.equals(oldValue, content);
        } else if (type == EDIT_TAG) {
            // Adding "c" to a baseline of "a,b" gives "a,b,c", which differs, so the row counts as
            // changed. The same tags in another order also differ, since the join keeps list
            // order.
            return !TextUtils.equals(oldTagStr, toTagStr(tagData));

        }
        return false;
    }

    public boolean isBorderRadius() {
        return isBorderRadius;
    }

    public boolean isBottomLine() {
        return bottomLine;
    }

    public boolean isEnableEdit() {
        return enableEdit;
    }

    public boolean isHasValue() {
        // Only normal and deeply-recommended rows can have a value. Content that is null, empty or
        // exactly one space counts as empty, while two spaces count as a value.
        return ((EDIT_NOMAL == type || EDIT_NORMAL_DEEPLY == type) && !(TextUtils.isEmpty(content) || TextUtils.equals(content, " ")));
    }

    /**
     * These key checks use TextUtils.equals, so a null key returns false rather than throwing.
     */
    public boolean isHomeTown() {
        return TextUtils.equals("home", key);
    }

    public boolean isMonologue() {
        return TextUtils.equals("monologue", key);
    }

    public boolean isNickName() {
        return TextUtils.equals("nickname", key);
    }

    public boolean isOccupation() {
        return TextUtils.equals("occupation", key);
    }

    /**
     * Uses the same three empty cases as toTagStr: no holder, no list or a list with no items.
     */
    public boolean isTagDataEmpty() {
        return tagData == null || tagData.getList() == null || tagData.getList().isEmpty();
    }

    public boolean isTopTap() {
        return topTap;
    }

    public void setBorderRadius(boolean borderRadius) {
        isBorderRadius = borderRadius;
    }

    public void setBottomLine(boolean bottomLine) {
        this.bottomLine = bottomLine;
    }

    /**
     * Changes only content; oldValue keeps its baseline so hasChnaged can see the edit.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setEnableEdit(boolean enableEdit) {
        this.enableEdit = enableEdit;
    }

    public void setInformationProgressText(String informationProgressText) {
        this.informationProgressText = informationProgressText;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * Replaces the tags without touching oldTagStr, so hasChnaged compares the new tags with the
     * baseline recorded at construction.
     */
    public void setTagData(UserTag tagData) {
        this.tagData = tagData;
    }

    public void setTag_title(String tag_title) {
        this.tag_title = tag_title;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTap(boolean topTap) {
        this.topTap = topTap;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
