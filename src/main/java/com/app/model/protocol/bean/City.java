package com.app.model.protocol.bean;

/**
 * A city of a home town.
 */
public class City {
}
