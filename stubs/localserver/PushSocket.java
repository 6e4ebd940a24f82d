// Stands in for the app's API server: its WebSocket, which pushes messages to a logged-in user's app (the frames
// MessageManager parses as MessageP) and takes the app's delivery reports.
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app connects to {@link #url(String)} (a session's token in the query). A frame is
 * {"model":"chat","chats":[…],"error_code":0,"now_at":…}: the model names the channel and the field holding the
 * payload is the one MessageP.getMessages() reads for that model. Frames for a user with no open socket wait
 * until the user connects.
 */
final class PushSocket extends WebSocketServer {
    /** Models whose MessageP field has another name than the model. */
    private static final Map<String, String> FIELDS = Map.of("chat", "chats", "dialog", "dialogs",
            "dialog_chat", "dialog_chats", "easter_egg_gift", "gift", "full_voice_room_v1", "voice_room",
            "live_connect_mics", "live_connect_mic");
    /** MessageP fields that hold lists. */
    private static final Set<String> LISTS = Set.of("chats", "dialogs", "dialog_chats", "group_chats",
            "family_chats", "room_chats", "voice_room_chats", "wedding_room_chats");

    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<Integer, List<WebSocket>> online = new HashMap<>();
    private final Map<Integer, List<String>> waiting = new HashMap<>();
    private final Map<Integer, List<String>> sentTo = new HashMap<>();

    PushSocket(Store store) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.store = store;
        setReuseAddr(true);
        setDaemon(true);
    }

    void begin() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("WebSocket did not start");
        }
    }

    void end() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String url(String sid) {
        return "ws://127.0.0.1:" + getPort() + "/ws?token=" + sid;
    }

    /** Sends (or keeps) one frame; the caller holds the store's lock. */
    int push(int userId, String model, Object payload) {
        String field = FIELDS.getOrDefault(model, model);
        Object value = LISTS.contains(field) && !(payload instanceof List) ? Collections.singletonList(payload) : payload;
        String frame = JSON.toJSONString(new JSONObject(true).fluentPut("model", model).fluentPut(field, value)
                .fluentPut("error_code", 0).fluentPut("now_at", System.currentTimeMillis()),
                SerializerFeature.DisableCircularReferenceDetect);
        sentTo.computeIfAbsent(userId, key -> new ArrayList<>()).add(frame);
        int sent = 0;
        for (WebSocket connection : online.getOrDefault(userId, Collections.emptyList())) {
            if (connection.isOpen()) {
                connection.send(frame);
                sent++;
            }
        }
        if (sent == 0) {
            waiting.computeIfAbsent(userId, key -> new ArrayList<>()).add(frame);
        }
        return sent;
    }

    /** Every frame pushed to the user, oldest first; the caller holds the store's lock. */
    List<JSONObject> pushed(int userId) {
        List<JSONObject> frames = new ArrayList<>();
        for (String frame : sentTo.getOrDefault(userId, Collections.emptyList())) {
            frames.add(JSON.parseObject(frame));
        }
        return frames;
    }

    /** The frames kept for a user with no open socket, oldest first; the caller holds the store's lock. */
    List<String> waiting(int userId) {
        return new ArrayList<>(waiting.getOrDefault(userId, Collections.emptyList()));
    }

    /** The user's open sockets; the caller holds the store's lock. */
    int openCount(int userId) {
        int open = 0;
        for (WebSocket connection : online.getOrDefault(userId, Collections.emptyList())) {
            if (connection.isOpen()) {
                open++;
            }
        }
        return open;
    }

    /** The user's connections (a copy); the caller holds the store's lock. */
    List<WebSocket> connections(int userId) {
        return new ArrayList<>(online.getOrDefault(userId, Collections.emptyList()));
    }

    /** Whether the user has an open connection; the caller holds the store's lock. */
    boolean online(int userId) {
        for (WebSocket connection : this.online.getOrDefault(userId, Collections.emptyList())) {
            if (connection.isOpen()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        String query = handshake.getResourceDescriptor();
        String token = "";
        for (String pair : query.substring(query.indexOf('?') + 1).split("&")) {
            if (pair.startsWith("token=")) {
                token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        synchronized (store) {
            Integer userId = store.sessions.get(token);
            if (userId == null) {
                // BaseSocketManager stops the socket and fetches a new URL on a -403 "status" frame.
                connection.send("{\"model\":\"status\",\"error_code\":-403}");
                connection.close(1008, "no session");
                return;
            }
            connection.setAttachment(userId);
            online.computeIfAbsent(userId, key -> new ArrayList<>()).add(connection);
            List<String> frames = waiting.remove(userId);
            if (frames != null) {
                frames.forEach(connection::send);
            }
        }
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
        synchronized (store) {
            Integer userId = connection.getAttachment();
            if (userId != null) {
                online.getOrDefault(userId, new ArrayList<>()).remove(connection);
            }
        }
    }

    /** The app's report over the socket: {"model":"chat","action":"received","chat_ids":"1,2"}. */
    @Override
    public void onMessage(WebSocket connection, String message) {
        JSONObject report;
        try {
            report = JSON.parseObject(message);
        } catch (RuntimeException e) {
            return;
        }
        if (report == null || !"received".equals(report.getString("action"))) {
            return;
        }
        Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(report.getString("chat_ids")).split(",")));
        synchronized (store) {
            for (JSONObject chat : store.chats) {
                if (ids.contains(chat.getString("id")) && chat.getIntValue("status") < 2) {
                    chat.put("status", 2);
                }
            }
        }
    }

    @Override
    public void onError(WebSocket connection, Exception e) {
        System.err.println("localserver: WebSocket error: " + e);
    }
}
