/*
 * Lazily creates an OkHttpClient the first time getClient finds the public client field null, then
 * keeps returning that stored client, reached through the static instance.
 */
package app.imageloader;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public OkHttpClient client;

    public final static HttpClientHolder instance = new HttpClientHolder();

    public OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }

        return client;
    }
}
