/*
 * Page parameters that carry either a type and scene id pair or a prebuilt RequestParam, chosen by
 * constructor. The no-argument constructor leaves all three null, and each can still be replaced
 * through its setter.
 */
package com.app.form;

import com.app.model.protocol.params.RequestParam;

import app.page.PageParams;

public class TypeForm extends PageParams{

    private String type;

    private String scene_id;

    private RequestParam requestParam;

    public RequestParam getRequestParam() {
        return requestParam;
    }

    public String getScene_id() {
        return scene_id;
    }

    public String getType() {
        return type;
    }

    public void setRequestParam(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TypeForm() {
    }

    public TypeForm(String type,String scene_id){
        this.type = type;
        this.scene_id = scene_id;
    }

    /**
     * Leaves type and scene_id null.
     */
    public TypeForm(RequestParam requestParam) {
        this.requestParam = requestParam;
    }
}
