// Stand-in for the HTTP client the downloader reads through: it hands on to OkHttp.
package e;

import okhttp3.OkHttpClient;

public class u {
    public final OkHttpClient a;

    public u(b_2 builder) {
        a = builder.a.build();
    }

    public static class b_2 {
        public final OkHttpClient.Builder a = new OkHttpClient.Builder();
    }
}
