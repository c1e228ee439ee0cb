/*
 * Robolectric tests for the launcher screen, which they reach through the home screen's themes
 * button as a user would. One test registers an installed launcher and checks that its own
 * activity starts. The other checks the store fallbacks: first the market: link, then the https
 * page once activity checking is on and only the web link resolves.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import static com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens.MainActivityTest.click;
import static com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens.MainActivityTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemesActivityTest {

    /**
     * Opens the screen from the intent the home button actually fires, so a broken button fails
     * here before the screen is built.
     */
    static ApplyThemesActivity openFromHome() {
        Intent intent = click(startApp(), R.id.btnSetThemes);
        assertEquals(ApplyThemesActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ApplyThemesActivity.class, intent).setup().get();
    }

    @Test
    public void anInstalledLauncherIsStarted() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName nova = new ComponentName("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.NovaLauncher");
        // getLaunchIntentForPackage needs an activity with a MAIN/LAUNCHER filter, so both the
        // activity and the filter are registered.
        packages.addActivityIfNotPresent(nova);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(nova, launcher);

        ApplyThemesActivity themes = openFromHome();
        // The started intent must name the registered component exactly.
        assertEquals(nova, click(themes, R.id.ivNova).getComponent());
        // The back arrow must finish the screen.
        themes.findViewById(R.id.ivBack).performClick();
        assertTrue(themes.isFinishing());
    }

    @Test
    public void aMissingLauncherOpensItsStorePageOnTheWebWithoutAStoreApp() {
        ApplyThemesActivity themes = openFromHome();
        // Robolectric does not check activities by default, so the market: intent counts as
        // started even though nothing handles it.
        assertEquals("market://details?id=org.adw.launcher", click(themes, R.id.ivAdw).getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.zeroteam.zerolauncher";
        // From this point startActivity throws when nothing resolves an intent. Only the web URL
        // gets a ResolveInfo, so the market: attempt throws and the catch opens the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(themes.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        assertEquals(web, click(themes, R.id.ivZero).getDataString());
    }
}
