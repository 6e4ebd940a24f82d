package com.app.model.protocol.bean;

/**
 * An example self introduction.
 */
public class IntroductionExample {
}
