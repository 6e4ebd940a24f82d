/*
 * Carries a response with two chat lists, room_chats of RoomChat and dialog_chats of VideoChat,
 * each exposed through a getter and a setter.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.VideoChat;

import java.util.List;

/**
 * 聊天记录返回信息
 */
public class RoomChatListP extends BaseProtocol {
    /**
     * Neither list is initialized, so both getters return null until set.
     */
    private List<RoomChat> room_chats;
    private List<VideoChat> dialog_chats;

    public List<VideoChat> getDialog_chats() {
        return dialog_chats;
    }

    public List<RoomChat> getRoom_chats() {
        return room_chats;
    }

    public void setDialog_chats(List<VideoChat> dialog_chats) {
        this.dialog_chats = dialog_chats;
    }

    public void setRoom_chats(List<RoomChat> room_chats) {
        this.room_chats = room_chats;
    }


}
