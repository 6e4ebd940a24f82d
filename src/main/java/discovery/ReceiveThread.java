/*
 * Binds a UDP socket on the first free port from 21100 to 21200 and reports that port to the
 * listener, or -1 when none is free. It then reads packets until interrupted. Each packet is
 * parsed into one reused DiscoveryMessage and handed to the listener. Any reply goes out from a
 * separate socket to the sender's address, at the port named inside the message.
 */
package discovery;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import log.LogTag;
import log.Logger;

public class ReceiveThread extends Thread {


    public DiscoveryListener listener;

    /**
     * Starts at the same port that BroadcastThread tries first, and ends up holding the port that
     * was bound.
     */
    public int port = 21100;

    public volatile DatagramSocket receiveSocket;
    public DatagramSocket sendSocket;

    public boolean bound = false;

    public ReceiveThread(DiscoveryListener listener) {
        this.listener = listener;
    }

    /** receive does not wake on an interrupt, so the socket is closed to end it. */
    @Override
    public void interrupt() {
        super.interrupt();
        if (receiveSocket != null) receiveSocket.close();
    }

    @Override
    public void run() {
        try {
            sendSocket = new DatagramSocket();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, if 21100 and 21101 are taken, two SocketExceptions move port to 21102,
        // which is then bound and reported.
        while (!bound) {
            try {
                receiveSocket = new DatagramSocket(port, InetAddress.getByName("0.0.0.0"));
                receiveSocket.setBroadcast(true);
            } catch (SocketException e) {
                e.printStackTrace();
                // port taken: try the next one until the range is used up
                port++;
                if (port > 21200) {
                    break;
                }
                continue;
            } catch (Exception e) {
                e.printStackTrace();
            }
            bound = true;
            listener.onPortBound(port);
        }

        // Reached only when every port up to 21200 failed with a SocketException.
        if (!bound) {
            listener.onPortBound(-1);
            return;
        }

        // Packets longer than 64 bytes are cut to 64 by receive.
        byte[] receiveData = new byte[64];
        DiscoveryMessage msg = new DiscoveryMessage();

        while (!isInterrupted()) {
            // A fresh packet for each call restores the full buffer length, because receive
            // shrinks the packet's length to the size of the last datagram.
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            try {
                receiveSocket.receive(receivePacket);
                boolean ok = msg.parsePacket(receiveData, receivePacket.getLength());
                if (!ok) {
                    continue;
                }
                byte[] data = listener.handleMessage(msg);
                if (data == null) {
                    Logger.info(LogTag.D, "receive continue");
                    continue;
                }
                // The reply goes to msg.port, the peer's listening port, not to the packet's
                // source port, which belongs to the peer's separate send socket.
                DatagramPacket sendPacket = new DatagramPacket(data, data.length, receivePacket.getAddress(), msg.port);
                sendSocket.send(sendPacket);
            } catch (NullPointerException e) {
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Both sockets are closed on the way out, whichever way the loop ended.
        if (receiveSocket != null) receiveSocket.close();
        if (sendSocket != null) sendSocket.close();
    }
}
