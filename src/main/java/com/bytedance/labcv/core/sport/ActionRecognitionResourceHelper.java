/*
 * Holds no state; the constructor takes an Android Context and does nothing with it.
 */
package com.bytedance.labcv.core.sport;

import android.content.Context;

public class ActionRecognitionResourceHelper {

    public ActionRecognitionResourceHelper(Context context){

    }
}
