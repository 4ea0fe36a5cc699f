package c.d.b.a.f.a;

import c.d.b.a.a.n.c_2;

/**
 * Stand-in for the wrapper of native ad options, under the shrunk name its callers use.
 */
public final class w0 {

    public final c_2 a;

    public w0(c_2 options) {
        this.a = options;
    }
}
