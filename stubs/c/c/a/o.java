// Stand-in for the downloader library: a source that opens an HTTP GET.
package c.c.a;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class o {

    public abstract Response a(String url) throws IOException;

    public static class Response implements Closeable {
        public final int code;
        public final long length;
        public final InputStream body;
        private final Closeable closer;

        public Response(int code, long length, InputStream body, Closeable closer) {
            this.code = code;
            this.length = length;
            this.body = body;
            this.closer = closer;
        }

        @Override
        public void close() throws IOException {
            closer.close();
        }
    }
}
