/*
 * Enum of values sent as the ads request "from" field; each constant would hold its string, which
 * getValue returns unchanged.
 */
package com.app.util;

/**
 * The page an ad is asked for, sent as the "from" value of /api/ads. No page asks for ads in this
 * build, so there are no scenes yet.
 */
public enum SceneFromConst {
    ;

    private final String value;

    SceneFromConst(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
