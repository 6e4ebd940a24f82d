/*
 * Carries one volume report: each speaker's engine info and the total volume.
 */
package app.agora;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * Volume report handed to AgoraStatusListener with status 53.
 */
public class AudioVolumeData extends ResultHolder {
    public IRtcEngineEventHandler.AudioVolumeInfo[] speakers;
    public int totalVolume;
}
