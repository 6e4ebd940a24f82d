package com.app.model.protocol.bean;

/**
 * Tags of a user.
 */
public class Tag {
}
