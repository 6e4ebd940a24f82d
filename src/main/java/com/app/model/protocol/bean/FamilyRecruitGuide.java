/*
 * Pairs a content text with a list of Button guides. The fields are public, so they can be set
 * directly as well as through the setters.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class FamilyRecruitGuide {

    public String content;
    public List<Button> guides;

    public String getContent() {
        return content;
    }

    public List<Button> getGuides() {
        return guides;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGuides(List<Button> guides) {
        this.guides = guides;
    }
}
