/*
 * Callbacks that ReceiveThread and BroadcastThread use to report the bound port, fetch the bytes
 * to broadcast and answer received messages.
 */
package discovery;

public interface DiscoveryListener {

    void onPortBound(int port);

    byte[] buildRequest();

    /**
     * ReceiveThread sends nothing back when this returns null.
     */
    byte[] handleMessage(DiscoveryMessage msg);

}
