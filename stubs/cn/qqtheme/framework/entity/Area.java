// Stand-in for WheelPicker's Area: a named place shown in the address picker.
package cn.qqtheme.framework.entity;

public class Area {
    private final String areaName;

    public Area(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
