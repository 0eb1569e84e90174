// Stand-in for the downloader library: a source that reads through OkHttp.
package c.c.a;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class q extends o {
    public final OkHttpClient client;

    public q(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response a(String url) throws IOException {
        okhttp3.Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        ResponseBody body = response.body();
        return new Response(response.code(), body.contentLength(), body.byteStream(), response);
    }
}
