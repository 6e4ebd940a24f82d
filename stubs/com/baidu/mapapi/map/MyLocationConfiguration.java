// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MyLocationConfiguration (not served): how the own-position
// layer is drawn.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public boolean isNeedAnimation;

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public static class Builder {
        private final LocationMode mode;
        private final boolean enableDirection;
        private boolean animation;
        private BitmapDescriptor arrow;

        public Builder(LocationMode mode, boolean enableDirection) {
            this.mode = mode;
            this.enableDirection = enableDirection;
        }

        public Builder setAnimation(boolean animation) {
            this.animation = animation;
            return this;
        }

        public Builder setArrow(BitmapDescriptor arrow) {
            this.arrow = arrow;
            return this;
        }

        public MyLocationConfiguration build() {
            MyLocationConfiguration configuration = new MyLocationConfiguration(mode, enableDirection, arrow);
            configuration.isNeedAnimation = animation;
            return configuration;
        }
    }
}
