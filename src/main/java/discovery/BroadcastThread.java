package discovery;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import log.LogTag;
import log.Logger;

public class BroadcastThread extends Thread {

    public DatagramSocket socket;
    public int port = 21100;
    /**
     * Cleared by setRunning(false); the loop checks it only between sends, so after being cleared
     * up to one more one-second sleep can pass before the thread ends.
     */
    public boolean running = true;
    public DiscoveryListener listener;

    public BroadcastThread(DiscoveryListener listener) {
        this.listener = listener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        try {
            InetAddress inetAddress = InetAddress.getByName("255.255.255.255");
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            byte[] data = listener.buildRequest();
            DatagramPacket datagramPacket = new DatagramPacket(data, data.length, inetAddress, port);
            // Ports 21100 to 21200 inclusive give 101 sends, so a full sweep takes about 101
            // seconds unless running is cleared first.
            while (running && port <= 21200) {
                Logger.debug(LogTag.D, "send port:" + port);
                datagramPacket.setPort(port);
                socket.send(datagramPacket);
                Thread.sleep(1000);
                port++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
