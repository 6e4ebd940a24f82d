/*
 * Pairs a User with a room id string and an onFollowCallback flag. It defines two constructors and
 * no no-argument one, so every instance is built through one of those two.
 */
package com.app.model.protocol.bean;

public class QuataTixDetail {
    private User user;
    private String roomId;
    private boolean onFollowCallback;

    /**
     * Leaves onFollowCallback at false; the three-argument constructor below sets it explicitly.
     */
    public QuataTixDetail(User user, String roomId) {
        this.user = user;
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isOnFollowCallback() {
        return onFollowCallback;
    }

    public void setOnFollowCallback(boolean onFollowCallback) {
        this.onFollowCallback = onFollowCallback;
    }

    public QuataTixDetail(User user, String roomId, boolean onFollowCallback) {
        this.user = user;
        this.roomId = roomId;
        this.onFollowCallback = onFollowCallback;
    }
}
