// Stands in for the obfuscated AppCompat delegate; hands on to the activity's framework action bar.
package android.support.v7.app;

import android.app.Activity;
import android.app.ActionBar;

public class e {
    private final Activity activity;

    e(Activity activity) {
        this.activity = activity;
    }

    // The action bar, or null while the activity has none (see c.a(Toolbar)).
    public a a() {
        ActionBar bar = this.activity.getActionBar();
        return bar == null ? null : new a(bar);
    }

    public static void k() {
        // Turned on vector drawables from resources; the framework does that itself.
    }
}
