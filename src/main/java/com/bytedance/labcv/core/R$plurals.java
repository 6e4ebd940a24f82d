package com.bytedance.labcv.core;

/**
 * Plural identifiers under type byte 0x10; the only entry is index 0.
 */
public final class R$plurals {

    public static final int mtrl_badge_content_description = 0x7f100000;

    private R$plurals() {
    }
}
