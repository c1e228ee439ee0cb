/*
 * Builds the wallpaper list from the WALLPAPERS drawable table, pairing each drawable with a
 * one-based name. The list is shown in a two-column grid through ImageAdapter, which starts the
 * preview on a tap. The back arrow goes back.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.Adapters.ImageAdapter;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.Adapters.ImageModel;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;

import java.util.ArrayList;

/**
 * All twenty wallpapers in a grid; a tap opens SetAsWallpaperActivity for that wallpaper.
 */
public class WallpaperListActivity extends AppCompatActivity {

    // wall_N is shown as "wallpaper_N", the name SetAsWallpaperActivity reads.
    private static final int[] WALLPAPERS = {
            R.drawable.wall_1, R.drawable.wall_2, R.drawable.wall_3, R.drawable.wall_4,
            R.drawable.wall_5, R.drawable.wall_6, R.drawable.wall_7, R.drawable.wall_8,
            R.drawable.wall_9, R.drawable.wall_10, R.drawable.wall_11, R.drawable.wall_12,
            R.drawable.wall_13, R.drawable.wall_14, R.drawable.wall_15, R.drawable.wall_16,
            R.drawable.wall_17, R.drawable.wall_18, R.drawable.wall_19, R.drawable.wall_20};

    RecyclerView rvImages;
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_list);

        rvImages = findViewById(R.id.rvImages);
        ivBack = findViewById(R.id.ivBack);

        ArrayList<ImageModel> images = new ArrayList<>();
        // The index is zero-based but the names are one-based. WALLPAPERS[3] is wall_4 and is
        // named wallpaper_4, so the table's order must follow the drawable numbers.
        for (int i = 0; i < WALLPAPERS.length; i++) {
            images.add(new ImageModel(WALLPAPERS[i], "wallpaper_" + (i + 1)));
        }
        // A span count of 2 gives two columns, so the twenty entries fill ten rows.
        rvImages.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter keeps this list and uses this activity both to inflate rows and to start the
        // preview.
        rvImages.setAdapter(new ImageAdapter(this, images));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
