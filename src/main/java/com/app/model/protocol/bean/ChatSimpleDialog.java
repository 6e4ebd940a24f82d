/*
 * Holds a call record's text and a code for how the call started. isBall checks that code against
 * two fixed values.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

/**
 * Call record message; dialog_fr tells how the call started.
 */
public class ChatSimpleDialog extends BaseContent {
    private String content;
    private String dialog_fr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDialog_fr() {
        return dialog_fr;
    }

    public void setDialog_fr(String dialog_fr) {
        this.dialog_fr = dialog_fr;
    }

    /**
     * A call started by throwing or grabbing the ball (抛/抢绣球).
     */
    public boolean isBall() {
        // TextUtils.equals treats null against a literal as unequal, so a missing dialog_fr gives
        // false. The match is exact and case sensitive.
        return TextUtils.equals("throw_ball", dialog_fr) || TextUtils.equals("rob_ball", dialog_fr);
    }
}
