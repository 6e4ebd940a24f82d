/*
 * Holds a room id, an online count and two lists of User, both held by reference and null until
 * set. The class does not check whether top_users is drawn from users.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * Ranking snapshot of a room pushed by the room_rank channel.
 */
public class RoomRank {
    private String room_id;
    /**
     * A String, not a number, so any arithmetic or sorting on it needs parsing first.
     */
    private String online_user_num;
    private List<User> top_users;
    private List<User> users;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getOnline_user_num() {
        return online_user_num;
    }

    public void setOnline_user_num(String online_user_num) {
        this.online_user_num = online_user_num;
    }

    public List<User> getTop_users() {
        return top_users;
    }

    public void setTop_users(List<User> top_users) {
        this.top_users = top_users;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
