package app.api;

import com.app.model.protocol.bean.RedPacket;

import app.net.callbacks.RequestCallback;

/**
 * Each method delivers its RedPacket through the callback. Nothing is returned directly.
 */
public interface RedPacketApi {
    void fetchRedPacketItem(String key, RequestCallback<RedPacket> callback);

    /** Opens a wedding room blessing red packet by its id. */
    void openBlessingRedPacket(String id, RequestCallback<RedPacket> callback);
}
