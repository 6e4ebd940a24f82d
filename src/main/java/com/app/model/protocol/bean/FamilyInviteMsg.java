/*
 * Carries one family invitation message as strings plus a Level object, read and written through
 * plain accessors, and renders itself as text through toString. Values such as member_num and
 * score are kept as strings, so no numeric parsing or range checking happens here.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class FamilyInviteMsg extends BaseProtocol {
    /**
     * A String here, unlike the int id of Family, so comparing the two needs a conversion.
     */
    private String id;
    private String name;
    private Level level_info;
    private String score;
    private String avatar_url;
    /**
     * Stored as text; arithmetic on it needs parsing first, which fails on non-numeric content.
     */
    private String member_num;
    private String content;
    private String click_url;
    private String score_text;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public Level getLevel_info() {
        return level_info;
    }

    public String getMember_num() {
        return member_num;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getScore_text() {
        return score_text;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel_info(Level level_info) {
        this.level_info = level_info;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore_text(String score_text) {
        this.score_text = score_text;
    }

    /**
     * Covers eight of the nine fields, leaving out score_text. String fields are wrapped in single
     * quotes and level_info is not. level_info is rendered through its own toString, and null
     * fields appear as the text null.
     */
    @Override
    public String toString() {
        return "FamilyInviteMsg{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", level_info=" + level_info +
                ", score='" + score + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", member_num='" + member_num + '\'' +
                ", content='" + content + '\'' +
                ", click_url='" + click_url + '\'' +
                '}';
    }
}
