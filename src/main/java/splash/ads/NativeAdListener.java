/*
 * When the f.a_2 callback delivers an f, this inflates advance_native_layout as a
 * NativeAppInstallAdView and lets FirstActivity.showNativeAd fill it. It then makes that view the
 * only child of the native_advance_container frame.
 */
package splash.ads;

import android.widget.FrameLayout;

import appmedia.live.wallpaper.wallpapper4d.R;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.FirstActivity;

import c.d.b.a.a.n.f;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class NativeAdListener implements f.a_2 {
    public final FirstActivity activity;

    public NativeAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f unifiedNativeAd) {
        FrameLayout adContainer = activity.findViewById(R.id.native_advance_container);

        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.advance_native_layout, null);
        FirstActivity.showNativeAd(activity, unifiedNativeAd, adView);
        // Clearing the frame first means a later callback replaces the previous view instead of
        // stacking a second one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
