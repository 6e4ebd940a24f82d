/*
 * Holds one mini-game hint: the speaker's avatar, the text and a countdown. There is no timing
 * logic here.
 */
package com.app.model.protocol.bean;

/**
 * Hint shown in a mini game: who says it and how many seconds it stays.
 */
public class GameGuideDialog {
    private String avatar_url;
    private String content;
    /**
     * A plain int with no range check; it is 0 when unset.
     */
    private int count_down;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }
}
