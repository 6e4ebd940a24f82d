package com.app.model.protocol.bean;

/**
 * A map image message.
 */
public class ImageMap extends BaseContent {
}
