/*
 * Accumulates upload and download byte counts under one key.
 */
package app.net.callbacks;

public class TrafficEntry {
    public String key;
    public long uploadBytes;
    public long downloadBytes;

    public TrafficEntry(String key) {
        this.key = key;
    }
}
