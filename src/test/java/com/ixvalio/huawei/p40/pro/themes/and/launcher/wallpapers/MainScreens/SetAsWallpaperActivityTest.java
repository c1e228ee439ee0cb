package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import static com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens.MainActivityTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderLayout;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetAsWallpaperActivityTest {

    static SetAsWallpaperActivity open(Intent intent) {
        return Robolectric.buildActivity(SetAsWallpaperActivity.class, intent).setup().get();
    }

    static Bitmap wall(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
    }

    static Bitmap shown(SetAsWallpaperActivity preview) {
        return ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.selectedImage)).getDrawable()).getBitmap();
    }

    /** Taps "Set wallpaper" and checks that the wallpaper is now the given drawable. */
    static void setWallpaperAndCheck(SetAsWallpaperActivity preview, int drawable) {
        preview.findViewById(R.id.setWallpaper).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(wall(drawable)));
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSlideIsPreviewedSetAsTheWallpaperAndBackGoesBack() {
        MainActivity home = startApp();
        SliderLayout slider = home.findViewById(R.id.slider);
        slider.getCurrentSlider().getView().performClick();
        String name = slider.getCurrentSlider().getBundle().getString("extra");
        int drawable = home.getResources().getIdentifier(name.replace("wallpaper", "wall"), "drawable", home.getPackageName());

        SetAsWallpaperActivity preview = open(shadowOf(home).getNextStartedActivity());
        assertTrue(shown(preview).sameAs(wall(drawable)));
        setWallpaperAndCheck(preview, drawable);

        preview.findViewById(R.id.ivBack).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void eachNameShowsItsOwnWallpaperInAnyCase() {
        int[] walls = {R.drawable.wall_1, R.drawable.wall_2, R.drawable.wall_3, R.drawable.wall_4,
                R.drawable.wall_5, R.drawable.wall_6, R.drawable.wall_7, R.drawable.wall_8,
                R.drawable.wall_9, R.drawable.wall_10, R.drawable.wall_11, R.drawable.wall_12,
                R.drawable.wall_13, R.drawable.wall_14, R.drawable.wall_15, R.drawable.wall_16,
                R.drawable.wall_17, R.drawable.wall_18, R.drawable.wall_19, R.drawable.wall_20};
        for (int n = 1; n <= 20; n++) {
            String name = (n % 2 == 0 ? "WALLPAPER_" : "Wallpaper_") + n;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetAsWallpaperActivity.class).putExtra("image@#", name);
            assertTrue(name, shown(open(intent)).sameAs(wall(walls[n - 1])));
        }
    }
}
