package com.app.model.protocol.bean;

/**
 * Guide of a live room.
 */
public class Guide {
}
