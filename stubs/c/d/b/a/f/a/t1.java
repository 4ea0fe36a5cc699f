package c.d.b.a.f.a;

import android.os.RemoteException;

import c.d.b.a.a.k;
import c.d.b.a.a.n.f;

import java.util.List;

/**
 * Stand-in for Google Mobile Ads' app-install ad, under the shrunk name its callers use: a holds
 * the texts, b the images and c_4 the icon.
 */
public final class t1 extends f {

    public final Texts a;
    public final List<g1> b;
    public final g1 c_4;
    private final k videoController;

    public t1(String headline, String callToAction, g1 icon, List<g1> images, boolean hasVideo) {
        this.a = new Texts(headline, callToAction);
        this.b = images;
        this.c_4 = icon;
        this.videoController = new k(hasVideo);
    }

    @Override
    public k d() {
        return videoController;
    }

    public static final class Texts {

        private final String headline;
        private final String callToAction;

        Texts(String headline, String callToAction) {
            this.headline = headline;
            this.callToAction = callToAction;
        }

        /** The headline. */
        public String r() throws RemoteException {
            return headline;
        }

        /** The call to action. */
        public String p() throws RemoteException {
            return callToAction;
        }
    }
}
