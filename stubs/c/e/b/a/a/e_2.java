// Stand-in for the ad SDK (no ad server here): an ad request.
package c.e.b.a.a;

import android.os.Bundle;

public class e_2 {
    /** The request's extras, as the loaders take them. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
