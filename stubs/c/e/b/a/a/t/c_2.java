// Stand-in for the ad SDK (no ad server here): native ad options.
package c.e.b.a.a.t;

import c.e.b.a.a.r;

public class c_2 {
    public final r videoOptions;

    public c_2(r videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        public r e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
