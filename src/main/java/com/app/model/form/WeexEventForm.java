/*
 * Carries an event name, empty by default, and a parameter map that stays null until set.
 */
package com.app.model.form;

import app.page.PageParams;

import java.util.HashMap;

public class WeexEventForm extends PageParams {
    public String name="";
    public HashMap<String,Object> params=null;

    public WeexEventForm() {
    }

    public WeexEventForm(String name) {
        this.name = name;
    }
}
