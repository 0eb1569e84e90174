// Stand-in for the ad SDK (no ad server here): a native ad's video controller.
package c.e.b.a.a;

public class q {
    public final boolean hasVideo;
    public a_2 callbacks;

    public q(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /** Whether the ad has video content. */
    public boolean a() {
        return hasVideo;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
    }
}
