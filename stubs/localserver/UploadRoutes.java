// Stands in for the app's API server and its object store (Aliyun OSS): /upload/prepare and /upload/sign hand out an
// object key with credentials or a signed URL on this server; the OSS SDK's PUT (path style, bucket "oss") or the
// signed PUT stores the bytes, which are served back at /oss/<key>.
package localserver;

import static localserver.LocalServer.ok;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;
import localserver.LocalServer.Raw;

import java.util.Arrays;

final class UploadRoutes {
    static final String BUCKET = "oss";

    private UploadRoutes() {
    }

    static void register(LocalServer server) {
        server.route(UploadRoutes::prepare, "/upload/prepare", "/upload/sign");
        server.routePrefix(UploadRoutes::file, "/" + BUCKET + "/");
    }

    /** AliOss: a fresh object key under the scene, short-lived credentials, and the signed URL of the key. */
    private static Object prepare(Call call) {
        String name = call.p("filename");
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^.\\w]", "") : "";
        String scene = call.p("scene").matches("\\w+") ? call.p("scene") : "file";
        String key = scene + "/" + call.store.token() + extension;
        return ok().fluentPut("status_code", 200).fluentPut("access_key_id", "local")
                .fluentPut("access_key_secret", call.store.token()).fluentPut("security_token", call.store.token())
                .fluentPut("expiration", System.currentTimeMillis() / 1000 + 900)
                .fluentPut("endpoint", call.server.baseUrl()).fluentPut("bucket", BUCKET)
                .fluentPut("upload_filename", key).fluentPut("filename", key)
                .fluentPut("content_type", "application/octet-stream").fluentPut("headers", new JSONObject())
                .fluentPut("signed_url", url(call, key));
    }

    /** PUT stores the body under the key; GET (or HEAD) serves it back. */
    private static Object file(Call call) {
        String key = call.path.substring(BUCKET.length() + 2);
        if ("PUT".equals(call.method)) {
            // A PUT is stored without checking the access key, token or signature, unlike OSS,
            // which refuses a badly signed request.
            call.store.files.put(key, call.body);
            Raw answer = new Raw(new byte[0], "application/octet-stream");
            // This ETag is the hex of Java's array hash of the body, not the upper-case hex MD5 of
            // the content that OSS returns for a simple upload.
            answer.headers.put("ETag", "\"" + Integer.toHexString(Arrays.hashCode(call.body)) + "\"");
            answer.headers.put("x-oss-request-id", call.store.token());
            return answer;
        }
        byte[] bytes = call.store.files.get(key);
        if (bytes == null) {
            throw new LocalServer.NotFound(call.path);
        }
        return new Raw(bytes, key.endsWith(".png") ? "image/png" : key.matches(".*\\.jpe?g") ? "image/jpeg"
                : "application/octet-stream");
    }

    /** The URL a stored object is served at; anything else (a full URL, an empty value) stays as it is. */
    static String url(Call call, String key) {
        return key.isEmpty() || key.contains("://") ? key : call.server.baseUrl() + "/" + BUCKET + "/" + key;
    }

    /** Whether the server holds the object with this key. */
    static boolean stored(Call call, String key) {
        return call.store.files.containsKey(key);
    }
}
