package app.imageloader;

import okhttp3.k_2;

/**
 * Created on the first getClient call, then the same instance is returned each time.
 */
public class HttpClientHolder {
    public k_2 client;

    public final static HttpClientHolder instance = new HttpClientHolder();

    public k_2 getClient() {
        if (client == null) {
            client = new k_2();
        }

        return client;
    }
}
