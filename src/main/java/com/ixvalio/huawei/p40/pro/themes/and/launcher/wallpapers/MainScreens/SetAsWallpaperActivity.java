/*
 * Shows one bundled wallpaper picked by an intent extra, and sets it as the device wallpaper when
 * the user taps a card, after showing an interstitial ad if one is ready. onCreate reads the
 * "image@#" extra, maps it to a drawable and keeps that drawable's Bitmap in a field. When the
 * network is up, it starts loading either a Google or a Facebook interstitial, chosen by a stored
 * preference. The click handler shows whichever ad is ready, and that ad's dismissal callback
 * reloads an ad and then applies the stored bitmap. With no ad ready, the click applies the
 * wallpaper at once.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.Adapters.ImageModel;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.AppOpen.MyApplication;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;

public class SetAsWallpaperActivity extends AppCompatActivity {

    ImageModel model;
    /**
     * imageNumber holds the raw extra value that the comparison chain in onCreate matches against.
     */
    String imageNumber, position;
    ImageView imageView, ivBack;
    CardView setWallpaper;
    /**
     * Assigned only when the extra matches one of "wallpaper_1" to "wallpaper_20", ignoring case;
     * otherwise it stays null when setSetWallpapers reads it.
     */
    Bitmap bitmap;
    /**
     * Non-null only from a successful Google load until that ad is dismissed, so the click handler
     * treats non-null as ready to show.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * A new Facebook ad object replaces this on every load_intersticial_fb call, so readiness is
     * checked with isAdLoaded rather than by null.
     */
    InterstitialAd finterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_as_wallpaper);

        imageView = findViewById(R.id.selectedImage);
        ivBack = findViewById(R.id.ivBack);
        setWallpaper = findViewById(R.id.setWallpaper);

        // The caller must supply this extra, because the comparison chain below calls
        // equalsIgnoreCase on it.
        imageNumber = getIntent().getStringExtra("image@#");

        // Without an active connection neither ad field is ever set, so every tap goes straight to
        // setSetWallpapers.
        if(isNetworkConnected()) {
            SharedPreferences sharedPreferences = getSharedPreferences("AdController", Context.MODE_PRIVATE);
            // The default "showFbAds" matches neither "yes" nor "no", so no ad loads until one of
            // those two values has been stored under this key.
            String setting = sharedPreferences.getString("showFbAds", "showFbAds");
            if (setting.equalsIgnoreCase("yes")){
                load_intersticial_fb();
            }
            else if (setting.equalsIgnoreCase("no")){
                loadInterstitialAd();
            }
        }

        // Each branch maps "wallpaper_N" to R.drawable.wall_N for N from 1 to 20, so "WALLPAPER_3"
        // also picks wall_3. The bitmap is taken from the drawable just shown through a
        // BitmapDrawable cast, so every wall_N resource must load as a bitmap drawable.
        if (imageNumber.equalsIgnoreCase("wallpaper_1")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_1));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_2")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_2));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_3")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_3));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_4")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_4));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_5")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_5));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_6")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_6));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_7")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_7));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_8")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_8));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_9")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_9));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_10")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_10));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_11")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_11));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_12")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_12));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_13")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_13));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_14")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_14));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_15")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_15));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        } else if (imageNumber.equalsIgnoreCase("wallpaper_16")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_16));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        }else if (imageNumber.equalsIgnoreCase("wallpaper_17")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_17));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        }else if (imageNumber.equalsIgnoreCase("wallpaper_18")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_18));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        }else if (imageNumber.equalsIgnoreCase("wallpaper_19")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_19));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        }else if (imageNumber.equalsIgnoreCase("wallpaper_20")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.wall_20));
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        }

        // Preference order is the Google ad first, then a loaded Facebook ad, then a direct set.
        // In the first two cases the wallpaper is applied by the ad's dismissal callback, not
        // here.
        setWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(mInterstitialAd !=null) {
                    mInterstitialAd.show(SetAsWallpaperActivity.this);
                    // The shared application flag is raised while the Google ad is on screen and
                    // lowered again in onAdDismissedFullScreenContent.
                    MyApplication.isIntAdIsLoaded=true;
                }
                else if(finterstitialAd!=null && finterstitialAd.isAdLoaded()){
                    finterstitialAd.show();
                }
                else{
                    setSetWallpapers();

                }

            }
        });


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Writes the bitmap chosen in onCreate as the system wallpaper through WallpaperManager and
     * reports the outcome with a toast; an IOException is caught and shown as an error toast. It
     * is called from the click handler and from both ad dismissal callbacks.
     */
    private void setSetWallpapers() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(SetAsWallpaperActivity.this);
        try {
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, "Wallpaper Set Successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadInterstitialAd(){
        SharedPreferences sharedPreferences = getSharedPreferences("Ads_IDs", Context.MODE_PRIVATE);
        // The ad unit id comes from the "Ads_IDs" preferences; if "Inter_Ad" is absent, the
        // literal "Unknown" is passed as the unit id.
        String interAd = sharedPreferences.getString("Inter_Ad", "Unknown");

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous and only the success callback is overridden, so a failed load
        // leaves mInterstitialAd unchanged.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, interAd, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        mInterstitialAd = null;

                        // Clearing the field and flag first stops the same ad from being shown
                        // twice. Reloading before applying the wallpaper prepares an ad for a
                        // later tap, and setSetWallpapers here completes the tap that showed the
                        // ad.
                        MyApplication.isIntAdIsLoaded=false;
                        loadInterstitialAd();
                        setSetWallpapers();

                    }

                });

            }

        });
    }

    /**
     * Reads the placement id from "Ads_IDs" under "fb_Inter" and creates a fresh ad object on the
     * application context each time, replacing finterstitialAd.
     */
    public void load_intersticial_fb(){
        SharedPreferences sharedPreferences = getSharedPreferences("Ads_IDs", Context.MODE_PRIVATE);
        String fbInt = sharedPreferences.getString("fb_Inter", "No Displayed");

        finterstitialAd = new InterstitialAd(getApplicationContext(), fbInt);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                load_intersticial_fb();
                // The reload above swaps in a new, not-yet-loaded ad, so isAdLoaded stays false
                // and taps set the wallpaper directly until that load finishes.
                setSetWallpapers();

            }

            // Errors are ignored; finterstitialAd stays non-null but not loaded, so the click
            // handler falls through to the direct set.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener has to be part of the load config before loadAd is called, or dismissal
        // would never trigger the reload and wallpaper set.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = finterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        finterstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Returns true only when an active network exists and reports itself as connected; a null
     * active network gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
