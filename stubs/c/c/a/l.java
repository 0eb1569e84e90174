// Stand-in for the downloader library: a download request.
package c.c.a;

import android.net.Uri;

public class l {
    public final Uri b;
    public final int c_4;
    public final long d;
    public final String e;
    public final String f;
    public final r g;
    public final long h;
    public final int i;
    public final a_2 j;

    public l(b_2 builder, Object tag) {
        b = builder.b;
        c_4 = builder.c_4;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
        i = builder.i;
        j = builder.j;
    }

    public static class b_2 {
        /** The file's URL. */
        public Uri b;
        /** How many times a failed download is tried again. */
        public int c_4;
        /** Milliseconds between progress callbacks. */
        public long d;
        /** The destination folder. */
        public String e;
        /** The destination file; when null, the URL's last segment in folder e. */
        public String f;
        public r g = r.NORMAL;
        /** Milliseconds between retries. */
        public long h;
        /** Network types allowed. */
        public int i;
        public a_2 j;
    }
}
