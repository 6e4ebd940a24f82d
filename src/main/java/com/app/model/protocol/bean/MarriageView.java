package com.app.model.protocol.bean;

/**
 * Popup showing a marriage.
 */
public class MarriageView {
}
