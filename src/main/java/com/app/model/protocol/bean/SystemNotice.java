package com.app.model.protocol.bean;

/**
 * System notice shown in a room.
 */
public class SystemNotice {
}
