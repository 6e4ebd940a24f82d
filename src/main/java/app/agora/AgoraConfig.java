/*
 * Holds camera capture settings, a mode value and an enabled flag.
 */
package app.agora;

import io.agora.rtc2.video.CameraCapturerConfiguration;

public class AgoraConfig {
    public int mode;

    public CameraCapturerConfiguration cameraConfig = null;

    public boolean enabled = true;
}
