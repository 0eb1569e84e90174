// Stand-in for the ad SDK (no ad server here): a native ad. Assets left null are absent.
package c.e.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.e.b.a.a.q;
import c.e.b.a.a.t.j;

public class z4 extends j {
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public String advertiser;
    public Double stars;
    public Drawable media;
    public Icon c_4;
    public q video = new q(false);
    public boolean destroyed;

    public static class Icon {
        public final Drawable b;

        public Icon(Drawable b) {
            this.b = b;
        }
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public Drawable f() {
        return media;
    }

    @Override
    public String g() {
        return price;
    }

    @Override
    public Double h() {
        return stars;
    }

    @Override
    public String i() {
        return store;
    }

    @Override
    public q j() {
        return video;
    }
}
