/*
 * Wraps a single guide_info object for quitting, stored and returned as given.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class QuitGuide extends BaseProtocol {

    private GuideInfo guide_info;

    public GuideInfo getGuide_info() {
        return guide_info;
    }

    public void setGuide_info(GuideInfo guide_info) {
        this.guide_info = guide_info;
    }
}
