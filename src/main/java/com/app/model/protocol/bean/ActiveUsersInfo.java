package com.app.model.protocol.bean;

/**
 * Active members of a group chat.
 */
public class ActiveUsersInfo {
}
