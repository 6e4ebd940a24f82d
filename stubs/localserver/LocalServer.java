// Stands in for the app's API server (HTTP API and WebSocket), which can't be had: a small working server on
// loopback that computes its answers from what it stored and what each request carries.
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * The server: {@link #start()} binds 127.0.0.1 on a free port, {@link #baseUrl()} is the host the app is pointed at.
 * Requests are form or query parameters (the app's NameValuePair lists); answers are JSON in the shapes of the
 * app's response beans, with error_code 0 for success and error_code/error_reason otherwise. Each path has a
 * handler in a route table; unknown paths answer a JSON error and are logged to stderr.
 */
public final class LocalServer {

    /** Answers one request: a JSONObject goes out as JSON, a String as an HTML page. */
    public interface Handler {
        Object handle(Call call);
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Thrown by a handler to answer an error (code -1 unless given; -100 means login needed). */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String reason) {
            super(reason, null, false, false);
            this.code = code;
        }
    }

    /** The answer to a path no handler serves: HTTP 404 with a JSON error. */
    static final class NotFound extends Fail {
        NotFound(String path) {
            super(-1, "no such path: " + path);
        }
    }

    /** An answer sent as it is: bytes of a content type, with extra headers. */
    static final class Raw {
        final byte[] bytes;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** One request: its path, its parameters (query and form merged), its session and its raw body. */
    public static final class Call {
        final LocalServer server;
        final Store store;
        final String path;
        final Map<String, String> params;
        final String sid;
        final Headers headers;
        final String method;
        final byte[] body;

        Call(LocalServer server, String path, Map<String, String> params, String sid, Headers headers) {
            this(server, path, params, sid, headers, "POST", new byte[0]);
        }

        Call(LocalServer server, String path, Map<String, String> params, String sid, Headers headers, String method,
                byte[] body) {
            this.server = server;
            this.store = server.store;
            this.path = path;
            this.params = params;
            this.sid = sid;
            this.headers = headers;
            this.method = method;
            this.body = body;
        }

        String p(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int i(String name, int fallback) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user of this session, or null. */
        JSONObject meOrNull() {
            Integer id = sid == null ? null : store.sessions.get(sid);
            return id == null ? null : store.users.get(id);
        }

        JSONObject me() {
            JSONObject me = meOrNull();
            if (me == null) {
                throw new Fail(-100, "请先登录");
            }
            return me;
        }

        /** The stored user that the named parameter gives, or an error answer. */
        JSONObject user(String name) {
            JSONObject user = store.user(p(name));
            check(user != null, "用户不存在");
            return user;
        }

        /** A parameter the app may send RSA-encrypted with the public key (NameValuePair(true, …)). */
        String plain(String name) {
            return server.decrypt(p(name));
        }
    }

    final Store store = new Store();
    final PushSocket socket;
    final MoneyRoutes money;
    /** The message part's routes, whose state the tests and the chat routes read. */
    final MessageRoutes messages;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Handlers of every path under a prefix (e.g. stored files), tried when no exact route serves. */
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final KeyPair keys;
    private final HttpServer http;
    private final ExecutorService executor;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "localserver-timer");
        thread.setDaemon(true);
        return thread;
    });
    /** The one-to-one calls, which a quick call's match also places. */
    CallRoutes calls;
    /** The family paths' own state (join requests, mutes, black lists, sign-ins, treasure boxes). */
    FamilyRoutes familyRoutes;
    /** The live rooms' own records (room chats, likes, reports). */
    LiveRoutes liveRoutes;
    /** The settings, safety and mini-game paths' own records. */
    SettingsRoutes settings;
    /** The voice rooms' chats, auctions and fights. */
    VoiceRoomRoutes voiceRooms;
    /** The weddings and their rooms. */
    WeddingRoutes weddings;
    /** Review ("AuthT") mode, sent as the client config's is_auth_version. */
    volatile boolean reviewMode;
    /** A blocked district: is_auth_block_district (AuthT screens, the main screen's own layout) and is_block_district. */
    volatile boolean authBlockDistrict, blockDistrict;

    private LocalServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        AccountRoutes.register(this);
        SocialRoutes.register(this);
        RoomRoutes.register(this);
        CallRoutes.register(this);
        FeedRoutes.register(this);
        ProfileRoutes.register(this);
        UploadRoutes.register(this);
        messages = MessageRoutes.register(this);
        FamilyRoutes.register(this);
        SettingsRoutes.register(this);
        DiscoveryRoutes.register(this);
        VoiceRoomRoutes.register(this);
        WeddingRoutes.register(this);
        LiveRoutes.register(this);
        money = MoneyRoutes.register(this);
        socket = new PushSocket(store);
        socket.begin();
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "localserver-http");
            thread.setDaemon(true);
            return thread;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server with an empty store on 127.0.0.1 and a free port. */
    public static LocalServer start() {
        try {
            return new LocalServer();
        } catch (Exception e) {
            throw new IllegalStateException("local server did not start", e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        timer.shutdownNow();
        socket.end();
    }

    /** The API host, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last code sent to this mobile that no login has used yet, or null. Never sent over HTTP. */
    public String lastCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    /** The RSA public key (Base64 X.509) for AppConfig.strPubK; the server decrypts such fields. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /**
     * Pushes a message of the given model (channel), e.g. "chat", "interaction", "gift", to the user's open
     * WebSockets, or keeps it until the user connects. Returns the number of sockets it went to.
     */
    public int push(int userId, String model, Object payload) {
        synchronized (store) {
            return socket.push(userId, model, payload);
        }
    }

    /** The frames pushed to a user so far, oldest first, whether or not the user's app was connected. */
    public List<JSONObject> pushed(int userId) {
        synchronized (store) {
            return socket.pushed(userId);
        }
    }

    /** The frames kept for a user whose app has no open socket, oldest first: what that user's app gets on connecting. */
    public List<String> waitingFrames(int userId) {
        synchronized (store) {
            return socket.waiting(userId);
        }
    }

    /** How many WebSockets the user's app holds open now. */
    public int openSockets(int userId) {
        synchronized (store) {
            return socket.openCount(userId);
        }
    }

    /** Adds a user with a complete profile, who logs in with the given mobile (null: none), and returns its id. */
    public int addUser(String mobile, String nickname, int sex) {
        synchronized (store) {
            JSONObject user = store.createUser(mobile, nickname, sex);
            user.put("is_profile_complete", true);
            return user.getIntValue("id");
        }
    }

    /** Adds to a user's balance: recharges never do (payments answer unpaid), so tests give coins this way. */
    public void credit(int userId, long amount) {
        synchronized (store) {
            store.balances.merge(userId, amount, Long::sum);
        }
    }

    /** Ends the user's sessions, as a logout on the server does, and closes the user's WebSockets. */
    public void endSessions(int userId) {
        List<WebSocket> connections;
        synchronized (store) {
            store.sessions.values().removeIf(sessionUser -> sessionUser == userId);
            connections = socket.connections(userId);
        }
        // Closed outside the store's lock: the socket's close callback takes that lock.
        connections.forEach(connection -> connection.close(1000, "session ended"));
    }

    /** The system assistant (user 1) tells the user something: a text message on the "chat" channel. */
    public void sendSystemMessage(int userId, String text) {
        synchronized (store) {
            messages.systemMessage(store.users.get(userId), text);
        }
    }

    /** Whether the user's app holds an open WebSocket. */
    public boolean online(int userId) {
        synchronized (store) {
            return socket.online(userId);
        }
    }

    /** The one-to-one messages between the two users that the first has not deleted, oldest first. */
    public List<JSONObject> chats(int userId, int otherId) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (store) {
            for (JSONObject chat : store.chats) {
                int from = chat.getIntValue("sender_id");
                int to = chat.getJSONObject("receiver").getIntValue("id");
                boolean between = from == userId && to == otherId || from == otherId && to == userId;
                JSONArray deletedBy = chat.getJSONArray("deleted_by");
                if (between && (deletedBy == null || !deletedBy.contains(userId))) {
                    list.add(chat);
                }
            }
        }
        return list;
    }

    /** The messages of a chat group, oldest first. */
    public List<JSONObject> groupChats(int groupId) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (store) {
            for (JSONObject chat : messages.groupChats) {
                if (chat.getIntValue("group_id") == groupId) {
                    list.add(chat);
                }
            }
        }
        return list;
    }

    /** The ratings users gave customer service ({chat_id, user_id, star, content}). */
    public List<JSONObject> serviceComments() {
        synchronized (store) {
            return new ArrayList<>(messages.serviceComments);
        }
    }

    /**
     * Marks the order paid, as the payment provider's notice would: the user gets the product's diamonds and an
     * "order" push with the new balance. Returns the balance. Only a test calls this; the app's payments stay unpaid.
     */
    public long markPaid(String paymentNo) {
        synchronized (store) {
            for (JSONObject order : store.orders) {
                if (order.getString("payment_no").equals(paymentNo) && order.getIntValue("paid_status") == 0) {
                    int userId = order.getIntValue("user_id");
                    order.put("paid_status", 1);
                    long balance = store.balances.merge(userId, order.getLongValue("diamonds"), Long::sum);
                    socket.push(userId, "order", new JSONObject(true).fluentPut("status", "paid")
                            .fluentPut("description", "充值成功，获得" + order.getIntValue("diamonds") + "钻石")
                            .fluentPut("balance", new JSONObject(true).fluentPut("account_type", 1)
                                    .fluentPut("amount", balance)));
                    return balance;
                }
            }
            throw new IllegalArgumentException("no unpaid order " + paymentNo);
        }
    }

    /** The user's orders (copies), oldest first: payment_no, product_id, payment_channel_id, paid_status … */
    public List<JSONObject> orders(int userId) {
        synchronized (store) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject order : store.orders) {
                if (order.getIntValue("user_id") == userId) {
                    list.add((JSONObject) order.clone());
                }
            }
            return list;
        }
    }

    /**
     * Starts a red-packet rain for the user, as the server's activity would: the amount split into drops, told to
     * the app by an interaction push (a countdown, then the rain). Returns the rain's id.
     */
    public int startRedPacketRain(int userId, int amount, int drops, int readySeconds, int rainSeconds) {
        synchronized (store) {
            return money.startRain(this, store, userId, amount, drops, readySeconds, rainSeconds).getIntValue("id");
        }
    }

    /**
     * Runs the action while the server holds back its answers (requests wait until it returns), as on a phone,
     * where a screen is laid out before the network answers what it asked for.
     */
    public <T> T holdingAnswers(java.util.function.Supplier<T> action) {
        synchronized (store) {
            return action.get();
        }
    }

    /**
     * The token that the carrier's one-key service hands the app for this number (offered to the one-key stand-in
     * by a test); the server exchanges it for the number once, as it would with the carrier.
     */
    public String carrierToken(String mobile) {
        synchronized (store) {
            String token = store.token();
            store.carrierTokens.put(token, mobile);
            return token;
        }
    }

    /**
     * Punishes the user (type "ban": logins are refused and the user may appeal through punish_complain_account; any
     * other type, e.g. "chat_forbidden", only restricts, and the user may complain through punish_complain). Returns
     * the punishment's id (its scene_id).
     */
    public int punish(int userId, String type, String reason) {
        synchronized (store) {
            int id = Integer.parseInt(store.newId());
            store.punishments.add(new JSONObject(true).fluentPut("id", id).fluentPut("user_id", userId)
                    .fluentPut("type", type).fluentPut("reason", reason)
                    .fluentPut("created_at", System.currentTimeMillis()));
            if ("ban".equals(type)) {
                store.sessions.values().removeIf(sessionUser -> sessionUser == userId);
            }
            return id;
        }
    }

    /** The complaints and appeals the server stored for this user, oldest first (copies). */
    public List<JSONObject> complaints(int userId) {
        synchronized (store) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject complaint : store.complaints) {
                if (complaint.getIntValue("user_id") == userId) {
                    list.add((JSONObject) complaint.clone());
                }
            }
            return list;
        }
    }

    /**
     * What the settings and safety paths kept: "reports" (/api/users/report), "complaints" (about users, through
     * /api/friends/complain), "advises" (feedback), as copies, oldest first.
     */
    public List<JSONObject> records(String kind) {
        synchronized (store) {
            List<JSONObject> list = kind.equals("reports") ? settings.reports
                    : kind.equals("complaints") ? settings.complaints : settings.advises;
            List<JSONObject> copies = new ArrayList<>();
            for (JSONObject record : list) {
                copies.add((JSONObject) record.clone());
            }
            return copies;
        }
    }

    /** The one-to-one messages stored for the user (what was pushed or kept for its app), oldest first. */
    public List<JSONObject> messagesTo(int userId) {
        synchronized (store) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject chat : store.chats) {
                if (chat.getJSONObject("receiver").getIntValue("id") == userId) {
                    list.add((JSONObject) chat.clone());
                }
            }
            return list;
        }
    }

    /** The bytes of an uploaded file by the key or URL the upload answered, or null. */
    public byte[] file(String keyOrUrl) {
        synchronized (store) {
            String prefix = "/" + UploadRoutes.BUCKET + "/";
            int at = keyOrUrl.indexOf(prefix);
            return store.files.get(at < 0 ? keyOrUrl : keyOrUrl.substring(at + prefix.length()));
        }
    }

    /** Publishes a new app version, which /api/soft_versions/upgrade offers to apps with an older version_code. */
    public void release(int versionCode, String versionName) {
        synchronized (store) {
            settings.latestVersionCode = versionCode;
            settings.latestVersionName = versionName;
        }
    }

    /** The server's review of the real-person photo a user submitted: the check passes (1) or fails (2). */
    public void reviewRealPerson(int userId, boolean passed) {
        synchronized (store) {
            JSONObject user = store.users.get(userId);
            if (user.getIntValue("real_person_status") != 0) {
                throw new IllegalStateException("no real-person photo waits for review");
            }
            user.put("real_person_status", passed ? 1 : 2);
            user.put("real_person_status_text", passed ? "已认证" : "未通过");
        }
    }

    /** How long a voice-room PK fight lasts from its start, in seconds (300 unless set). */
    public void setFightSeconds(int seconds) {
        synchronized (store) {
            voiceRooms.fightSeconds = seconds;
        }
    }

    /** Runs the task (which takes the store's lock itself) after the given seconds, as the server's clock does. */
    void schedule(int seconds, Runnable task) {
        timer.schedule(task, seconds, TimeUnit.SECONDS);
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    /** The client config's district flags: is_auth_block_district and (live rooms) is_block_district. */
    public void setBlockedDistrict(boolean authBlockDistrict, boolean blockDistrict) {
        this.authBlockDistrict = authBlockDistrict;
        this.blockDistrict = blockDistrict;
    }

    /**
     * Calls a path as the given user's own app would (with a session of that user), e.g. another member answering
     * a call or sending a message; keyValues are the request's parameters, name then value. Returns the answer.
     */
    public JSONObject request(int userId, String path, String... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        synchronized (store) {
            Handler handler = routes.get(path);
            if (handler == null) {
                throw new IllegalArgumentException("no route for " + path);
            }
            Call call = new Call(this, path, params, store.newSession(userId), new Headers());
            try {
                Object answer = handler.handle(call);
                return answer instanceof JSONObject ? (JSONObject) answer : ok().fluentPut("html", answer);
            } catch (Fail fail) {
                return error(fail.code, fail.getMessage());
            }
        }
    }

    /** Uploads a file as the given user's app would (/upload/prepare, then the PUT of its bytes); returns its key. */
    public String upload(int userId, String filename, byte[] bytes) {
        String key = request(userId, "/upload/prepare", "filename", filename, "scene", "file").getString("upload_filename");
        synchronized (store) {
            store.files.put(key, bytes);
        }
        return key;
    }

    void route(Handler handler, String... paths) {
        for (String path : paths) {
            routes.put(path, handler);
        }
    }

    /** Serves every path that starts with the prefix (and has no route of its own). */
    void routePrefix(Handler handler, String prefix) {
        prefixRoutes.put(prefix, handler);
    }

    static JSONObject ok() {
        return error(0, "");
    }

    static JSONObject error(int code, String reason) {
        return new JSONObject(true).fluentPut("error", code).fluentPut("error_code", code)
                .fluentPut("error_reason", reason);
    }

    static void check(boolean condition, String reason) {
        if (!condition) {
            throw new Fail(-1, reason);
        }
    }

    /** One page of a list under the given key, with CoreListProtocol's current_page/total_page. */
    static JSONObject page(Call call, List<?> all, String key) {
        int perPage = Math.max(1, call.i("per_page", 20));
        int page = Math.max(1, call.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * perPage);
        return ok().fluentPut(key, new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage))))
                .fluentPut("current_page", page).fluentPut("per_page", perPage)
                .fluentPut("total_page", Math.max(1, (all.size() + perPage - 1) / perPage))
                .fluentPut("total_entries", all.size());
    }

    private String decrypt(String value) {
        if (value.matches("[0-9+ -]*")) {
            return value;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] bytes = cipher.doFinal(Base64.getDecoder().decode(value.replace(' ', '+')));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            answer = answer(exchange);
        } catch (Fail fail) {
            answer = error(fail.code, fail.getMessage());
            status = fail instanceof NotFound ? 404 : 200;
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            answer = error(-1, "server error: " + e);
            status = 500;
        }
        try {
            boolean html = answer instanceof String;
            byte[] out;
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                out = raw.bytes;
                exchange.getResponseHeaders().set("Content-Type", raw.type);
                raw.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
            } else {
                out = (html ? (String) answer
                        : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect))
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type",
                        (html ? "text/html" : "application/json") + "; charset=utf-8");
            }
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(status, head || out.length == 0 ? -1 : out.length);
            if (!head) {
                exchange.getResponseBody().write(out);
            }
        } finally {
            exchange.close();
        }
    }

    /** Reads the request, finds its handler (a trailing number may be an id) and runs it under the store's lock. */
    private Object answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, String> params = new LinkedHashMap<>();
        readForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String method = exchange.getRequestMethod();
        if (type != null && type.contains("json") && body.startsWith("{")) {
            JSON.parseObject(body).forEach((key, value) -> params.put(key, String.valueOf(value)));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(raw, type, params);
        } else if (!"PUT".equals(method)) {
            readForm(body, params);
        }
        Handler handler = routes.get(path);
        for (Map.Entry<String, Handler> prefix : prefixRoutes.entrySet()) {
            if (handler == null && path.startsWith(prefix.getKey())) {
                handler = prefix.getValue();
            }
        }
        int slash = path.lastIndexOf('/');
        if (handler == null && slash > 0 && path.substring(slash + 1).matches("\\d+")) {
            handler = routes.get(path.substring(0, slash));
            params.putIfAbsent("id", path.substring(slash + 1));
        }
        if (handler == null) {
            System.err.println("localserver: no route for " + exchange.getRequestMethod() + " " + path + " "
                    + params.keySet());
            throw new NotFound(path);
        }
        Call call = new Call(this, path, params, sid(exchange, params), exchange.getRequestHeaders(), method, raw);
        synchronized (store) {
            return handler.handle(call);
        }
    }

    /** The session id: a sid parameter, a sid header or a sid cookie. */
    private static String sid(HttpExchange exchange, Map<String, String> params) {
        String sid = params.get("sid");
        if (sid == null || sid.isEmpty()) {
            sid = exchange.getRequestHeaders().getFirst("sid");
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if ((sid == null || sid.isEmpty()) && cookie != null) {
            for (String part : cookie.split(";")) {
                if (part.trim().startsWith("sid=")) {
                    sid = part.trim().substring(4);
                }
            }
        }
        return sid;
    }

    /** A multipart/form-data body: its text parts into the parameters (file parts are left out). */
    private static void readMultipart(byte[] body, String type, Map<String, String> params) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int from = text.indexOf(boundary);
        while (from >= 0) {
            int start = from + boundary.length();
            int next = text.indexOf(boundary, start);
            if (next < 0 || text.startsWith("--", start)) {
                break;
            }
            String part = text.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            String headers = split > 0 ? part.substring(0, split) : "";
            Matcher name = PART_NAME.matcher(headers);
            if (name.find() && !headers.contains("filename=")) {
                byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2))
                        .getBytes(StandardCharsets.ISO_8859_1);
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            from = next;
        }
    }

    private static void readForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                into.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
