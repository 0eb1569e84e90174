// Stand-in for the downloader library: a source that reads through HttpURLConnection.
package c.c.a;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class s extends o {

    @Override
    public Response a(String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        return new Response(code, connection.getContentLengthLong(),
                code < 400 ? connection.getInputStream() : null, connection::disconnect);
    }
}
