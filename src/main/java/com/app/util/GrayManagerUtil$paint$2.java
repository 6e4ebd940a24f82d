package com.app.util;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GrayManagerUtil$paint$2
extends Lambda<Paint>
implements Function0<Paint> {
    public static final GrayManagerUtil$paint$2 INSTANCE = new GrayManagerUtil$paint$2();

    public GrayManagerUtil$paint$2() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        // This filter on the layer paint is what desaturates a view in applyColorFilterToView.
        paint.setColorFilter(GrayManagerUtil.INSTANCE.getMGrayFilter());
        return paint;
    }
}
