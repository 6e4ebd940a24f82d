package com.pellalia.media;

public final class R$string {
    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$string() {
    }

    public static final int app_name = 2131886139;
}
