package com.zaltavel.baidu.loaction;

/**
 * These IDs name unprocessed raw files, which are read as streams through the resource API rather
 * than decoded as images.
 */
public final class R$raw {
    public static final int anchor_chat_tip = 2131820544;
    public static final int notify_sound = 2131820547;
    public static final int ps_click_music = 2131820548;

    private R$raw() {
    }
}
