package com.app.model.protocol.bean;

/**
 * A chat background.
 */
public class ChatBackground {
}
