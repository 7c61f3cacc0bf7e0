// Stands in for the obfuscated support-library PagerAdapter; ViewPager reads the page from it.
package android.support.v4.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class o {
    public final DataSetObservable a = new DataSetObservable();
    // The pager's observer, set by ViewPager.setAdapter.
    public DataSetObserver b;

    public abstract int getCount();

    // Makes the page view for a position; it may add it to the container itself, else the pager does.
    public abstract View instantiateItem(ViewGroup container, int position);
}
