/*
 * Adds a remote-audio mute switch to RoleConfig's role and local media switches, and sets all five
 * fields at once in its constructor.
 */
package app.agora;

/**
 * A role preset for a PK mic seat, applied with AgoraVideoEngine.setRoleConfig: the RoleConfig
 * switches in constructor order, plus whether the remote audio is muted.
 */
public class MicStyle extends RoleConfig {
    /**
     * Not printed by RoleConfig.toString.
     */
    public boolean remoteAudioMuted;

    public MicStyle(int role, boolean localVideoEnabled, boolean localVideoMuted, boolean localAudioMuted, boolean remoteAudioMuted) {
        this.role = role;
        this.localVideoEnabled = localVideoEnabled;
        this.localVideoMuted = localVideoMuted;
        this.localAudioMuted = localAudioMuted;
        this.remoteAudioMuted = remoteAudioMuted;
    }
}
