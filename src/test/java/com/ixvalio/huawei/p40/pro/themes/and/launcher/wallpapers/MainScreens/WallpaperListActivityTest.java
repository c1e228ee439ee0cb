/*
 * Robolectric test that follows the home screen's Wallpapers button into the list and checks that
 * it holds twenty entries. It then taps the fourth row and checks that the opened preview sets
 * wall_4, and finally that back finishes the list.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import static com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens.MainActivityTest.click;
import static com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens.MainActivityTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListActivityTest {

    @Test
    public void theListHoldsTwentyAndATapPreviewsOneThatCanBeSet() {
        // With "no", the Wallpapers button opens the list at once.
        MainActivityTest.setShowFbAds("no");
        Intent toList = click(startApp(), R.id.btnWallpapers);
        WallpaperListActivity list = Robolectric.buildActivity(WallpaperListActivity.class, toList).setup().get();
        RecyclerView rvImages = list.findViewById(R.id.rvImages);
        assertEquals(20, rvImages.getAdapter().getItemCount());

        // Position 3 is zero-based, so this is the fourth entry, named wallpaper_4.
        rvImages.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent toPreview = shadowOf(list).getNextStartedActivity();
        assertEquals(SetAsWallpaperActivity.class.getName(), toPreview.getComponent().getClassName());
        assertEquals("wallpaper_4", toPreview.getStringExtra("image@#"));
        // Sets the wallpaper from that preview and checks that the result is wall_4.
        SetAsWallpaperActivityTest.setWallpaperAndCheck(SetAsWallpaperActivityTest.open(toPreview), R.drawable.wall_4);

        list.findViewById(R.id.ivBack).performClick();
        assertTrue(list.isFinishing());
    }
}
