package android.app.wallpaper;

/**
 * Empty on purpose: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which
 * android-all at SDK 35 lacks, so WallpaperManager would fail with NoClassDefFoundError without it.
 */
public final class WallpaperDescription {
}
