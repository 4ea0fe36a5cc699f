package c.d.b.a.a.n;

import c.d.b.a.a.l;

/**
 * Stand-in for Google Mobile Ads' native ad options, under the shrunk name its callers use. No ad
 * is delivered here, so it holds no option.
 */
public final class c_2 {

    /** The options' builder. */
    public static final class a_2 {

        public a_2 a(l videoOptions) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
