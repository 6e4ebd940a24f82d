/*
 * Page parameters for an auth info screen, recording a type string, whether a photo is picked or
 * taken, and an is_from_withdraw flag that defaults to 1.
 */
package com.app.model.protocol.form;

import app.page.PageParams;

public class AuthInfoForm extends PageParams {
    public static int STATUS_SELECT_PHOTO = 1;
    public static int STATUS_TAKE_PHOTO = 0;
    public String type;//选择的类型.
    /**
     * Starts at STATUS_TAKE_PHOTO, so isTakePhoto is true by default; any value other than the two
     * status constants makes both checks false.
     */
    public int select_photo_status = STATUS_TAKE_PHOTO;
    public int is_from_withdraw = 1;

    public boolean isSelectPhoto() {
        return select_photo_status == STATUS_SELECT_PHOTO;
    }

    public boolean isTakePhoto() {
        return select_photo_status == STATUS_TAKE_PHOTO;
    }
}
