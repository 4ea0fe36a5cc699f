package c.d.b.a.f.a;

import c.d.b.a.a.n.f;

/**
 * Stand-in for the wrapper of a native-ad-loaded listener, under the shrunk name its callers use.
 */
public final class h3 {

    public final f.a_2 a;

    public h3(f.a_2 listener) {
        this.a = listener;
    }
}
