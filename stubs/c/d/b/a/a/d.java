package c.d.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads' ad request, under the shrunk name its callers use. It carries no
 * targeting: field a is the empty set of extras handed to a load.
 */
public final class d {

    public final Bundle a = new Bundle();

    private d() {
    }

    /** The request's builder. */
    public static final class a_2 {

        public d a() {
            return new d();
        }
    }
}
