// Stands in for the app's API server and its file storage (Aliyun OSS): /upload/prepare hands out an object key and
// STS-style credentials with the local server as the OSS endpoint, /upload/sign a URL to PUT the file to; the
// server keeps the bytes it is sent and serves them back at the path they were put at.
package localserver;

import static localserver.LocalServer.ok;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.Map;

final class UploadRoutes {
    /** The bucket named in the credentials; the OSS SDK puts to /bucket/key or /key on an IP endpoint. */
    static final String BUCKET = "uploads";

    private UploadRoutes() {
    }

    static void register(LocalServer server) {
        server.route(UploadRoutes::prepare, "/upload/prepare", "/upload/sign");
    }

    /** AliOss: a fresh object key under the scene (user, family, chat …) with the file's extension. */
    private static Object prepare(Call call) {
        call.me();
        String filename = call.p("filename");
        int dot = filename.lastIndexOf('.');
        String extension = dot >= 0 && filename.length() - dot <= 5 ? filename.substring(dot).toLowerCase() : "";
        String scene = call.p("scene").matches("[a-z_]+") ? call.p("scene") : "file";
        String key = scene + "/" + call.store.token() + extension;
        call.store.uploadKeys.add(key);
        JSONObject answer = ok().fluentPut("upload_filename", key).fluentPut("filename", filename)
                .fluentPut("content_type", contentType(key)).fluentPut("headers", Map.of());
        if (call.path.endsWith("/sign")) {
            return answer.fluentPut("signed_url", call.server.baseUrl() + "/" + BUCKET + "/" + key);
        }
        return answer.fluentPut("endpoint", call.server.baseUrl()).fluentPut("bucket", BUCKET)
                .fluentPut("access_key_id", call.store.token()).fluentPut("access_key_secret", call.store.token())
                .fluentPut("security_token", call.store.token())
                .fluentPut("expiration", String.valueOf(System.currentTimeMillis() + 3_600_000));
    }

    /** A PUT of a prepared key's bytes (OSS or signed URL); other paths are refused. */
    static Object put(LocalServer server, String path, byte[] bytes) {
        for (String key : server.store.uploadKeys) {
            if (path.endsWith("/" + key)) {
                server.store.uploadKeys.remove(key);
                server.store.files.put(path, bytes);
                return ok();
            }
        }
        throw new LocalServer.NotFound(path);
    }

    /** The URL at which the file uploaded under the key is served, or "" when nothing was uploaded under it. */
    static String url(Call call, String key) {
        if (key.isEmpty()) {
            return "";
        }
        for (String path : call.store.files.keySet()) {
            if (path.endsWith("/" + key)) {
                return call.server.baseUrl() + path;
            }
        }
        return "";
    }

    static String contentType(String path) {
        String name = path.toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (name.endsWith(".gif")) {
            return "image/gif";
        } else if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".aac") || name.endsWith(".m4a")) {
            return "audio/aac";
        }
        return "application/octet-stream";
    }
}
