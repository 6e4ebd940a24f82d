package com.app.util;

import android.graphics.ColorMatrixColorFilter;

import ir.a_2;
import app.util.m_2;

final class GrayManagerUtil$mGrayFilter$2
extends m_2<ColorMatrixColorFilter>
implements a_2<ColorMatrixColorFilter> {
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
