// Stand-in for a progress dialog library: an AlertDialog showing its message.
package d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class k extends AlertDialog {

    public k(Context context, String message, int theme, boolean cancelable,
             DialogInterface.OnCancelListener cancelListener,
             DialogInterface.OnDismissListener dismissListener) {
        super(context, theme);
        setMessage(message);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        setOnDismissListener(dismissListener);
    }
}
