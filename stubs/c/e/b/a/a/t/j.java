// Stand-in for the ad SDK (no ad server here): a native ad.
package c.e.b.a.a.t;

import android.graphics.drawable.Drawable;

import c.e.b.a.a.q;

public abstract class j {
    /** Destroys the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Drawable f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    public abstract q j();

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(j nativeAd);
    }
}
