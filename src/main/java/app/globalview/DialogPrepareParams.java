package app.globalview;

import com.app.model.protocol.bean.User;

/**
 * An outgoing call before it is placed: whom it goes to, from which page (call_from) and room,
 * and the call type. skipCheck starts it without the plugin-upgrade check.
 */
public class DialogPrepareParams {
    private User user;
    private String actionSrc;
    private String roomIdSrc;
    private boolean skipCheck;
    private String type;
    private String childType;

    public User getReceiver() {
        return user;
    }

    /** The receiver's id, 0 without a receiver. */
    public int getReceiverId() {
        return user == null ? 0 : user.getId();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCallFrom() {
        return actionSrc;
    }

    public void setActionSrc(String actionSrc) {
        this.actionSrc = actionSrc;
    }

    public void setRoomIdSrc(String roomIdSrc) {
        this.roomIdSrc = roomIdSrc;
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
