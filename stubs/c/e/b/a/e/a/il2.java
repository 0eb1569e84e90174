// Stand-in for the ad SDK (no ad server here): an ad loader builder.
package c.e.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

public class il2 {
    public final Context context;
    public final String adUnitId;
    public j5 nativeListener;
    public p2 options;
    public xj2 adListener;

    public il2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(j5 nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void a(p2 options) throws RemoteException {
        this.options = options;
    }

    public void a(xj2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Builds the loader; c.e.b.a.a.d_2 loads through it. */
    public il2 E0() throws RemoteException {
        return this;
    }
}
