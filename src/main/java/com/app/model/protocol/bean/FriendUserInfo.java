package com.app.model.protocol.bean;

/**
 * The friend of a family.
 */
public class FriendUserInfo {
}
