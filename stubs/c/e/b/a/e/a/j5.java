// Stand-in for the ad SDK (no ad server here): wraps a native ad listener.
package c.e.b.a.e.a;

import c.e.b.a.a.t.j;

public class j5 {
    public final j.a_2 a;

    public j5(j.a_2 a) {
        this.a = a;
    }
}
