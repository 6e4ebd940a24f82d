/*
 * Coordinates discovery on top of two threads. restartReceiver starts a ReceiveThread and sets
 * this node's flag and token; once a port is bound, onPortBound stamps the port and time and
 * starts a fresh broadcast of that message. Each parsed incoming message goes through
 * handleMessage, whose returned bytes the receiver sends back. The message field is shared by the
 * receiver thread, the broadcast thread and the caller.
 */
package discovery;

import com.bee.beeprobe.BeeProbeCallback;

import log.LogTag;
import log.Logger;

public class DiscoveryServer implements DiscoveryListener {

    public ReceiveThread receiveThread;
    public BroadcastThread broadcastThread;

    public DiscoveryMessage message = new DiscoveryMessage();
    public BeeProbeCallback callback;


    public DiscoveryServer(BeeProbeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPortBound(int port) {
        Logger.info(LogTag.D, "service port:" + port);
        // This timestamp is what isOtherEarlier compares, so the side whose receiver bound first
        // counts as earlier.
        message.timestamp = System.currentTimeMillis();
        message.port = port;
        // The old sender only stops at its next loop check, so for a moment two broadcast threads
        // can overlap.
        stopBroadcast();
        startBroadcast();
    }

    @Override
    public byte[] buildRequest() {
        return message.encode();
    }


    @Override
    public byte[] handleMessage(DiscoveryMessage msg) {
        // Checked first because a broadcast also reaches this node's own receiver.
        if (DiscoveryMessage.isSameSession(message, msg)) {
            Logger.info(LogTag.D, "self send");
            return null;
        }
        if (msg.isResponse()) {
            Logger.info(LogTag.D, "response msg");
            stopBroadcast();
            return null;
        }
        // When the peer started earlier, this side stops announcing and answers with its own
        // message. Otherwise it reports the peer and answers with a probe whose flag of -1 makes
        // the peer stop broadcasting.
        if (DiscoveryMessage.isOtherEarlier(message, msg)) {
            Logger.info(LogTag.D, "msg before Me:" + message.timestamp + " " + msg.timestamp);
            stopBroadcast();
            return message.encode();
        }
        callback.reportScan(msg.flag, msg.token);
        return DiscoveryMessage.buildProbe();
    }

    public void restartReceiver(String flag, String token) {
        if (receiveThread != null && receiveThread.isAlive()) {
            // interrupt closes the old receive socket, which frees its port for the new thread.
            receiveThread.interrupt();
        }
        receiveThread = new ReceiveThread(this);
        receiveThread.start();
        message.flag = flag;
        message.token = token;
    }

    public final void startBroadcast() {
        broadcastThread = new BroadcastThread(this);
        broadcastThread.start();
    }

    public final void stopBroadcast() {
        if (broadcastThread != null) {
            Logger.info(LogTag.D, "stopSend");
            broadcastThread.setRunning(false);
        }
    }

}
