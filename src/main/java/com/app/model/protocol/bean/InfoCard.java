package com.app.model.protocol.bean;

/**
 * Business card of a user.
 */
public class InfoCard {
}
