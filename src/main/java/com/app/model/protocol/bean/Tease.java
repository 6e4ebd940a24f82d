package com.app.model.protocol.bean;

/**
 * A tease (perform) message.
 */
public class Tease extends BaseContent {
}
