/*
 * Robolectric tests for the preview screen. A slide tapped on the home screen is previewed and set
 * as the wallpaper. Each of the twenty names, in any letter case, must show its matching drawable.
 * The helpers decode drawables and read the preview's bitmap so that images are compared pixel for
 * pixel with Bitmap.sameAs. setWallpaperAndCheck is reused by the wallpaper list test.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import static com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens.MainActivityTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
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

    /**
     * Decodes the resource afresh each time, since sameAs compares dimensions, config and pixels
     * rather than identity.
     */
    static Bitmap wall(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
    }

    /**
     * Looks up a drawable by name at run time. getIdentifier returns 0 when no drawable has that
     * name.
     */
    static int drawable(String name) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }

    static Bitmap shown(SetAsWallpaperActivity preview) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable makes the cast throw.
        return ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.selectedImage)).getDrawable()).getBitmap();
    }

    /** Taps "Set wallpaper" and checks that the wallpaper is now the given drawable. */
    static void setWallpaperAndCheck(SetAsWallpaperActivity preview, int drawable) {
        preview.findViewById(R.id.setWallpaper).performClick();
        // Reads the system wallpaper bitmap that Robolectric's WallpaperManager shadow recorded
        // when it was set.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(wall(drawable)));
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSlideIsPreviewedSetAsTheWallpaperAndBackGoesBack() {
        // The Facebook interstitial is asked for but never loads here, so "Set wallpaper" acts at once.
        MainActivityTest.setShowFbAds("yes");
        MainActivity home = startApp();
        SliderLayout slider = home.findViewById(R.id.slider);
        slider.getCurrentSlider().getView().performClick();
        String name = slider.getCurrentSlider().getBundle().getString("extra");
        // Maps wallpaper_N to the drawable wall_N, for example wallpaper_16 to wall_16.
        int drawable = drawable(name.replace("wallpaper", "wall"));

        SetAsWallpaperActivity preview = open(shadowOf(home).getNextStartedActivity());
        assertTrue(shown(preview).sameAs(wall(drawable)));
        setWallpaperAndCheck(preview, drawable);

        preview.findViewById(R.id.ivBack).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void eachNameShowsItsOwnWallpaperInAnyCase() {
        for (int n = 1; n <= 20; n++) {
            // Alternates letter case: even numbers are all capitals and odd ones start with a
            // capital, so the screen must match names regardless of case.
            String name = (n % 2 == 0 ? "WALLPAPER_" : "Wallpaper_") + n;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetAsWallpaperActivity.class).putExtra("image@#", name);
            // The name serves as the failure message, so a failure shows which case broke.
            assertTrue(name, shown(open(intent)).sameAs(wall(drawable("wall_" + n))));
        }
    }
}
