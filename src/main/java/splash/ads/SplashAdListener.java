/*
 * Ad listener for SplashActivity: its a() callback passes the activity to
 * SplashActivity.requestInterstitial, and d() and e() do nothing.
 */
package splash.ads;

import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.SplashActivity;

import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }


    @Override
    public void a() {
        SplashActivity.requestInterstitial(activity);
    }

    @Override
    public void d() {

    }
    @Override
    public void e() {
    }
}
