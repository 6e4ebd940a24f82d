/*
 * Holds one response that pairs emoticon tab menus with an EmoticonImage list, both set and read
 * through plain accessors; no method links a tab to its images.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.EmoticonImage;

import java.util.List;

public class EmoticonListP extends BaseProtocol {
    private List<BaseTabMenu> tabs;
    private List<EmoticonImage> emoticons;

    public List<BaseTabMenu> getTabs() {
        return tabs;
    }

    public List<EmoticonImage> getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(List<EmoticonImage> emoticons) {
        this.emoticons = emoticons;
    }

    public void setTabs(List<BaseTabMenu> tabs) {
        this.tabs = tabs;
    }
}
