// Stand-in for the downloader library: the download manager.
package c.c.a;

import android.content.Context;

public class k {
    /** The queue; null once released. */
    public m e;

    public k(a_2 builder) {
        e = new m(builder.b, builder.d, builder.c_4, builder.a.getMainLooper());
    }

    /** Queues a request and returns its id. */
    public int a(l request) {
        return e.a(request);
    }

    public static class a_2 {
        public Context a;
        public o b;
        public int c_4 = 1;
        public p d;
    }
}
