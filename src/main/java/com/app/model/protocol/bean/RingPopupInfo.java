package com.app.model.protocol.bean;

/**
 * Popup guiding to the ring (圈圈) feature.
 */
public class RingPopupInfo {
}
