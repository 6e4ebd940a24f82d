/*
 * Page parameters for a permission request, whose type is matched against three static names by
 * three predicates.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import app.page.PageParams;

import annotation.SerializeExclude;

public class PermissionForm extends PageParams {
    /**
     * Public static and not final, so each predicate compares against the value these fields hold
     * at call time.
     */
    public static String NOTIFY = "notify";
    public static String POPUP_WINDOW = "popup_window";
    public static String LOCATION = "location";

    public String type;
    public boolean showTipDialog = false;
    public boolean refresh = false;
    public int status;
    public String from = "";

    @SerializeExclude(serialize = false)
    public boolean isNotify() {
        return TextUtils.equals(type, NOTIFY);
    }

    @SerializeExclude(serialize = false)
    public boolean isPopupWindow() {
        return TextUtils.equals(type, POPUP_WINDOW);
    }

    @SerializeExclude(serialize = false)
    public boolean isLocation() {
        return TextUtils.equals(type, LOCATION);
    }

    /**
     * Leaves type null, so all three predicates return false.
     */
    public PermissionForm() {
    }

    /**
     * Stores type as given. Passing NOTIFY, for example, makes isNotify true.
     */
    public PermissionForm(String type) {
        this.type = type;
    }
}
