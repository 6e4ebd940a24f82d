/*
 * Holds one discovery message of five comma-separated fields: the "SayHello2022" prefix, flag,
 * token, port and timestamp. It turns the message into the bytes sent over UDP and back, passing
 * the bytes through Abc.getData9 both when encoding and before parsing. Static helpers compare two
 * messages: equal flag and token mean the same session, and the smaller timestamp marks the
 * earlier sender.
 */
package discovery;

import android.text.TextUtils;

import com.be.process.Abc;

import log.LogTag;
import log.Logger;

public class DiscoveryMessage {


    public String token;
    public String flag;
    public int port;
    public long timestamp;

    /**
     * True only when msg's timestamp is strictly smaller; equal times count as "me before". For
     * example, me 2000 and msg 1500 gives true.
     */
    public static boolean isOtherEarlier(DiscoveryMessage me, DiscoveryMessage msg) {
        Logger.debug(LogTag.D, me.timestamp + " " + msg.timestamp);
        if (me.timestamp > msg.timestamp) {
            Logger.info(LogTag.D, "other before");
            return true;
        }
        Logger.info(LogTag.D, "me before");
        return false;
    }

    public static boolean isSameSession(DiscoveryMessage me, DiscoveryMessage msg) {
        // A null flag or token on me throws NullPointerException here.
        return me.flag.equals(msg.flag) && me.token.equals(msg.token);
    }


    public static byte[] buildProbe() {
        // a flag of -1 marks the message as a response
        byte[] data = "SayHello2022,-1,,,".getBytes();
        Abc.getData9(data, data.length);
        return data;
    }

    public boolean parse(String txt) {
        Logger.debug(LogTag.D, "receive:" + txt);
        if (txt.startsWith("SayHello2022")) {
            // The -1 limit keeps trailing empty fields, so "SayHello2022,-1,,," still splits into
            // exactly five parts.
            String[] strings = txt.split(",", -1);
            if (strings.length == 5) {
                flag = strings[1];
                token = strings[2];
                String tmp = strings[3];
                // An empty or non-digit field leaves the earlier port or timestamp in place, which
                // carries over because ReceiveThread reuses one instance for every packet.
                if (!TextUtils.isEmpty(tmp) && TextUtils.isDigitsOnly(tmp)) {
                    port = Integer.parseInt(tmp);
                }
                tmp = strings[4];
                if (!TextUtils.isEmpty(tmp) && TextUtils.isDigitsOnly(tmp)) {
                    timestamp = Long.parseLong(tmp);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first len bytes are decoded, using the platform default charset.
     */
    public boolean parsePacket(byte[] data, int len) {
        Abc.getData9(data, len);
        return parse(new String(data, 0, len));
    }

    public byte[] encode() {
        String data = "SayHello2022" + "," + flag + "," + token + "," + port + "," + timestamp;
        byte[] d = data.getBytes();
        Abc.getData9(d, d.length);
        Logger.debug(LogTag.D, "send:" + new String(d));
        return d;
    }

    public boolean isResponse() {
        if (flag.equals("-1")) {
            return true;
        }
        return false;
    }
}
