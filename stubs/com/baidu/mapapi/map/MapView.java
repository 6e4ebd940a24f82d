// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapView (not served): a plain surface that holds a BaiduMap and
// lays out child views at the points their MapViewLayoutParams give.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MapView extends ViewGroup {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true, scaleControlShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xF5, 0xF3, 0xEF));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        // Only stored; this stub draws no zoom buttons and no scale bar, unlike Baidu's MapView.
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    /**
     * Empty here, as is onPause; Baidu's MapView needs these calls to resume and pause its map
     * rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** A child is offset from its point by the alignment: left/top edge, centre, or right/bottom edge. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight(), x = 0, y = 0;
            if (child.getLayoutParams() instanceof MapViewLayoutParams) {
                MapViewLayoutParams params = (MapViewLayoutParams) child.getLayoutParams();
                if (params.point != null) {
                    x = params.point.x - (params.alignX == MapViewLayoutParams.ALIGN_LEFT ? 0
                            : params.alignX == MapViewLayoutParams.ALIGN_RIGHT ? w : w / 2);
                    y = params.point.y - (params.alignY == MapViewLayoutParams.ALIGN_TOP ? 0
                            : params.alignY == MapViewLayoutParams.ALIGN_CENTER_VERTICAL ? h / 2 : h);
                }
            }
            child.layout(x, y, x + w, y + h);
        }
        if (r > l && b > t) post(map::onLoaded);
    }
}
