// Stand-in for the ad SDK (no ad server here): wraps an ad listener.
package c.e.b.a.e.a;

import c.e.b.a.a.c_2;

public class xj2 {
    public final c_2 a;

    public xj2(c_2 a) {
        this.a = a;
    }
}
