/*
 * Hooks for setting up local video and running initialization steps.
 */
package app.agora;

import android.view.View;

public interface VideoEngineCallback {
    void setupLocalVideo(View v, int type);

    void initBeautyApi();

    void init();
}
