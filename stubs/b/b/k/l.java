// Stand-in for the support library's activity base class (an Activity), as the app's screens use it.
package b.b.k;

import android.app.Activity;
import android.view.MenuItem;

public class l extends Activity {

    /** Leaves the screen as a plain Activity's back press does, whatever the subclass overrides. */
    public final a f = new a();

    public class a {
        public void a() {
            l.super.onBackPressed();
        }
    }

    /** Up navigation: goes to the parent activity, if the manifest names one. */
    public boolean y() {
        return onNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && y()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
