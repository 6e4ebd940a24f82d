// Stand-in for IndicatorSeekBar's OnSeekChangeListener: onSeeking is told of each progress change,
// onStartTrackingTouch of the start and onStopTrackingTouch of the end of a touch.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
