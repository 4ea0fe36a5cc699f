package c.d.b.a.f.a;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the wrapper of an AdListener, under the shrunk name its callers use.
 */
public final class r02 {

    public final AdListener a;

    public r02(AdListener listener) {
        this.a = listener;
    }
}
