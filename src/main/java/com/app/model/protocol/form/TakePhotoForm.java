/*
 * Page parameters for a camera capture, holding a lens choice, a request code and the path of the
 * resulting photo.
 */
package com.app.model.protocol.form;

import app.page.PageParams;

public class TakePhotoForm extends PageParams {
    public static String DATA_KEY = "real_name_take_photo";
    public int lensFacing = 0;//传0表示前置，1表示后置
    public int requestCode = 0;
    //结果回调.
    public String resultPath;

    /**
     * With the default requestCode of 0, both isRealNameFront and isRealNameBack return false;
     * only 24 and 35 respectively make them true.
     */
    public boolean isRealNameFront() {
        return requestCode == 24;//24
    }

    public boolean isRealNameBack() {
        return requestCode == 35;
    }

    @Override
    public String toString() {
        return "TakePhotoForm{" +
                "lensFacing=" + lensFacing +
                ", requestCode=" + requestCode +
                ", resultPath='" + resultPath + '\'' +
                '}';
    }
}
