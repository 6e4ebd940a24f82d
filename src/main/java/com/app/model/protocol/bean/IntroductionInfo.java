package com.app.model.protocol.bean;

/**
 * A self introduction of a mini game.
 */
public class IntroductionInfo {
}
