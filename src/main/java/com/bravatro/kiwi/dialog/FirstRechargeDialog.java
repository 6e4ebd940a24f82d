/*
 * Adds nothing to TipPopupDialog. The subclass only gives this popup its own type, and everything
 * it shows comes from the TipPopup passed in.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.model.protocol.bean.TipPopup;

/**
 * First recharge offer pushed as a tip popup of style "first_recharge": the server's title, text,
 * icon and buttons, whose links lead to recharging.
 */
public class FirstRechargeDialog extends TipPopupDialog {

    public FirstRechargeDialog(@NonNull Context context, TipPopup tipPopup) {
        super(context, tipPopup);
    }
}
