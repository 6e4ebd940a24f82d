package com.app.model.protocol.bean;

/**
 * A guide link of a call dialog.
 */
public class RedirectUrl {
}
