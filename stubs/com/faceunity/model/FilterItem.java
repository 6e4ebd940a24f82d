// Stand-in for the beauty demo module's com.faceunity.model.FilterItem (not served): a filter (its resource folder
// and intensity) or a group of filters.
package com.faceunity.model;

public class FilterItem extends EffectButtonItem {
    private final String resource;
    private float intensity;

    public FilterItem(int id, int title, int icon) {
        this(id, title, icon, "", 0f);
    }

    public FilterItem(int id, int title, int icon, String resource, float intensity, FilterItem... children) {
        super(id, title, icon, null, false, children);
        this.resource = resource;
        this.intensity = intensity;
    }

    public String getResource() {
        return resource;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
