// Stand-in for the ad SDK (no ad server here): the ad listener.
package c.e.b.a.a;

public abstract class c_2 {
    /** The ad failed to load. */
    public void a(l error) {
    }

    /** The ad was closed. */
    public void J() {
    }
}
