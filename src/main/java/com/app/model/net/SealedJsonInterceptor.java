/*
 * Unwraps responses whose Content-Type marks the body as sealed or encoded JSON, replacing them
 * with a plain application/json response over the decoded bytes. RSA public-key decryption handles
 * the sealed kind, and Base64 decoding followed by NUtil.get1 handles the encoded kind. Responses
 * with no Content-Type or any other type pass through unchanged.
 */
package com.app.model.net;

import android.text.TextUtils;
import android.util.Base64;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import com.app.util.NUtil;
import com.app.util.RSAUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

public class SealedJsonInterceptor implements Interceptor {

    /**
     * Internal selectors passed to processed to pick the decoding path.
     */
    private final int SEALED_JSON = 1;
    private final int ENCODED_JSON = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        String type = response.header("Content-Type");
        // contains() finds the marker anywhere in the header, so a trailing charset parameter
        // still matches.
        if (TextUtils.isEmpty(type)) return response;
        try {
            if (type.contains("sealed/json")) {
                return processed(response, SEALED_JSON);
            } else if (type.contains("encoded/json")) {
                return processed(response, ENCODED_JSON);
            } else {
                return response;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // Rebuilds the response with the decoded bytes as a plain JSON body
    private Response processed(byte[] bs, Response response) {
        final Source source = Okio.source(new ByteArrayInputStream(bs));
        ResponseBody body = new ResponseBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/json");
            }

            @Override
            public long contentLength() {

                return bs.length;
            }

            @Override
            public BufferedSource source() {
                return Okio.buffer(source);
            }
        };

        Response.Builder builder = new Response.Builder();
        // Status, request and protocol are copied from the original, but its headers are not, and
        // the message becomes "sealed2application".
        builder.code(response.code());
        builder.request(response.request());
        builder.body(body);
        builder.message("sealed2application");
        builder.protocol(response.protocol());
        return builder.build();
    }

    private Response processed(Response response, int type) {
        try {
            if (response.body() != null) {
                byte[] bytes = null;
                if (type == SEALED_JSON) {
                    // bytes() reads the whole original body, so that body cannot be read again
                    // afterwards.
                    bytes = RSAUtil.decryptPublicKey(response.body().bytes());
                } else if (type == ENCODED_JSON) {
                    bytes = NUtil.get1(Base64.decode(response.body().bytes(), Base64.DEFAULT));
                }
                if (bytes != null) {
                    return processed(bytes, response);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a decoding error or a null result the body becomes a single space, because the
        // original body may already be consumed.
        return processed(" ".getBytes(StandardCharsets.UTF_8), response);
    }
}
