// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapPoi (not served): a point of interest tapped on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    public String name;
    public LatLng position;
}
