/*
 * Extends the list protocol with fields many responses share: a red packet, a user id, a mobile
 * number, a tip popup and a recharge offer, plus four extra error codes. Of those codes only
 * ErrorTipPopup is tested here, by isTipPopupError; the others are exposed for callers to compare
 * with the error code.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.TipPopup;

import annotation.SerializeExclude;

public class BaseProtocol extends CoreListProtocol {
    @SerializeExclude(serialize = false)
    public final int ErrorTipPopup = -2;

    @SerializeExclude(serialize = false)
    public final int ErrorThrowBall = -301;

    @SerializeExclude(serialize = false)
    public final int ErrorVideoSpeed = -302;

    @SerializeExclude(serialize = false)
    public final int ErrorVoiceSpeed = -303;

    private RedPacket red;
    private int user_id;
    private String mobile;
    private TipPopup tip_popup;

    private Recharge recharge;

    public RedPacket getRed() {
        return red;
    }

    public void setRed(RedPacket red) {
        this.red = red;
    }

    @Deprecated
    public int getUser_id() {
        return user_id;
    }

    //是否是封禁弹出错误
    @SerializeExclude(serialize = false)
    public boolean isBannedTipPopupError() {
        // The null check comes first, so a response without a popup gives false; putting the
        // literal first also gives false, not an exception, when the style itself is null.
        return getTip_popup() != null && "block_login".equals(getTip_popup().getStyle());
    }

    //是否是tip弹出
    public boolean isTipPopupError() {
        return ErrorTipPopup == getError_code();
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public TipPopup getTip_popup() {
        return tip_popup;
    }

    public void setTip_popup(TipPopup tip_popup) {
        this.tip_popup = tip_popup;
    }

    public Recharge getRecharge() {
        return recharge;
    }

    public void setRecharge(Recharge recharge) {
        this.recharge = recharge;
    }
}
