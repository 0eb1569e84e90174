// Stand-in for the ad SDK (no ad server here): wraps native ad options.
package c.e.b.a.e.a;

import c.e.b.a.a.t.c_2;

public class p2 {
    public final c_2 a;

    public p2(c_2 a) {
        this.a = a;
    }
}
