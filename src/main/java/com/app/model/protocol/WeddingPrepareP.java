/*
 * Holds data for a wedding preparation view: a title and name, four WeddingPrepareRole slots, and
 * a left and right user, each given by an avatar URL and an integer id. Fields are set and read
 * through plain accessors with no checks, so the left and right values are not tied to each other
 * or to any role.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.WeddingPrepareRole;

public class WeddingPrepareP extends BaseProtocol {

    private String title;
    /**
     * Each role slot is a separate reference that stays null until its setter runs, so code
     * reading host, bridesmaid, groomsman or friend must allow for null.
     */
    private WeddingPrepareRole host;
    private WeddingPrepareRole bridesmaid;
    private WeddingPrepareRole groomsman;
    private WeddingPrepareRole friend;
    private String left_avatar_url;
    private String right_avatar_url;
    /**
     * The ids are ints, so an unset id reads 0 rather than null.
     */
    private int left_user_id;
    private int right_user_id;
    private String name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WeddingPrepareRole getHost() {
        return host;
    }

    public void setHost(WeddingPrepareRole host) {
        this.host = host;
    }

    public WeddingPrepareRole getBridesmaid() {
        return bridesmaid;
    }

    public void setBridesmaid(WeddingPrepareRole bridesmaid) {
        this.bridesmaid = bridesmaid;
    }

    public WeddingPrepareRole getGroomsman() {
        return groomsman;
    }

    public void setGroomsman(WeddingPrepareRole groomsman) {
        this.groomsman = groomsman;
    }

    public WeddingPrepareRole getFriend() {
        return friend;
    }

    public void setFriend(WeddingPrepareRole friend) {
        this.friend = friend;
    }

    public String getLeft_avatar_url() {
        return left_avatar_url;
    }

    public void setLeft_avatar_url(String left_avatar_url) {
        this.left_avatar_url = left_avatar_url;
    }

    public String getRight_avatar_url() {
        return right_avatar_url;
    }

    public void setRight_avatar_url(String right_avatar_url) {
        this.right_avatar_url = right_avatar_url;
    }

    public int getLeft_user_id() {
        return left_user_id;
    }

    public void setLeft_user_id(int left_user_id) {
        this.left_user_id = left_user_id;
    }

    public int getRight_user_id() {
        return right_user_id;
    }

    public void setRight_user_id(int right_user_id) {
        this.right_user_id = right_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
