package c.d.b.a.f.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' entry point, under the shrunk name its callers use: m12.j.b makes
 * native ad loader builders.
 */
public final class m12 {

    public static final m12 j = new m12();

    public final Builders b = new Builders();

    public static final class Builders {

        public t12 a(Context context, String adUnitId, g9 adapterCreator) {
            return new t12();
        }
    }
}
