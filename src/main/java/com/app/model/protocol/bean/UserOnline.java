package com.app.model.protocol.bean;

/**
 * Message telling that a user came online.
 */
public class UserOnline extends BaseContent {
}
