/*
 * Describes a live entry in a feed: the User shown, description text, a post image URL and the
 * route opened on click. All four are plain properties with no logic. The setter stores the given
 * User reference as is.
 */
package com.app.model.protocol.bean;

public class FeedLive {

    private User user;
    private String description;//     文案信息
    private String post_url;
    private String click_url;//跳转点击路由

    public String getClick_url() {
        return click_url;
    }

    public String getDescription() {
        return description;
    }

    public String getPost_url() {
        return post_url;
    }

    public User getUser() {
        return user;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
