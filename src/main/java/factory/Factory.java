package factory;

import okhttp3.OkHttpClient;

/** The HTTP client and the YouTube address; the system property youtube.url points it elsewhere. */
public final class Factory {
    public final OkHttpClient client;
    public final String baseUrl;

    public Factory(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    public static Factory getDefault() {
        // Each call builds a new OkHttpClient; reuse one Factory to share its connection pool.
        return new Factory(new OkHttpClient(), System.getProperty("youtube.url", "https://www.youtube.com"));
    }
}
