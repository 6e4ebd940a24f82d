/*
 * Pairs a TipPopup with a GuardInfo for one guard popup response; both are set and read through
 * plain accessors and are null when absent.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.TipPopup;

public class GuardPopupInfo extends BaseProtocol {
    private TipPopup popup_info;
    private GuardInfo guard_info;

    public GuardInfo getGuard_info() {
        return guard_info;
    }

    public TipPopup getPopup_info() {
        return popup_info;
    }

    public void setGuard_info(GuardInfo guard_info) {
        this.guard_info = guard_info;
    }

    public void setPopup_info(TipPopup popup_info) {
        this.popup_info = popup_info;
    }
}
