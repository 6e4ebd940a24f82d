/*
 * Extends Location with a location key, an owner uid, a selection flag for lists and a distance
 * value.
 */
package com.app.model.protocol.bean;

public class BaseLocation extends Location {
    private String location_key;
    private String uid;
    private boolean selected;
    /**
     * distance is a double with no unit fixed by this class, and it stays 0.0 until set.
     */
    private double distance;


    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLocation_key() {
        return location_key;
    }

    public void setLocation_key(String location_key) {
        this.location_key = location_key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
