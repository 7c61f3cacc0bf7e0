// Stands in for the obfuscated support-library ActionBar; hands on to the framework ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    // Shows the up arrow.
    public void a(boolean showHomeAsUp) {
        this.bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void b() {
        this.bar.setHomeButtonEnabled(true);
    }

    public void a() {
        this.bar.setDisplayShowTitleEnabled(true);
    }
}
