package com.pellalia.media;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    public static final class string extends com.bravatro.assemble.R.string {
    public static final int app_name = 2131886139;
    }
}
