/*
 * Holds one lazily created OkHttpClient that callers reach through getInstance().getClient(); the
 * constructor builds it, and getClient rebuilds it if the field is null.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    /**
     * Connect, read and write may each wait up to 30 seconds.
     */
    private static final int TIMEOUT_MS = 30000;
    private OkHttpClient client;
    private static HttpClientHolder instance;

    private HttpClientHolder() {
        initClient();
    }

    private void initClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();
    }

    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                // Rechecked under the lock so that a thread which waited on the lock does not
                // build a second holder.
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        if (client == null)
            initClient();
        return client;
    }
}
