/*
 * Serves GET requests from ApiCache when it holds bytes for the exact URL string, returning a
 * built JSON response without touching the network. Other methods, cache misses and lookup errors
 * go on to the next interceptor.
 */
package com.app.model.net;

import app.net.callbacks.ApiCache;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

public class ApiCacheInterceptor implements Interceptor {


    // Wraps cached bytes in a synthetic JSON response
    private Response processed(byte[] bs, Request request) {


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
                // Each call wraps the same underlying stream, so the body bytes can be read
                // through only once.
                return Okio.buffer(source);
            }
        };

        Response.Builder builder = new Response.Builder();
        // Status 299 with the message "cache" sets this response apart from ones the server
        // returns.
        builder.code(299);
        builder.request(request);
        builder.body(body);
        builder.protocol(Protocol.HTTP_1_1);
        builder.message("cache");
        return builder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.method().equals("GET")) {
            try {
                String url = request.url().toString();
                byte[] cache = ApiCache.getInstance().getCachedBytes(url);
                if (cache != null) {
                    return processed(cache, request);
                }

            } catch (Exception e) {
                // A failed lookup is printed, and the request falls through to the network.
                e.printStackTrace();
            }
        }
        return chain.proceed(request);
    }
}
