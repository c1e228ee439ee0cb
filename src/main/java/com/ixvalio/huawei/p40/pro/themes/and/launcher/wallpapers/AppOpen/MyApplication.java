package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.AppOpen;

import android.app.Application;

/**
 * The app's Application, registered in the manifest.
 */
public class MyApplication extends Application {
    // True while an AdMob interstitial is on screen; the activities set it when they show one and
    // clear it when it is dismissed.
    public static boolean isIntAdIsLoaded = false;
}
