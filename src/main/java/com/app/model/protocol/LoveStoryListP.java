/*
 * Holds a LoveStory list together with one set of display strings: an svga_url, an icon, a title,
 * a content text and a client_url. Each value is set and read through a plain accessor without
 * parsing. URLs therefore stay raw Strings, and any value is null when never set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.LoveStory;

import java.util.List;

public class LoveStoryListP extends BaseProtocol {
    private List<LoveStory> love_stories;

    private String svga_url;

    private String icon;

    private String title;

    private String content;

    private String client_url;

    public String getClient_url() {
        return client_url;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public List<LoveStory> getLove_stories() {
        return love_stories;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public String getTitle() {
        return title;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLove_stories(List<LoveStory> love_stories) {
        this.love_stories = love_stories;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
