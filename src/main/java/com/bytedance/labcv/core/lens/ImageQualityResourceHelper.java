/*
 * Holds no state; the constructor takes an Android Context and does nothing with it.
 */
package com.bytedance.labcv.core.lens;

import android.content.Context;

public class ImageQualityResourceHelper {

    public ImageQualityResourceHelper(Context context){

    }
}
