// Stand-in for VAP's mix Resource: one replaceable image or text source of the animation (its id, type and tag from
// the vapc config) with the bitmap fetched for it.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class Resource {
    public final String id, type, tag;
    public Bitmap bitmap;

    public Resource(String id, String type, String tag) {
        this.id = id;
        this.type = type;
        this.tag = tag;
    }

    /** The tag the caller set for this source. */
    public String getTag() {
        return tag;
    }
}
