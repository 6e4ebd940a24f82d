/*
 * Beauty engine contract: initResources prepares the effect resources, start and stop switch
 * processing, beautyIsReady reports readiness, and createFuPreProcessor supplies the hook for the
 * video engine.
 */
package beauty;

import app.net.callbacks.RequestCallback;
import app.agora.VideoEngineCallback;

/** The camera beauty effects of video calls and live rooms. */
public interface BeautyManager {
    void start();

    void stop();

    boolean beautyIsReady();

    /** Loads the effect resources; the callback gets whether they are ready. */
    void initResources(RequestCallback<Boolean> callback);

    VideoEngineCallback createFuPreProcessor();
}
