// Stand-in for the ad SDK (no ad server here): a load error.
package c.e.b.a.a;

public class l {
    public final String message;

    public l(String message) {
        this.message = message;
    }
}
