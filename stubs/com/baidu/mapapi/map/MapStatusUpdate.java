// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate (not served): a status the map moves to.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
