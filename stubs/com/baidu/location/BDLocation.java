// Stand-in for Baidu Location SDK's com.baidu.location.BDLocation (not served): a position fix. Coordinates that
// are not known hold Double.MIN_VALUE.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61, TypeNetWorkLocation = 161;

    double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    float radius, direction = -1;
    int locType;
    String time, coorType, city, addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    public String getCoorType() {
        return coorType;
    }

    /** 0: no check for a mocked position was made. */
    public int getMockGpsStrategy() {
        return 0;
    }

    public int getMockGpsProbability() {
        return 0;
    }

    /** The real position behind a mocked one; none is known. */
    public BDLocation getReallLocation() {
        return null;
    }

    public double getDisToRealLocation() {
        return 0;
    }
}
