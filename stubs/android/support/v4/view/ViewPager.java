// Stands in for the support-library ViewPager; a FrameLayout that shows the adapter's first page
// (no swiping), rebuilt whenever the adapter's observers are told of a change.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private o adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        public void onChanged() {
            removeAllViews();
            if (ViewPager.this.adapter.getCount() > 0) {
                View page = ViewPager.this.adapter.instantiateItem(ViewPager.this, 0);
                if (page.getParent() == null) {
                    addView(page);
                }
            }
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(o adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(this.observer);
        }
        this.adapter = adapter;
        synchronized (adapter) {
            adapter.b = this.observer;
        }
        adapter.a.registerObserver(this.observer);
        this.observer.onChanged();
    }

    public o getAdapter() {
        return this.adapter;
    }

    public void setOnPageChangeListener(f listener) {
        // One page that never scrolls, so there is no change to report.
    }

    public interface f {
        void a(int position);

        void a(int position, float offset);

        void b(int state);
    }
}
