/*
 * Extends BaseContent with the data of a location message: content text, an address, an
 * address_detail, a map image_url, and latitude and longitude as doubles. The strings and the
 * coordinates are separate fields, so nothing keeps the address in step with the coordinates.
 */
package com.app.model.protocol.bean;

/**
 * A location message: the place, its detail, the map snapshot and the coordinates.
 */
public class MapLocation extends BaseContent {
    private String content;
    private String address;
    private String address_detail;
    private String image_url;
    /**
     * Latitude is declared before longitude here, while the Location constructor takes longitude
     * first, so copying between the two classes by position swaps them; copy by name instead.
     * Unset coordinates read 0.0, which is a real point, so 0.0 cannot show that a value is
     * missing.
     */
    private double latitude;
    private double longitude;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
