/*
 * Extends c_2 with an empty a(l) override; the CameraModetails passed to the constructor is
 * neither stored nor used, so the callback does nothing.
 */
package app.ads;

import c.e.b.a.a.c_2;
import c.e.b.a.a.l;

import com.belviza.shelatnew.CameraModetails;

public class DetailsEmptyAdListener extends c_2 {

    public DetailsEmptyAdListener(CameraModetails activity) {
        super();
    }

    @Override
    public void a(l errorCode) {
    }
}
