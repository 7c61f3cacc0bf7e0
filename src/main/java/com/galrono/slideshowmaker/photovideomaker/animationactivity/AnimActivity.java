/*
 * Sets up a white full-screen layout with one centred blue label tagged "text", then wires it to a
 * player. A TextWobbleAnimation result goes into a list that becomes a composition. The player
 * gets three things in order: the FullScreenRenderer prepared for this activity, the raw audio
 * resource's descriptor and that composition. After the listener is installed, player.a() is the
 * final call.
 */
package com.galrono.slideshowmaker.photovideomaker.animationactivity;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.filter.apply.b.c;
import com.filter.apply.c_2;
import com.galrono.slideshowmaker.photovideomaker.R;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimActivity extends Activity {

    private TextView label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.WHITE);
        setContentView(layout);
        
        label = new TextView(this);
        label.setText("testtesttest");
        label.setTextColor(Color.BLUE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        // The tag "text" is what TextWobbleAnimation.a passes to findViewWithTag; if the two
        // strings differ, that lookup returns null.
        label.setTag("text");
        label.setGravity(Gravity.CENTER);
        
        layout.addView(label, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        List animations = new ArrayList<>();
		TextWobbleAnimation anim = new TextWobbleAnimation();
		// The list holds what anim.a(15000) returns, not anim itself.
		animations.add(anim.a(15000));

		com.filter.apply.a_2 composition = new com.filter.apply.a_2<>(new c(null),
				animations, 1000);
    	final FullScreenRenderer r = new FullScreenRenderer();
    	
    	final c_2 player = new c_2(getApplicationContext());
        player.a(r.a(this));
        // The raw resource sits inside the package, so its offset and length go with the descriptor;
        // the player keeps its own copy, so this one is closed at once.
        AssetFileDescriptor music = getResources().openRawResourceFd(R.raw.m9);
        FileDescriptor source = music.getFileDescriptor();
        player.c.a(source, music.getStartOffset(), music.getLength());
        try {
            music.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    	player.a(composition);
        // The int overload calls player.c() once a width and height arrive; progress values are
        // ignored.
        player.d = new c_2.a_2() {
            @Override
            public void a(float progress) {
            }

            @Override
            public void a(int width, int height) {
                player.c();	
            }
        };
    	
        player.a();
    }
}
