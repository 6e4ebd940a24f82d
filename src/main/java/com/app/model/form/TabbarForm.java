/*
 * A page parameter object whose only payload is one mutable map.
 */
package com.app.model.form;

import app.page.PageParams;

import java.util.HashMap;

/**
 * Opens the main screen on a tab; params holds name and the tabbar:// query pairs.
 */
public class TabbarForm extends PageParams {
    /**
     * Null until set; the getter hands back this same map.
     */
    private HashMap<String,Object> params;

    public HashMap<String,Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String,Object> params) {
        this.params = params;
    }
}
