package c.d.b.a.a.n;

import c.d.b.a.a.k;

/**
 * Stand-in for Google Mobile Ads' native ad, under the shrunk name its callers use.
 */
public abstract class f {

    /** The ad's video controller. */
    public abstract k d();

    /** Hears of a loaded native ad. */
    public interface a_2 {
        void a(f ad);
    }
}
