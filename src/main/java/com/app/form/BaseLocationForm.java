/*
 * Carries a place on top of VideoForm: a longitude and latitude pair, an address with a detail
 * line, a type string and an integer scene_id. Each field has a plain getter and setter with no
 * checks or conversion. Nothing ties the fields together, so coordinates can be set without an
 * address, or the other way round.
 */
package com.app.form;

import com.app.model.form.VideoForm;

public class BaseLocationForm extends VideoForm{

    /**
     * Unset coordinates stay at 0.0, which looks the same as a real position at zero.
     */
    private double longitude;
    private double latitude;
    private String address;
    private String address_detail;
    private String type;
    private int scene_id;

    public String getAddress() {
        return address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getScene_id() {
        return scene_id;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setScene_id(int scene_id) {
        this.scene_id = scene_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists only the fields declared here, not those inherited from VideoForm. Strings are wrapped
     * in single quotes, so a null address prints as 'null'.
     */
    @Override
    public String toString() {
        return "BaseLocationForm{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", address='" + address + '\'' +
                ", address_detail='" + address_detail + '\'' +
                ", type='" + type + '\'' +
                ", scene_id=" + scene_id +
                '}';
    }
}
