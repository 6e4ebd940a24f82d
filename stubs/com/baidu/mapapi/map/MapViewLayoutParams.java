// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapViewLayoutParams (not served): places a child view of the
// map at a screen point, aligned on it by the ALIGN_* flags.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.ViewGroup;

public final class MapViewLayoutParams extends ViewGroup.LayoutParams {
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_CENTER_HORIZONTAL = 4;
    public static final int ALIGN_RIGHT = 5;
    public static final int ALIGN_TOP = 8;
    public static final int ALIGN_BOTTOM = 16;
    public static final int ALIGN_CENTER_VERTICAL = 32;

    public ELayoutMode layoutMode;
    public Point point;
    public int alignX = ALIGN_CENTER_HORIZONTAL;
    public int alignY = ALIGN_BOTTOM;

    public enum ELayoutMode {
        mapMode, absoluteMode
    }

    MapViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public static final class Builder {
        private ELayoutMode layoutMode = ELayoutMode.absoluteMode;
        private int width = WRAP_CONTENT, height = WRAP_CONTENT;
        private Point point;
        private int alignX = ALIGN_CENTER_HORIZONTAL, alignY = ALIGN_BOTTOM;

        public Builder layoutMode(ELayoutMode mode) {
            layoutMode = mode;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder point(Point point) {
            this.point = point;
            return this;
        }

        public Builder align(int alignX, int alignY) {
            this.alignX = alignX;
            this.alignY = alignY;
            return this;
        }

        public MapViewLayoutParams build() {
            MapViewLayoutParams params = new MapViewLayoutParams(width, height);
            params.layoutMode = layoutMode;
            params.point = point;
            params.alignX = alignX;
            params.alignY = alignY;
            return params;
        }
    }
}
