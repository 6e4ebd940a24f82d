package com.app.util;

import android.graphics.ColorMatrixColorFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GrayManagerUtil$mGrayFilter$2
extends Lambda<ColorMatrixColorFilter>
implements Function0<ColorMatrixColorFilter> {
    public static final GrayManagerUtil$mGrayFilter$2 INSTANCE = new GrayManagerUtil$mGrayFilter$2();

    public GrayManagerUtil$mGrayFilter$2() {
        super(0);
    }

    @Override
    public final ColorMatrixColorFilter invoke() {
        // Grayscale filter built from the shared zero-saturation matrix.
        return new ColorMatrixColorFilter(GrayManagerUtil.INSTANCE.getColorMatrix());
    }
}
