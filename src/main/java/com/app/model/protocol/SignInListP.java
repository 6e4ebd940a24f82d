/*
 * Holds a daily-bonus listing: the SignIn entries, a count, display texts and withdraw URLs, a
 * type string and a completion flag. isCash_subsidy derives a boolean from type instead of storing
 * one.
 */
package com.app.model.protocol;

import android.text.TextUtils;

import com.app.model.protocol.bean.SignIn;

import java.util.List;

import annotation.SerializeExclude;

public class SignInListP extends BaseProtocol {

    /**
     * No field has an initializer, so lists and strings read as null, num as 0 and is_complete as
     * false until set.
     */
    private List<SignIn> daily_bonus;
    private int num;
    private String income_description;
    private String withdraw_history_text;
    private String withdraw_history_url;
    private String title;
    /**
     * A free-form string; only the exact value "cash_subsidy" makes isCash_subsidy return true.
     */
    private String type;
    private String withdraw_url;
    private boolean is_complete;

    /**
     * Compares type with the literal "cash_subsidy" using TextUtils.equals, which accepts null. A
     * null type gives false, "cash_subsidy" gives true, and the match is case-sensitive, so
     * "Cash_subsidy" gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isCash_subsidy() {
        return TextUtils.equals(type, "cash_subsidy");
    }

    public boolean isIs_complete() {
        return is_complete;
    }

    public String getWithdraw_url() {
        return withdraw_url;
    }

    public String getWithdraw_history_text() {
        return withdraw_history_text;
    }

    public String getIncome_description() {
        return income_description;
    }

    public List<SignIn> getDaily_bonus() {
        return daily_bonus;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWithdraw_history_url() {
        return withdraw_history_url;
    }
    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public void setDaily_bonus(List<SignIn> daily_bonus) {
        this.daily_bonus = daily_bonus;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setIncome_description(String income_description) {
        this.income_description = income_description;
    }


    public void setWithdraw_history_url(String withdraw_history_url) {
        this.withdraw_history_url = withdraw_history_url;
    }


    public void setWithdraw_history_text(String withdraw_history_text) {
        this.withdraw_history_text = withdraw_history_text;
    }

    public void setWithdraw_url(String withdraw_url) {
        this.withdraw_url = withdraw_url;
    }
}
