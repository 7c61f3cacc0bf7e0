// Stands in for the obfuscated support-library activity base; it is the plain framework Activity.
package android.support.v4.app;

import android.app.Activity;

public class e extends Activity {
}
