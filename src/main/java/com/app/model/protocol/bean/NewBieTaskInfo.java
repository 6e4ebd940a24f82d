package com.app.model.protocol.bean;

/**
 * Newbie task entry of a user.
 */
public class NewBieTaskInfo {
}
