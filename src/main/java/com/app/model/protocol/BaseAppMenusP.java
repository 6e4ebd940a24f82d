/*
 * A response holder for a menu list. Its BaseTabMenu type is shared with the tabs in MedalsListP.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.BaseTabMenu;

import java.util.List;

/**
 * Menus of a screen (home top navigation, …): each a title with an app:// url.
 */
public class BaseAppMenusP extends BaseProtocol {
    /**
     * Null until set; the list keeps the order it was given.
     */
    private List<BaseTabMenu> app_menus;

    public List<BaseTabMenu> getApp_menus() {
        return app_menus;
    }

    public void setApp_menus(List<BaseTabMenu> app_menus) {
        this.app_menus = app_menus;
    }
}
