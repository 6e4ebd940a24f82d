/*
 * A PagView whose bitmap density is reset to AutoSize's initial screen density each time an
 * animation is started.
 */
package com.app.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tellevio.pag.PagInfo;
import com.tellevio.pag.PagView;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 动画每次开始前强制设置一次bitmap为AutoSize屏幕初始density
 */
public class AutoSizePagView extends PagView {

    public AutoSizePagView(Context context) {
        super(context);
    }

    public AutoSizePagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizePagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startAnimator(PagInfo pagInfo) {
        // Set before calling the parent so the density is already in place when that animation
        // starts.
        setBitmapDensity(AutoSizeConfig.getInstance().getInitDensityDpi());
        super.startAnimator(pagInfo);
    }
}
