// Stand-in for ByteDance CV SDK's com.bytedance.labcv.core.effect.EffectResourceHelper (not served): where the
// effect resources lie once unpacked into the app's external "assets" folder.
package com.bytedance.labcv.core.effect;

import android.content.Context;

import java.io.File;

public class EffectResourceHelper {
    private final Context context;

    public EffectResourceHelper(Context context) {
        this.context = context;
    }

    /** The composer (beauty/makeup) folder, ending with a separator; null when external storage is missing. */
    public String getComposePath() {
        File assets = context.getExternalFilesDir("assets");
        return assets == null ? null : assets.getAbsolutePath() + "/resource/ComposeMakeup.bundle/ComposeMakeup/";
    }
}
