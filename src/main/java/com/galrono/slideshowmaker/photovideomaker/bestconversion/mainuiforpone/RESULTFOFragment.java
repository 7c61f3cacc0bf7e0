/*
 * Shows results in a swipeable ViewPager backed by ResultPagerAdapter, with a back image that acts
 * like the system back key.
 */
package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.o;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.galrono.slideshowmaker.photovideomaker.AppBootstrap;
import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.adapter.ResultPagerAdapter;

public class RESULTFOFragment extends android.support.v7.app.c {
    ImageView backView;
    private ResultPagerAdapter pagerAdapter;
    private boolean loaded = false;
    private ViewPager pager;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frag_result);
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pagerAdapter = new ResultPagerAdapter(d(), this);
        this.pager.setAdapter(this.pagerAdapter);
        // Only b(int) does any work. When it is called with 0, it takes the adapter's lock, calls
        // onChanged on the adapter's b if that is set, and then calls notifyChanged on the
        // adapter's a.
        this.pager.setOnPageChangeListener(new ViewPager.f() {
            public final void a(int i) {
            }

            public final void a(int i, float f) {
            }

            public final void b(int i) {
                if (i == 0) {
                    o adapter = RESULTFOFragment.this.pager.getAdapter();
                    synchronized (adapter) {
                        if (adapter.b != null) {
                            adapter.b.onChanged();
                        }
                    }
                    adapter.a.notifyChanged();
                }
            }
        });
        this.backView = (ImageView) findViewById(R.id.back_view);
        // Sends the back image through onBackPressed, so a tap takes the same path as the back
        // key.
        this.backView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                RESULTFOFragment.this.onBackPressed();
            }
        });
        AppBootstrap.initialize();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow simply finishes this screen.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
