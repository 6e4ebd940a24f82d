/*
 * Holds a province name, a city name and a list of City entries. The city_name accessors carry
 * serialize=false, so fastjson writes province_name and cities but leaves out city_name.
 */
package com.app.model.protocol.bean;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeTown {
    private String city_name;
    private String province_name;
    /**
     * Stored and returned as given, and null when absent.
     */
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(final List<City> cities) {
        this.cities = cities;
    }

    @JSONField(serialize = false)
    public String getCity_name() {
        return city_name;
    }

    @JSONField(serialize = false)
    public void setCity_name(final String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(final String province_name) {
        this.province_name = province_name;
    }
}
