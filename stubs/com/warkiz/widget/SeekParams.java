// Stand-in for IndicatorSeekBar's SeekParams: the seek bar, its progress (a) and whether the user moved it
// (c).
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int a;
    public final boolean c;

    public SeekParams(IndicatorSeekBar seekBar, int a, boolean c) {
        this.seekBar = seekBar;
        this.a = a;
        this.c = c;
    }
}
