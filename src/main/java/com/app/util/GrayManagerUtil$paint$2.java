package com.app.util;

import android.graphics.Paint;

import ir.a_2;
import app.util.m_2;

final class GrayManagerUtil$paint$2
extends m_2<Paint>
implements a_2<Paint> {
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
