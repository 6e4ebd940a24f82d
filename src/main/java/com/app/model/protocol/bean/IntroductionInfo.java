/*
 * Carries a single content string with a getter and setter and no checks.
 */
package com.app.model.protocol.bean;

/**
 * A self introduction of a mini game.
 */
public class IntroductionInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
