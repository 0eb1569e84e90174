// Stand-in for the ad SDK (no ad server here): video options.
package c.e.b.a.a;

public class r {

    public static class a_2 {
        public r a() {
            return new r();
        }
    }
}
