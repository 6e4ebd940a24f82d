package com.app.model.protocol.form;

import app.page.PageParams;

/**
 * 拍卖店 - 价格设置 form
 */
public class AuctionPriceSettingForm extends PageParams {

    /**
     * Every field stays 0 or null until the caller fills it in. Nothing here checks the values.
     */
    public int id;
    public int gift_id;
    // 拍卖 day 价格
    public int days;
    // 关联相关
    public String relation;

}
