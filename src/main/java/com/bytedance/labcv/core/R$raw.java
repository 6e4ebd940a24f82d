package com.bytedance.labcv.core;

/**
 * Raw resource identifiers under type byte 0x11; entries 0, 3 and 4 are not adjacent.
 */
public final class R$raw {

    public static final int anchor_chat_tip = 0x7f110000;

    public static final int notify_sound = 0x7f110003;

    public static final int ps_click_music = 0x7f110004;

    private R$raw() {
    }
}
