/*
 * Describes one menu entry on top of BaseProtocol: a title, a click target, a type string and a
 * list of avatar_info strings, all passed through plain getters and setters.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class FindMenu extends BaseProtocol {


    private String title;//     主标题
    private String click_url;//   点击跳转地址
    /**
     * Free-form string; nothing in this class checks its values.
     */
    private String type;
    private List<String> avatar_info;

    public List<String> getAvatar_info() {
        return avatar_info;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAvatar_info(List<String> avatar_info) {
        this.avatar_info = avatar_info;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
