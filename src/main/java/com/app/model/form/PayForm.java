/*
 * Carries payment page parameters in public fields. Each constructor fills a different subset and
 * leaves the rest at their defaults, so payType stays empty, result_url stays null and both flags
 * stay false unless a caller sets them.
 */
package com.app.model.form;

import app.page.PageParams;

public class PayForm extends PageParams {

    public String payType = "";
    public String url;
    public double money;
    public String orderId;
    public boolean showTip = false;
    public boolean paymentSuccess = false;
    public String result_url = null;


    public PayForm(String payType, String orderId, double money) {

        this.payType = payType;
        this.orderId = orderId;
        this.money = money;
    }

    /**
     * Only result_url is set, and money stays 0.
     */
    public PayForm(String result_url) {
        this.result_url = result_url;
    }

    public PayForm(boolean paymentSuccess) {
        this.paymentSuccess = paymentSuccess;
    }

    public PayForm(String url, String payType, String orderId, double money) {

        this.url = url;
        this.payType = payType;
        this.orderId = orderId;
        this.money = money;
    }
}
