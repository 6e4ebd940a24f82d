/*
 * Page parameters for uploading ID card images through the URLs in the three image fields. It also
 * carries a withdrawal-origin flag that defaults to 0 and two deprecated text fields.
 */
package com.app.model.protocol.form;

import app.page.PageParams;

public class UploadIdCardForm extends PageParams {

    public String nationalImageOssUrl;//国徽面图片
    public String faceImageOssUrl;//人像面图片
    public String holdFaceImageOssUrl;

    public int is_from_withdraw = 0;

    @Deprecated
    public String name;//填写的姓名
    @Deprecated
    public String idNo;//填写的身份证号
}
