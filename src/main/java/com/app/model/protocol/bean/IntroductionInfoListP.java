/*
 * Carries a title and a list of IntroductionInfo entries on top of BaseProtocol, each with a
 * direct getter and setter; the list is kept by reference and is null until set.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class IntroductionInfoListP extends BaseProtocol {
    private String title;
    private List<IntroductionInfo> introductions;

    public List<IntroductionInfo> getIntroductions() {
        return introductions;
    }

    public void setIntroductions(List<IntroductionInfo> introductions) {
        this.introductions = introductions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
