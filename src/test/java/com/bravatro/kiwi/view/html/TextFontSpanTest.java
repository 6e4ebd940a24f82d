package com.bravatro.kiwi.view.html;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFontSpanTest {

    /** A span's sizeValue sizes the text it draws and measures; without one the text keeps its size. */
    @Test
    public void sizeValueIsTheTextSize() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(30);
        TextFontSpan span = new TextFontSpan();
        span.updateDrawState(paint);
        assertEquals(30f, paint.getTextSize(), 0f);
        span.sizeValue = 20;
        span.updateDrawState(paint);
        assertEquals(20f, paint.getTextSize(), 0f);
        paint.setTextSize(30);
        span.updateMeasureState(paint);
        assertEquals(20f, paint.getTextSize(), 0f);
    }
}
