package com.zaltavel.baidu.loaction;

/**
 * This ID names a quantity string, so it is read with getQuantityString and a count, not
 * getString.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
