/*
 * Holds one comment option: an id, a rating level, text and a select flag. The flag lives on each
 * option, so nothing here stops several options being selected at once.
 */
package com.app.model.protocol.bean;

/**
 * An option of the call comment, offered for one rating level.
 */
public class CommentOption {
    private int id;
    private int level;
    private String content;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
