/*
 * Holds a finished game's result message: texts, a score and avatar for each of the two sides, a
 * timeout, a repeat flag and buttons. Apart from isSupportMultGame, whose value is the same repeat
 * flag, it only stores and returns fields.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

/**
 * 游戏结果的消息
 */
public class MiniGameResult extends BaseProtocol {
    /**
     * content : 对战赢了这一局～
     * sub_content : 获得了对方的喜欢。
     * left_score : 666
     * buttons : [{"id":13,"type":"yes","title":"自己遛"},{"id":3,"type":"no","title":"匹配新的"}]
     * is_support_once_more : false
     * right_score : 22
     * timeout : 10
     */

    private String content;
    private String sub_content;
    private String bg_url;
    /**
     * Both scores are Strings, so values such as 666 and 22 pass through as text. Nothing here
     * parses or compares them.
     */
    private String left_score;
    private String left_avatar_url;
    /**
     * Read by two getters, isIs_support_once_more and isSupportMultGame, which always return the
     * same value.
     */
    private boolean is_support_once_more;
    private String right_score;
    private String right_avatar_url;
    private int timeout; // 超时时间
    private List<Button> buttons;

    public String getBg_url() {
        return bg_url;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public String getContent() {
        return content;
    }

    public String getLeft_avatar_url() {
        return left_avatar_url;
    }

    public String getLeft_score() {
        return left_score;
    }

    public String getRight_avatar_url() {
        return right_avatar_url;
    }

    public String getRight_score() {
        return right_score;
    }

    public String getSub_content() {
        return sub_content;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isIs_support_once_more() {
        return is_support_once_more;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_support_once_more(boolean is_support_once_more) {
        this.is_support_once_more = is_support_once_more;
    }

    public void setLeft_avatar_url(String left_avatar_url) {
        this.left_avatar_url = left_avatar_url;
    }

    public void setLeft_score(String left_score) {
        this.left_score = left_score;
    }

    public void setRight_avatar_url(String right_avatar_url) {
        this.right_avatar_url = right_avatar_url;
    }

    public void setRight_score(String right_score) {
        this.right_score = right_score;
    }

    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @SerializeExclude(serialize = false)
    public boolean isSupportMultGame(){
        return is_support_once_more;
    }

    @Override
    public String toString() {
        // Prints all fields except is_support_once_more. A result that allows another round looks
        // the same in logs as one that does not.
        return "MiniGameResult{" +
                "left_avatar_url='" + left_avatar_url + '\'' +
                ", right_avatar_url='" + right_avatar_url + '\'' +
                ", left_score='" + left_score + '\'' +
                ", right_score='" + right_score + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", content='" + content + '\'' +
                ", sub_content='" + sub_content + '\'' +
                ", timeout=" + timeout +
                ", buttons=" + buttons +
                '}';
    }
}
