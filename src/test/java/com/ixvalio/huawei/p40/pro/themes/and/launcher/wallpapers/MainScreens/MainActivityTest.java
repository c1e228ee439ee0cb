/*
 * Robolectric tests for the home screen. They start the app from the manifest's launch intent and
 * check the slider's content and timing, the slide and drawer links, and the buttons that open the
 * wallpaper list and launcher screen. They also check the interstitial gate on the Wallpapers
 * button, the exit dialog, and which banner the AdController preference selects. The static
 * helpers startApp, click and setShowFbAds are shared with the other screen tests. Any test that
 * depends on the preference writes it before calling startApp.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.AppOpen.MyApplication;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does: with the package's launch intent, from the manifest. */
    static MainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the Application from the manifest, so this checks that the manifest
        // names MyApplication.
        assertTrue(app instanceof MyApplication);
        // A null result here means the manifest declares no launcher activity, and the next line
        // would throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Clicks the view with the given id and returns the next intent the activity started, or null
     * if the click started nothing. Each started intent is returned only once, so a later call
     * sees only later starts.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Stores the showFbAds string in the AdController preferences. commit writes it synchronously,
     * before the next activity starts. The values "yes" and "no" select the banner kind, as the
     * last test checks.
     */
    static void setShowFbAds(String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("AdController", Context.MODE_PRIVATE)
                .edit().putString("showFbAds", value).commit();
    }

    @Test
    public void homeSliderHoldsTheSevenWallpapersAndMovesOnEveryFourSeconds() throws Exception {
        SliderLayout slider = startApp().findViewById(R.id.slider);
        // The cycle runs on a timer in real time: a first move after 1 s, then one every 4 s.
        int second = waitForMove(slider, slider.getCurrentPosition());
        // Two seconds after a move is well inside the 4 s period, so the slide must not have moved
        // yet.
        Thread.sleep(2000);
        shadowOf(getMainLooper()).idle();
        assertEquals(second, slider.getCurrentPosition());
        // The next move must land on a different slide within waitForMove's limit.
        assertNotEquals(second, waitForMove(slider, second));

        Set<String> names = new HashSet<>();
        // Seven steps visit the seven slides once each. The set must then hold exactly these
        // names, so a missing or repeated slide fails the test.
        for (int i = 0; i < 7; i++) {
            names.add(slider.getCurrentSlider().getBundle().getString("extra"));
            // Passing false moves without animation, so getCurrentSlider changes at once.
            slider.moveNextPosition(false);
        }
        assertEquals(Set.of("wallpaper_1", "wallpaper_5", "wallpaper_7", "wallpaper_16", "wallpaper_17",
                "wallpaper_18", "wallpaper_20"), names);
    }

    /**
     * Polls every 100 ms for at most 60 polls, about 6 s. Each poll idles the main looper so the
     * slider's posted moves run. It returns the current position, which still equals from if
     * nothing moved.
     */
    private static int waitForMove(SliderLayout slider, int from) throws InterruptedException {
        for (int i = 0; i < 60 && slider.getCurrentPosition() == from; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        return slider.getCurrentPosition();
    }

    @Test
    public void aTapOnASlideOpensItsPreviewAndAnUnknownNameStartsNothing() {
        MainActivity home = startApp();
        SliderLayout slider = home.findViewById(R.id.slider);
        slider.getCurrentSlider().getView().performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(SetAsWallpaperActivity.class.getName(), preview.getComponent().getClassName());
        // The preview must carry the same name as the slide that was tapped.
        assertEquals(slider.getCurrentSlider().getBundle().getString("extra"), preview.getStringExtra("image@#"));

        // A hand-built slide named wallpaper_2, which is not one of the seven, goes straight to
        // onSliderClick and must start nothing.
        TextSliderView other = new TextSliderView(home);
        other.bundle(new Bundle());
        other.getBundle().putString("extra", "wallpaper_2");
        home.onSliderClick(other);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void drawerIconOpensTheDrawerAndClosesItWhenOpen() {
        MainActivity home = startApp();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        home.findViewById(R.id.ic_drawer).performClick();
        // The drawer opens with an animation, and settle drives that animation to its end.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.ic_drawer).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Runs 50 steps of 20 ms of main-looper time, about one second in all. Each step calls
     * computeScroll to advance the drawer's scroller.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void drawerLinksOpenPrivacyPolicyShareAndRate() {
        MainActivity home = startApp();
        // The expected share and rate links are built from the package name, so the test holds for
        // any application id.
        String store = "https://play.google.com/store/apps/details?id=" + home.getPackageName();

        Intent privacy = click(home, R.id.tvPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.provicy_url), privacy.getDataString());

        Intent share = click(home, R.id.tvShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        // Activity checking is still off at this point, so the market: link counts as started.
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.tvRate).getDataString());

        // With no store app to handle market:, the same link opens on the web.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(store));
        // Only the web form resolves, so the market: start throws and the rate link falls back to
        // the web.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        assertEquals(store, click(home, R.id.tvRate).getDataString());
    }

    @Test
    public void buttonsAndDrawerItemsOpenTheWallpaperListAndTheLaunchers() {
        // No interstitial is ever loaded here, so the Wallpapers button acts at once.
        setShowFbAds("no");
        MainActivity home = startApp();
        assertEquals(WallpaperListActivity.class.getName(), click(home, R.id.btnWallpapers).getComponent().getClassName());
        assertEquals(WallpaperListActivity.class.getName(), click(home, R.id.tvWallpaper).getComponent().getClassName());
        // The themes button and the drawer item open the launcher screen with no ad gate.
        assertEquals(ApplyThemesActivity.class.getName(), click(home, R.id.btnSetThemes).getComponent().getClassName());
        assertEquals(ApplyThemesActivity.class.getName(), click(home, R.id.tvThemes).getComponent().getClassName());
    }

    @Test
    public void anInterstitialIsShownOnceAndTheNextClickOpensTheList() throws Exception {
        MainActivity home = startApp();
        int[] shows = {0};
        // The field is set through reflection so the click sees a loaded ad. The subclass counts
        // calls to show and ignores the callback, so no dismiss handler ever runs.
        Field loaded = MainActivity.class.getDeclaredField("mInterstitialAd");
        loaded.setAccessible(true);
        loaded.set(home, new com.google.android.gms.ads.interstitial.InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shows[0]++;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }
        });
        // The first click shows the ad instead of starting the list, so it starts no activity.
        assertNull(click(home, R.id.btnWallpapers));
        // The reload has not finished, so the used ad is not shown again.
        assertEquals(WallpaperListActivity.class.getName(), click(home, R.id.btnWallpapers).getComponent().getClassName());
        // Exactly one show across both clicks.
        assertEquals(1, shows[0]);
    }

    @Test
    public void exitDialogStaysUntilNoOrYes() {
        MainActivity home = startApp();
        home.findViewById(R.id.tvExit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, so the back press below must leave it showing.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        // No closes only the dialog and keeps the home screen open.
        assertFalse(home.isFinishing());

        // Back on the home screen raises the same dialog, and Yes then finishes the activity.
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theBannerFollowsAdControllerAndNeedsANetwork() {
        LinearLayout banner = startApp().findViewById(R.id.bannerAd);
        // With no showFbAds value stored yet, no banner view is added.
        assertEquals(0, banner.getChildCount());

        setShowFbAds("yes");
        banner = startApp().findViewById(R.id.bannerAd);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);

        setShowFbAds("no");
        banner = startApp().findViewById(R.id.bannerAd);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, and showFbAds still "no", the banner stays empty.
        shadowOf(cm).setActiveNetworkInfo(null);
        banner = startApp().findViewById(R.id.bannerAd);
        assertEquals(0, banner.getChildCount());
    }
}
