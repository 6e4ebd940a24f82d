/*
 * Holds only a city name string, which is null until set.
 */
package com.app.model.protocol.bean;

/**
 * A city of a home town.
 */
public class City {
    private String city_name;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
