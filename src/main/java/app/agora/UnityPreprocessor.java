/*
 * Implements the video engine callback with one lazily created shared instance. Local view setup
 * is routed to the AgoraVideoEngine singleton, and beauty initialization is started through
 * VideoEngineHelper. init itself only writes a log line.
 */
package app.agora;

import android.view.View;

import com.app.util.MLog;

public class UnityPreprocessor implements VideoEngineCallback {

    public String tag = "PreprocessorUnity";
    public static volatile UnityPreprocessor instance;
    public UnityPreprocessor() {
    }

    //获取单一实例
    public static UnityPreprocessor getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once an
        // instance exists. The inner check stops two threads that both saw null from each creating
        // one.
        if (instance == null) {
            synchronized (UnityPreprocessor.class) {
                if (instance == null) {
                    instance = new UnityPreprocessor();
                }
            }
        }
        return instance;
    }

    @Override
    public void init() {
        MLog.e(tag, "initPreprocessor: ");
    }

    @Override
    public void setupLocalVideo(View view, int mRenderMode) {
        AgoraVideoEngine.getInstance().setupLocalView(view, mRenderMode);
    }


    @Override
    public void initBeautyApi() {
        // Passes itself as the callback for the helper to use.
        VideoEngineHelper.startInit(this);
    }
}
