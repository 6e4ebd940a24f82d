/*
 * A mutable holder that the router fills through setters and the call flow reads back; the setter
 * names differ from the fields they write, so setActionSrc feeds getType and setRoomIdSrc feeds
 * getCallFrom.
 */
package app.globalview;

import com.app.model.protocol.bean.User;

/**
 * An outgoing call before it is placed: whom it goes to, its type and from which page (call_from).
 * The router fills it as openUserAction(user, type, from): "video" or "audio" comes in through
 * setActionSrc ("video" from a chat's call button), the source page (e.g. "video_dating") through
 * setRoomIdSrc. skipCheck starts it without the plugin-upgrade check.
 */
public class DialogPrepareParams {
    private User user;
    private String type;
    private String callFrom;
    private boolean skipCheck;
    private String childType;

    /**
     * Returns the same User object that was given to setUser, and null until one is set.
     */
    public User getReceiver() {
        return user;
    }

    /** The receiver's id, 0 without a receiver. */
    public int getReceiverId() {
        // Guards against a missing user so callers can compare ids without a null check; for
        // example, with no setUser call this gives 0.
        return user == null ? 0 : user.getId();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCallFrom() {
        return callFrom;
    }

    /** The call's type, "video" or "audio". */
    public void setActionSrc(String actionSrc) {
        this.type = actionSrc;
    }

    /** The page the call starts from, sent as call_from; "" for none. */
    public void setRoomIdSrc(String roomIdSrc) {
        this.callFrom = roomIdSrc;
    }

    public boolean isSkipCheck() {
        return skipCheck;
    }

    public String getType() {
        return type;
    }

    public String getChildType() {
        return childType;
    }
}
