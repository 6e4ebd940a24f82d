/*
 * Mutable data holder for one step entry, extending BaseProtocol. It holds text fields, image and
 * click links, a selectable flag, a countdown, a count, a code and a list of Gift items. Every
 * field is read and written only through its plain getter and setter, with no checks and no
 * derived values. Whatever a caller or deserializer puts in comes back unchanged. String fields
 * and gifts start as null and the int fields start at 0 until set.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * - content: 进步条提示（获取新娘完成，选择新郎后进度条提示）
 * - code
 * - give_gift 赠送小礼物 cancel_select 重选  登入cp
 * - prepare
 * - marriage_propose 发起求婚
 * - finish_answer 马上求婚
 * - finish 繁荣婚礼室
 * - describe: 进步条描述（获取新娘完成，选择新郎后进度条描述）
 * - button_content: 按钮内容  (获取新娘完成，选择新郎后进度条按钮)  ->  （赠送小礼物文案，求婚，给TA打气，查看进度，重新选择）
 * - is_select: 状态 0: 点不了， 1: 可以点
 * - click_url: 地址
 * - icon_url: 图标
 * - bg_url: 背景
 * - name: 名称     - seconds 倒数秒时间（结束后删除小礼物）
 * - sub_content: 进步条提示（获取新娘完成，选择新郎后进度条提示）  - num 数量（小礼物数量）
 */
public class DrabeZaStep extends BaseProtocol {

    /**
     * content: 内容    describe：描述    button_content:按钮   背景，
     * click_url: 点击之后链接到什么页面，  is_select：是否能选（可以/查看）
     * icon_url：谁家结婚的时候用到       name:姓名，
     * sub_content:小提示
     */
    private String content, sub_content;
    private String bg_url, icon_url;
    private String describe, button_content, name;
    private String click_url;
    /**
     * seconds is explicitly set to 0 and is_select has no initialiser, so both start at 0; a step
     * whose is_select is never set is therefore in the 0 state.
     */
    private int is_select, seconds = 0;
    /**
     * gifts has no default, so getGifts returns null, not an empty list, until setGifts is called;
     * callers that iterate it need a null check.
     */
    private List<Gift> gifts;
    /**
     * code is a plain String with no check against any fixed set of values; any string, including
     * null, is stored as given.
     */
    private String code;
    private int num;

    public String getBg_url() {
        return bg_url;
    }

    public String getButton_content() {
        return button_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getIs_select() {
        return is_select;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getSub_content() {
        return sub_content;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }


}
