/*
 * Uses the greenDAO entity ChatListDM as the list element, so local rows and this response share
 * one type without conversion.
 */
package com.app.model.protocol;

import com.app.model.dao.bean.ChatListDM;

import java.util.List;

/**
 * A page of recent chat contacts, paged locally from the chat list table.
 */
public class ChatDMListP extends BaseProtocol {
    private List<ChatListDM> chat_users;

    public List<ChatListDM> getChat_users() {
        return chat_users;
    }

    public void setChat_users(List<ChatListDM> chat_users) {
        this.chat_users = chat_users;
    }
}
