/*
 * Ad listener for FirstActivity; the constructor keeps no reference to the activity, and a failed
 * load does nothing.
 */
package splash.ads;

import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.FirstActivity;

import com.google.android.gms.ads.AdListener;

public class FirstAdListener extends AdListener {
    public FirstAdListener(FirstActivity firstActivity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
