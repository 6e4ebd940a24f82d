/*
 * Holds no state; the constructor takes an Android Context and does nothing with it.
 */
package com.bytedance.labcv.core.algorithm;

import android.content.Context;

public class AlgorithmResourceHelper {

    public AlgorithmResourceHelper(Context context){

    }
}
