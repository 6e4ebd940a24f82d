package app.api;

import com.app.model.protocol.bean.RedPacket;

import app.net.callbacks.RequestCallback;

/**
 * The single method delivers its RedPacket through the callback. Nothing is returned directly.
 */
public interface RedPacketApi {
    void fetchRedPacketItem(String key, RequestCallback<RedPacket> callback);
}
