/*
 * A response holder combining a list of Medals, a list of BaseTabMenu tabs and one User. All three
 * are set independently.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Medals;
import com.app.model.protocol.bean.User;

import java.util.List;

public class MedalsListP extends BaseProtocol {
    private List<Medals> medals;
    private List<BaseTabMenu> tabs;
    /**
     * Named user_info but typed as the shared User bean; null when not set.
     */
    private User user_info;

    public List<Medals> getMedals() {
        return medals;
    }

    public void setMedals(List<Medals> medals) {
        this.medals = medals;
    }

    public List<BaseTabMenu> getTabs() {
        return tabs;
    }

    public void setTabs(List<BaseTabMenu> tabs) {
        this.tabs = tabs;
    }

    public User getUser_info() {
        return user_info;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }
}
