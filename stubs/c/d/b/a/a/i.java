package c.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for Google Mobile Ads' interstitial, under the shrunk name its callers use. There is no
 * ad network: a load succeeds at once; showing it shows nothing and reports the ad closed, after
 * which it is no longer loaded.
 */
public final class i {

    public final Ad a_5 = new Ad();
    private AdListener listener;

    public i(Context context) {
    }

    /** The ad unit id; no network is asked, so it is not kept. */
    public void a(String adUnitId) {
    }

    public void a(AdListener adListener) {
        listener = adListener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return a_5.b();
    }

    public final class Ad {

        private boolean loaded;

        /** Loads an ad for the request's extras. */
        public void a(Bundle request) {
            loaded = true;
        }

        /** Whether an ad is loaded. */
        public boolean b() {
            return loaded;
        }

        /** Shows the loaded ad: it is closed at once. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
