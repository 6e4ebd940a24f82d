package com.app.model.protocol.bean;

/**
 * A system notification pushed with a message.
 */
public class SystemNotify {
}
