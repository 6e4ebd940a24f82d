package com.app.util;

import android.graphics.ColorMatrix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GrayManagerUtil$colorMatrix$2
extends Lambda<ColorMatrix>
implements Function0<ColorMatrix> {
    public static final GrayManagerUtil$colorMatrix$2 INSTANCE = new GrayManagerUtil$colorMatrix$2();

    public GrayManagerUtil$colorMatrix$2() {
        super(0);
    }

    @Override
    public final ColorMatrix invoke() {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Zero saturation maps every color to its gray level and removes all hue.
        colorMatrix.setSaturation(0.0f);
        return colorMatrix;
    }
}
