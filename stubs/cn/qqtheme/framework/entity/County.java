// Stand-in for WheelPicker's County: a county of a city.
package cn.qqtheme.framework.entity;

public class County extends Area {
    public County(String areaName) {
        super(areaName);
    }
}
