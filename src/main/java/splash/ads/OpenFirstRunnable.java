/*
 * Moves from SplashActivity to FirstActivity: it starts FirstActivity, then finishes the splash so
 * Back does not return to it. It then calls SplashActivity's static showInterstitialIfReady, which
 * takes no activity argument.
 */
package splash.ads;

import android.content.Intent;

import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.FirstActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.SplashActivity;

public class OpenFirstRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenFirstRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent( activity, FirstActivity.class));
        activity.finish();

        SplashActivity.showInterstitialIfReady();


    }
}
