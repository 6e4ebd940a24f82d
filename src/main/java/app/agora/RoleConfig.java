/*
 * Holds a role number and three local media switches as public fields; toString prints all four.
 */
package app.agora;

/**
 * 角色设置，AgoraRtcManager.applyRoleConfig 一次性应用到引擎
 */
public class RoleConfig {
    public int role;
    public boolean localVideoEnabled;
    public boolean localVideoMuted;
    public boolean localAudioMuted;

    @Override
    public String toString() {
        return "RoleConfig{role=" + role + ", localVideoEnabled=" + localVideoEnabled + ", localVideoMuted="
                + localVideoMuted + ", localAudioMuted=" + localAudioMuted + "}";
    }
}
