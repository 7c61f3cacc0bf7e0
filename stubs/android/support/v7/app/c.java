// Stands in for the obfuscated AppCompatActivity; hands on to the framework Activity.
package android.support.v7.app;

import android.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class c extends android.support.v4.app.e {
    private e delegate;

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public e f() {
        if (this.delegate == null) {
            this.delegate = new e(this);
        }
        return this.delegate;
    }

    public FragmentManager d() {
        return getFragmentManager();
    }

    // Up navigation; no screen declares a parent, so up simply closes this one.
    public boolean e() {
        finish();
        return true;
    }

    // Reached only when a subclass leaves the item to super, so their own up handling runs first.
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return e();
        }
        return super.onOptionsItemSelected(item);
    }
}
