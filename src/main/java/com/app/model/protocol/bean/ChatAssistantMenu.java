package com.app.model.protocol.bean;

/**
 * Switch state of the message assistant.
 */
public class ChatAssistantMenu {
}
