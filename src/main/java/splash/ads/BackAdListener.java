/*
 * Ad listener bound to one BackActivity: its a() callback passes that activity to
 * BackActivity.showExitDialogFor. A failed load and the c(), d() and e() callbacks do nothing.
 */
package splash.ads;

import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.BackActivity;

import com.google.android.gms.ads.AdListener;

public class BackAdListener extends AdListener {
    public final BackActivity activity;

    public BackAdListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        BackActivity.showExitDialogFor(activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
