// Stand-in for a runtime permissions helper.
package c.f.a.j.j;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** True when every one of the permissions is granted. */
    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Requests those of the permissions that are not granted yet. */
    public static void a(Activity activity, String rationale, int requestCode, String... perms) {
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (!a(activity, perm)) {
                missing.add(perm);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }
}
