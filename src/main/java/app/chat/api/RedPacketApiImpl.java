/*
 * Sends the two red-packet requests, a detail lookup and an open-blessing call, through the shared
 * HttpManager. Each sends the packet id as its single "id" parameter and delivers a RedPacket
 * response through the callback. A lazily created singleton, returned as the RedPacketApi
 * interface, is the only state.
 */
package app.chat.api;

import com.app.model.net.NameValuePair;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.net.HttpManager;

import java.util.ArrayList;
import java.util.List;

import app.api.RedPacketApi;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

public class RedPacketApiImpl implements RedPacketApi{
    public static RedPacketApiImpl instance;

    public static RedPacketApi getInstance() {
        if (instance == null) {
            instance = new RedPacketApiImpl();
        }
        return instance;
    }

    @Override
    public void fetchRedPacketItem(String id, RequestCallback<RedPacket> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/red_packets/detail");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", id));
        HttpManager.getInstance().requestAsync(
                RedPacket.class,
                url,
                params,
                callback);
    }

    @Override
    public void openBlessingRedPacket(String id, RequestCallback<RedPacket> callback) {
        // Takes the same id parameter and response type as the detail lookup; only the endpoint
        // differs.
        String url = AppRuntime.getInstance().getUrl("/api/red_packets/open_blessing");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", id));
        HttpManager.getInstance().requestAsync(RedPacket.class, url, params, callback);
    }

}
