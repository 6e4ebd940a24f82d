// Stands in for the app's API server (HTTP API and WebSocket), which can't be had: a small working server on
// loopback that computes its answers from what it stored and what each request carries.
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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

import javax.crypto.Cipher;

/**
 * The server: {@link #start()} binds 127.0.0.1 on a free port, {@link #baseUrl()} is the host the app is pointed at.
 * Requests are form or query parameters (the app's NameValuePair lists); answers are JSON in the shapes of the
 * app's response beans, with error_code 0 for success and error_code/error_reason otherwise. Each path has a
 * handler in a route table; unknown paths answer a JSON error and are logged to stderr.
 */
public final class LocalServer {

    /** Answers one request: a JSONObject goes out as JSON, a String as an HTML page, a byte[] as a file. */
    public interface Handler {
        Object handle(Call call);
    }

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

    /** One request: its path, its parameters (query and form merged) and its session. */
    public static final class Call {
        final LocalServer server;
        final Store store;
        final String path;
        final Map<String, String> params;
        final String sid;
        final Headers headers;
        /** The request body as sent (a PUT's file bytes). */
        final byte[] body;

        Call(LocalServer server, String path, Map<String, String> params, String sid, Headers headers, byte[] body) {
            this.server = server;
            this.store = server.store;
            this.path = path;
            this.params = params;
            this.sid = sid;
            this.headers = headers;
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
    private final Map<String, Handler> routes = new HashMap<>();
    private final KeyPair keys;
    private final HttpServer http;
    private final ExecutorService executor;
    /** Review ("AuthT") mode, sent as the client config's is_auth_version. */
    volatile boolean reviewMode;

    private LocalServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        AccountRoutes.register(this);
        SocialRoutes.register(this);
        RoomRoutes.register(this);
        FeedRoutes.register(this);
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

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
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
            Call call = new Call(this, path, params, store.newSession(userId), new Headers(), new byte[0]);
            try {
                Object answer = handler.handle(call);
                return answer instanceof JSONObject ? (JSONObject) answer : ok().fluentPut("html", answer);
            } catch (Fail fail) {
                return error(fail.code, fail.getMessage());
            }
        }
    }

    /** Registers handlers by path; a path ending in "/*" serves every path under it. */
    void route(Handler handler, String... paths) {
        for (String path : paths) {
            routes.put(path, handler);
        }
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
            boolean file = answer instanceof byte[];
            byte[] out = file ? (byte[]) answer : (html ? (String) answer
                    : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream"
                    : (html ? "text/html" : "application/json") + "; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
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
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && body.startsWith("{")) {
            JSON.parseObject(body).forEach((key, value) -> params.put(key, String.valueOf(value)));
        } else if ((type == null || !type.startsWith("multipart/")) && !"PUT".equals(exchange.getRequestMethod())) {
            readForm(body, params);
        }
        Handler handler = routes.get(path);
        int slash = path.lastIndexOf('/');
        if (handler == null && slash > 0 && path.substring(slash + 1).matches("\\d+")) {
            handler = routes.get(path.substring(0, slash));
            params.putIfAbsent("id", path.substring(slash + 1));
        }
        for (int cut = path.lastIndexOf('/'); handler == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            handler = routes.get(path.substring(0, cut) + "/*");
        }
        if (handler == null) {
            System.err.println("localserver: no route for " + exchange.getRequestMethod() + " " + path + " "
                    + params.keySet());
            throw new NotFound(path);
        }
        Call call = new Call(this, path, params, sid(exchange, params), exchange.getRequestHeaders(), bytes);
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
