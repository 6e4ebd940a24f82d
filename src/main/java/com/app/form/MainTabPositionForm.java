/*
 * Names a main tab by string in posStr, along with an event code. The checks use TextUtils.equals,
 * so a null posStr matches no tab and gives false rather than throwing.
 */
package com.app.form;

import android.text.TextUtils;

import app.page.PageParams;

public class MainTabPositionForm extends PageParams {
    public static final String HOME = "home";
    public static final String LIVE = "live";
    public static final String MAIL_BOX = "mail_box";
    public static final String DYNAMIC = "dynamic";
    public static final String PERSONAL = "personal";

    public static final int EVENT_MAIN_TAB_POS = 1;

    public String posStr;
    public int event;

    public boolean isHome() {
        return TextUtils.equals(posStr, HOME);
    }

    public boolean isMailBox() {
        return TextUtils.equals(posStr, MAIL_BOX);
    }

}
