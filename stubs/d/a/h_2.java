// Stand-in for the progress dialog library's styles.
package d.a;

public class h_2 {
    public static final int SpotsDialogDefault = android.R.style.Theme_DeviceDefault_Dialog_Alert;
}
