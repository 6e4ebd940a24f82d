// Stand-in for IndicatorSeekBar's SeekParams: the seek bar, its progress and whether the user moved it
// (fromUser).
package com.warkiz.widget;

/**
 * Lacks the library's progressFloat, thumbPosition and tickText fields.
 */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
