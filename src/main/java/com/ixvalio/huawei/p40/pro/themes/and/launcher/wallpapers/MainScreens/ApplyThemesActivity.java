/*
 * Shows a screen of launcher icons and turns a tap into one of two outcomes. If the launcher's
 * package is installed, its own launch intent starts it; otherwise its store listing opens.
 * onCreate wires every icon and the back arrow to the single onClick. onClick maps the view id to
 * a package name and passes it to openLauncher.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;

/**
 * Eight launchers: a tap opens the launcher when it is installed, where the user applies the
 * theme, or else its store page.
 */
public class ApplyThemesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each of these views has this activity as its click listener, so onClick handles all of them.
     */
    ImageView ivBack, ivAdw, ivApex, ivApus, ivGo, ivNova, ivSmart, ivSolo, ivZero;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_themes);

        // The lookups must follow setContentView. Each id must exist in activity_apply_themes, or
        // the setOnClickListener calls below act on null.
        ivBack = findViewById(R.id.ivBack);
        ivAdw = findViewById(R.id.ivAdw);
        ivApex = findViewById(R.id.ivApex);
        ivApus = findViewById(R.id.ivApus);
        ivGo = findViewById(R.id.ivGo);
        ivNova = findViewById(R.id.ivNova);
        ivSmart = findViewById(R.id.ivSmart);
        ivSolo = findViewById(R.id.ivSolo);
        ivZero = findViewById(R.id.ivZero);

        ivBack.setOnClickListener(this);
        ivAdw.setOnClickListener(this);
        ivApex.setOnClickListener(this);
        ivApus.setOnClickListener(this);
        ivGo.setOnClickListener(this);
        ivNova.setOnClickListener(this);
        ivSmart.setOnClickListener(this);
        ivSolo.setOnClickListener(this);
        ivZero.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id with no case here does nothing. A new icon needs both a listener in onCreate and a
        // case in this switch.
        switch (view.getId()) {
            case R.id.ivBack:
                // Back finishes this screen, as the system back key would.
                onBackPressed();
                break;
            case R.id.ivAdw:
                openLauncher("org.adw.launcher");
                break;
            case R.id.ivApex:
                openLauncher("com.anddoes.launcher");
                break;
            case R.id.ivApus:
                openLauncher("com.apusapps.launcher");
                break;
            case R.id.ivGo:
                openLauncher("com.gau.go.launcherex");
                break;
            case R.id.ivNova:
                openLauncher("com.teslacoilsw.launcher");
                break;
            case R.id.ivSmart:
                openLauncher("ginlemon.flowerfree");
                break;
            case R.id.ivSolo:
                openLauncher("home.solo.launcher.free");
                break;
            case R.id.ivZero:
                openLauncher("com.zeroteam.zerolauncher");
                break;
        }
    }

    /**
     * A non-null launch intent means the package is installed and has an activity that accepts
     * MAIN with the LAUNCHER category.
     */
    private void openLauncher(String packageName) {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            startActivity(launchIntent);
            // Returning here keeps the store page from opening after the launcher has already
            // started.
            return;
        }
        // Not installed: its store page, on the web when nothing handles market:, as
        // MainActivity.rateApp does.
        try {
            // If no app handles market: links, startActivity throws ActivityNotFoundException. The
            // catch then retries with the https form of the same id, for example
            // id=org.adw.launcher.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
