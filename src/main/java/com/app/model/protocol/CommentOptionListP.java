/*
 * A response holder pairing a list of CommentOption beans with one User; the two fields are set
 * and read independently.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.CommentOption;
import com.app.model.protocol.bean.User;

import java.util.List;

/**
 * Options of the comment after a call, and the user it is about.
 */
public class CommentOptionListP extends BaseProtocol {
    private List<CommentOption> comment_options;
    /**
     * The shared User bean; null when absent, and separate from the options list.
     */
    private User user;

    public List<CommentOption> getComment_options() {
        return comment_options;
    }

    public void setComment_options(List<CommentOption> comment_options) {
        this.comment_options = comment_options;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
