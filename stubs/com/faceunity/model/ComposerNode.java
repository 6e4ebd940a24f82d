// Stand-in for the beauty demo module's com.faceunity.model.ComposerNode (not served): one effect resource (path)
// with its parameter keys and their current intensities.
package com.faceunity.model;

public class ComposerNode {
    private final String path;
    private final String[] keyArray;
    private final float[] intensityArray;

    public ComposerNode(String path, String[] keyArray, float[] intensityArray) {
        this.path = path;
        this.keyArray = keyArray;
        this.intensityArray = intensityArray;
    }

    public String getPath() {
        return path;
    }

    public String[] getKeyArray() {
        return keyArray;
    }

    public float[] getIntensityArray() {
        return intensityArray;
    }
}
