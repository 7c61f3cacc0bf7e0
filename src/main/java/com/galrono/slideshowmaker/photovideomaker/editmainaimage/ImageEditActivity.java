package com.galrono.slideshowmaker.photovideomaker.editmainaimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The photo given as intent data on a background (ImageRecyclerAdapter colours backgroundView),
 * emoji stickers put on it, saved as a PNG.
 */
public class ImageEditActivity extends android.support.v7.app.c {
    public static android.view.View backgroundView;
    int[] emojiIds = {R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3};

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_edit);
        backgroundView = findViewById(R.id.background_view);
        ImageLoader.getInstance().displayImage(getIntent().getData().toString(), (ImageView) findViewById(R.id.picture));
        // 0 first: the plain white background.
        ((RecyclerView) findViewById(R.id.backgrounds)).setAdapter(new ImageRecyclerAdapter(this,
                new int[]{0, R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3}));
        GridView emojis = (GridView) findViewById(R.id.emojis);
        emojis.setAdapter(new ImageGridAdapter(this, this.emojiIds));
        emojis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView sticker = new ImageView(ImageEditActivity.this);
                sticker.setImageResource(ImageEditActivity.this.emojiIds[position]);
                ((FrameLayout) backgroundView).addView(sticker, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                save();
            }
        });
    }

    void save() {
        Bitmap bitmap = Bitmap.createBitmap(backgroundView.getWidth(), backgroundView.getHeight(), Bitmap.Config.ARGB_8888);
        backgroundView.draw(new Canvas(bitmap));
        new File(StoragePaths.outputDir).mkdirs();
        File file = new File(StoragePaths.outputDir, "image_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
        }
    }
}
