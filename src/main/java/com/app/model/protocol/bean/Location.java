/*
 * Holds one position fix: longitude, latitude, city, address text, radius and direction, each with
 * a getter and setter. LATEST_UPDATE_TIME is static, so a single value is shared by every Location
 * instance and every thread, with no synchronization.
 */
package com.app.model.protocol.bean;

/**
 * A located position of the device. LATEST_UPDATE_TIME is when the last fix arrived (ms).
 */
public class Location {
    private double longitude;
    private double latitude;
    private String city;
    private String addrStr;
    private float radius;
    private float direction;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    /**
     * Public and not final, so any code may overwrite it. It stays 0 until something writes it.
     */
    public static long LATEST_UPDATE_TIME = 0;

    /**
     * Leaves the coordinates at 0.0 and city null.
     */
    public Location() {
    }

    /**
     * Takes longitude first and then latitude, so swapping the arguments silently places the point
     * elsewhere. Only these three fields are set: addrStr stays null and radius and direction stay
     * 0.
     */
    public Location(double longitude, double latitude, String city) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
    }
}
