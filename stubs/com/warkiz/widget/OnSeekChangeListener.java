// Stand-in for IndicatorSeekBar's OnSeekChangeListener: c is told of each progress change, a of the
// start and b of the end of a touch.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void c(SeekParams seekParams);

    void a(IndicatorSeekBar seekBar);

    void b(IndicatorSeekBar seekBar);
}
