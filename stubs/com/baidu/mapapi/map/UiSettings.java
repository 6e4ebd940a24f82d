// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.UiSettings (not served): gesture switches of the map.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean enlargeCenterWithDoubleClick;

    public void setEnlargeCenterWithDoubleClickEnable(boolean enable) {
        enlargeCenterWithDoubleClick = enable;
    }
}
