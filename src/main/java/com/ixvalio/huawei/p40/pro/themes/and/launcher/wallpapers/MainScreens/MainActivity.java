/*
 * Builds the home screen: a navigation drawer, two buttons leading to the wallpaper list and theme
 * screens, and an auto-cycling slider of seven bundled wallpapers that opens a set-as-wallpaper
 * screen on tap. When a network is available, a stored setting picks either Facebook or Google
 * ads. The chosen interstitial is shown on the wallpapers button, and navigation is deferred to
 * the ad's dismiss callback through the shared checkForAds field. Back and the exit drawer item
 * both open a confirm dialog that closes the app.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.AppOpen.MyApplication;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

/**
 * Registers itself as the click listener for every button and drawer item, as the slider click
 * listener and as the slider's page-change listener, so all routing lives in this class.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    AppCompatButton btnWallpaper, btnSetThemes;
    private SliderLayout mDemoSlider;
    DrawerLayout drawerLayout;
    ImageView ic_drawer;

    TextView tvHome, tvWallpaper,tvThemes, tvPrivacy, tvShare, tvRate, tvExit;

    /**
     * Maps each slide's label to its drawable; the label is also carried in the slide's bundle and
     * read back on tap.
     */
    HashMap<String, Integer> file_maps;
    TextSliderView textSliderView;

    /**
     * Holds the loaded Google interstitial; null means nothing is ready to show, so the wallpapers
     * button navigates directly.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Created only when the Facebook setting is "yes"; it is kept after showing and loads again
     * from its dismiss callback.
     */
    InterstitialAd finterstitialAd;
    AdView fbAdView;
    LinearLayout adContainer;

    /**
     * Records which button was pressed ("Wallpaper" or "Themes") so the ad dismiss callbacks know
     * where to navigate once the ad closes.
     */
    String checkForAds;

    /**
     * Views must be found before click wiring and ad loading, since both use the fields that
     * findViews fills (for example adContainer for banners).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViews();

        onclickViews();

        // Ads are skipped entirely offline, which leaves both interstitial fields null so the
        // wallpapers button navigates at once.
        if (isNetworkConnected()) {
            SharedPreferences sharedPreferences = getSharedPreferences("AdController", Context.MODE_PRIVATE);
            // When no setting is stored, the default matches neither "yes" nor "no", so neither ad
            // network loads; comparison ignores case.
            String setting = sharedPreferences.getString("showFbAds", "showFbAds");
            if (setting.equalsIgnoreCase("yes")) {
                loadfbBanner();
                load_intersticial_fb();

            } else if (setting.equalsIgnoreCase("no")) {
                loadAdmobBanner();
                loadInterstitialAd();
            }

        }


        file_maps = new HashMap<String, Integer>();
        file_maps.put("wallpaper_1", R.drawable.wall_1);
        file_maps.put("wallpaper_5", R.drawable.wall_5);
        file_maps.put("wallpaper_7", R.drawable.wall_7);
        file_maps.put("wallpaper_16", R.drawable.wall_16);
        file_maps.put("wallpaper_17", R.drawable.wall_17);
        file_maps.put("wallpaper_18", R.drawable.wall_18);
        file_maps.put("wallpaper_20", R.drawable.wall_20);


        // HashMap iteration order decides slide order, so slides need not appear in the order they
        // were put.
        for (String name : file_maps.keySet()) {

            textSliderView = new TextSliderView(MainActivity.this);
            // set up a slide for this wallpaper
            textSliderView
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit).
                    setOnSliderClickListener(MainActivity.this);

            //add your extra information
            textSliderView.bundle(new Bundle());
            // The label stored here under "extra" is what onSliderClick reads to choose the image
            // to pass on.
            textSliderView.getBundle()
                    .putString("extra", name);

            mDemoSlider.addSlider(textSliderView);

        }
        // Each slide stays for 4000 ms before the slider moves on; cycling is stopped and
        // restarted in onStop and onResume.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Background2Foreground);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);
        mDemoSlider.startAutoCycle();
        mDemoSlider.addOnPageChangeListener(this);


    }


    /**
     * Every id must exist in activity_main; any view not found leaves a null field and the
     * listener wiring that follows would fail.
     */
    private void findViews() {
        adContainer = findViewById(R.id.bannerAd);
        mDemoSlider = findViewById(R.id.slider);
        drawerLayout = findViewById(R.id.drawer);
        btnWallpaper = findViewById(R.id.btnWallpapers);
        btnSetThemes = findViewById(R.id.btnSetThemes);
        ic_drawer = findViewById(R.id.ic_drawer);
        tvHome = findViewById(R.id.tvHome);
        tvWallpaper = findViewById(R.id.tvWallpaper);
        tvThemes = findViewById(R.id.tvThemes);
        tvPrivacy = findViewById(R.id.tvPrivacyPolicy);
        tvShare = findViewById(R.id.tvShare);
        tvRate = findViewById(R.id.tvRate);
        tvExit = findViewById(R.id.tvExit);
    }


    /**
     * tvHome gets a listener, but onClick has no case for its id, so tapping it does nothing.
     */
    private void onclickViews() {
        btnWallpaper.setOnClickListener(this);
        btnSetThemes.setOnClickListener(this);
        ic_drawer.setOnClickListener(this);
        tvHome.setOnClickListener(this);
        tvWallpaper.setOnClickListener(this);
        tvThemes.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvRate.setOnClickListener(this);
        tvExit.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Only the wallpapers button tries an interstitial; the themes button and drawer items
        // navigate directly.
        switch (view.getId()) {
            case R.id.btnWallpapers:
                checkForAds = "Wallpaper";
                // The Google ad takes priority over the Facebook one; navigation then waits for
                // onAdDismissedFullScreenContent.
                if(mInterstitialAd != null){
                    mInterstitialAd.show(this);
                    // A shown ad can't be shown again: until the reload delivers a new one, clicks
                    // navigate directly.
                    mInterstitialAd = null;
                    MyApplication.isIntAdIsLoaded = true;
                }else if(finterstitialAd != null && finterstitialAd.isAdLoaded()){
                    finterstitialAd.show();
                }
                else {
                    NavToWallpaper();
                }
                break;
            // checkForAds is set even though no ad is shown here, so a later ad dismissal reads
            // the most recent button.
            case R.id.btnSetThemes:
                checkForAds = "Themes";
                NavToThemes();
                break;

            // Toggles the drawer from the start edge depending on its current state.
            case R.id.ic_drawer:
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START);

                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                break;

            case R.id.tvWallpaper:
                NavToWallpaper();
                break;

            case R.id.tvThemes:
                NavToThemes();
                break;
            // Opens the privacy URL from string resources in whatever app handles ACTION_VIEW;
            // only a missing resource is caught.
            case R.id.tvPrivacyPolicy:
                try {
                    Intent privacyPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.provicy_url)));
                    startActivity(privacyPolicy);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvShare:
                shareAppLink();
                break;
            case R.id.tvRate:
                rateApp();
                break;

            case R.id.tvExit:
                showAlert();
                break;
        }

    }

    /**
     * Tries the market: scheme first; if no app handles it, ActivityNotFoundException switches to
     * the Play Store web page for the same package id.
     */
    private void rateApp() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + getPackageName()));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + getPackageName()));
            startActivity(rateIntent);
        }
    }

    /**
     * Sends a plain-text Play Store link built from the package name, for example "…details?id="
     * followed by this app's package id, through any app accepting ACTION_SEND.
     */
    private void shareAppLink() {

        String app_url = getApplicationContext().getPackageName();

        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + app_url);
        i.setType("text/plain");
        startActivity(i);
    }

    // Nav Methods
    private void NavToWallpaper() {
        Intent intent = new Intent(this, WallpaperListActivity.class);
        startActivity(intent);
    }

    private void NavToThemes() {
        Intent intent = new Intent(this, ApplyThemesActivity.class);
        startActivity(intent);
    }

    /**
     * Back never closes the activity directly; it always routes through the exit confirmation
     * dialog.
     */
    @Override
    public void onBackPressed() {
        showAlert();
    }

    /**
     * Builds a fresh dialog on every call from the custom closing layout.
     */
    private void showAlert() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_closing_dialog_box);
        // Non-cancelable, so back presses and outside taps cannot dismiss it; only the two buttons
        // close it.
        dialog.setCancelable(false);
        AppCompatButton btnYes = dialog.findViewById(R.id.btnYes);
        AppCompatButton btnNo = dialog.findViewById(R.id.btnNo);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Finishes this activity and all activities below it in the same task, closing the
                // app's screens rather than just this one.
                finishAffinity();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * Reads the label stored on the slide and passes it under key "image@#"; for example tapping
     * the "wallpaper_7" slide starts SetAsWallpaperActivity with extra "wallpaper_7".
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        String data = String.valueOf(slider.getBundle()
                .get("extra"));
        Intent intent = new Intent(MainActivity.this, SetAsWallpaperActivity.class);
        // All seven branches do the same thing; a label not in this chain starts nothing.
        if (data.equalsIgnoreCase("wallpaper_20")) {
            intent.putExtra("image@#", data);
            startActivity(intent);
        } else if (data.equalsIgnoreCase("wallpaper_5")) {
            intent.putExtra("image@#", data);
            startActivity(intent);
        } else if (data.equalsIgnoreCase("wallpaper_7")) {
            intent.putExtra("image@#", data);
            startActivity(intent);
        } else if (data.equalsIgnoreCase("wallpaper_16")) {
            intent.putExtra("image@#", data);
            startActivity(intent);
        } else if (data.equalsIgnoreCase("wallpaper_17")) {
            intent.putExtra("image@#", data);
            startActivity(intent);
        } else if (data.equalsIgnoreCase("wallpaper_18")) {
            intent.putExtra("image@#", data);
            startActivity(intent);
        } else if (data.equalsIgnoreCase("wallpaper_1")) {
            intent.putExtra("image@#", data);
            startActivity(intent);
        }


    }


    /**
     * Stops the slider's timer while the screen is not visible; onResume restarts it.
     */
    @Override
    protected void onStop() {
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Registered as the slider's page listener in onCreate, but this and the two callbacks below
     * do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onResume() {
        mDemoSlider.startAutoCycle();
        super.onResume();
    }

    /**
     * Releases both Facebook ad objects if they were created; Google ads are not destroyed here.
     */
    @Override
    protected void onDestroy() {
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        if (finterstitialAd != null) {
            finterstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reads the ad unit id saved under "Inter_Ad" in the "Ads_IDs" preferences, falling back to
     * "Unknown" if none was stored.
     */
    private void loadInterstitialAd() {
        SharedPreferences sharedPreferences = getSharedPreferences("Ads_IDs", Context.MODE_PRIVATE);
        String interAd = sharedPreferences.getString("Inter_Ad", "Unknown");


        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, interAd, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // Stored only on a successful load; a failed load leaves the field as it was.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clears the flag set when the ad was shown, loads the next ad, then
                        // performs the navigation that the button press deferred.
                        MyApplication.isIntAdIsLoaded = false;
                        loadInterstitialAd();
                        if (checkForAds.equalsIgnoreCase("Wallpaper")) {
                            NavToWallpaper();
                        } else if (checkForAds.equalsIgnoreCase("Themes")) {
                            NavToThemes();
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates a 50dp-high Facebook banner with the id stored under "fb_Banner" and adds it to the
     * banner container before loading.
     */
    private void loadfbBanner() {
        SharedPreferences sharedPreferences = getSharedPreferences("Ads_IDs", Context.MODE_PRIVATE);
        String fbBanner = sharedPreferences.getString("fb_Banner", "Unknown");

        fbAdView = new AdView(this, fbBanner, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(fbAdView);
        fbAdView.loadAd();
    }

    /**
     * Builds a Google banner in code from the stored "Banner_Ad" id and adds it to the container,
     * filling the container in both directions.
     */
    private void loadAdmobBanner() {
        SharedPreferences sharedPreferences = getSharedPreferences("Ads_IDs", Context.MODE_PRIVATE);
        String bannerAd = sharedPreferences.getString("Banner_Ad", "Unknown");

        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adContainer.addView(adView, params);
    }

    /**
     * Builds a new Facebook interstitial on each call, replacing finterstitialAd; it is called at
     * startup and again after each dismissal.
     */
    public void load_intersticial_fb() {
        SharedPreferences sharedPreferences = getSharedPreferences("Ads_IDs", Context.MODE_PRIVATE);
        String fbInt = sharedPreferences.getString("fb_Inter", "No Displayed");

        // Uses the application context rather than the activity for the ad object.
        finterstitialAd = new InterstitialAd(getApplicationContext(), fbInt);
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = finterstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Loads the next ad first, then navigates to the screen chosen by the last
                        // button press.
                        load_intersticial_fb();
                        if (checkForAds.equalsIgnoreCase("Wallpaper")) {
                            NavToWallpaper();
                        } else if (checkForAds.equalsIgnoreCase("Themes")) {
                            NavToThemes();
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }
                })
                .build();

        // Loading is asynchronous; until it completes, isAdLoaded stays false and the wallpapers
        // button navigates directly.
        finterstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Returns false when no active network exists, since getActiveNetworkInfo then returns null.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


}
