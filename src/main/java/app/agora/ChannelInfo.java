/*
 * Carries the token, channel name and uid used for joins. mode and the other settings come from
 * AgoraConfig.
 */
package app.agora;

import io.agora.rtc2.Constants;

// 频道信息
public class ChannelInfo extends AgoraConfig {
    public String channelName = "";
    public String token;
    public int uid;
    public static int defaultRole = Constants.CLIENT_ROLE_BROADCASTER;

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "channel='" + channelName + '\'' +
                ", token='" + token + '\'' +
                ", uid=" + uid +
                '}';
    }
}
