package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.Adapters;

/**
 * One wallpaper of the list: its drawable and the name that SetAsWallpaperActivity reads.
 */
public class ImageModel {
    private final int image;
    private final String name;

    public ImageModel(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
