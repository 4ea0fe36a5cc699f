/*
 * Shows a loading animation while creating and loading an interstitial into a static field, and
 * after 6000 ms posts OpenFirstRunnable to move on. The static helpers let listeners reload or
 * show that interstitial without holding this activity.
 */
package appmedia.live.wallpaper.wallpapper4d.splashdata.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import appmedia.live.wallpaper.wallpapper4d.R;

import splash.ads.OpenFirstRunnable;
import splash.ads.SplashAdListener;

import c.d.b.a.a.d;
import c.d.b.a.a.i;

import com.ldoublem.loadingviewlib.view.LVCircularJump;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static so that the static showInterstitialIfReady can reach it; it holds the object from the
     * latest onCreate, built on the application context.
     */
    public static i interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        LVCircularJump loadingView = findViewById(R.id.lVCircularJump);
        loadingView.f();
        interstitialAd = new i(getApplicationContext());
        interstitialAd.a(getString(R.string.google_interstitial_id));
        interstitialAd.a(new SplashAdListener(this));
        loadInterstitial();
        // The Handler is created on the main thread, so the runnable runs there 6000 ms later
        // whether or not the ad has loaded.
        new Handler().postDelayed(new OpenFirstRunnable(this), 6000);
    }

    public final void loadInterstitial() {
        d adRequest = new d.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
    }

    public static void requestInterstitial(SplashActivity activity) {
        activity.loadInterstitial();
    }

    public static void showInterstitialIfReady() {
        // The null check covers calls made before any splash screen has been created; a_5.c() runs
        // only when a_5.b() is true.
        if (interstitialAd != null && interstitialAd.a_5.b()) {
            interstitialAd.a_5.c();
        }
    }

}
