// Stand-in for Tencent MTA's event type enum (com.tencent.wxop.stat.event; not served): the kinds of report.
package event;

/**
 * Holds only NETWORK_DETECTOR, of the SDK's many event kinds.
 */
public enum StatEventType {
    NETWORK_DETECTOR
}
