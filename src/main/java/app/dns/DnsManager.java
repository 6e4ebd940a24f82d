/*
 * getInstance lazily creates one process-wide cache of system resolver answers, keyed by host
 * name. Entries never expire, and remove is the only way one is dropped.
 */
package app.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

/**
 * Host lookups for the HTTP and WebSocket clients. Answers are kept per host until remove drops a
 * host whose requests failed, so the next call looks it up again.
 */
public class DnsManager implements Dns {

    private static DnsManager instance;

    private final Map<String, List<InetAddress>> addresses = new ConcurrentHashMap<>();

    public static synchronized DnsManager getInstance() {
        if (instance == null) {
            instance = new DnsManager();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // A failed lookup throws before the put, so failures are not cached and the next call asks
        // again.
        List<InetAddress> result = addresses.get(hostname);
        if (result == null) {
            result = Dns.SYSTEM.lookup(hostname);
            addresses.put(hostname, result);
        }
        return result;
    }

    public void remove(String hostname) {
        // Null is skipped because ConcurrentHashMap rejects null keys.
        if (hostname != null) {
            addresses.remove(hostname);
        }
    }
}
