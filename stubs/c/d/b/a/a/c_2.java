package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.f.a.t12;

/**
 * Stand-in for Google Mobile Ads' native ad loader, under the shrunk name its callers use. There is
 * no ad network: a load delivers no ad and reports "no fill" to the builder's AdListener.
 */
public final class c_2 {

    public static final int ERROR_CODE_NO_FILL = 3;

    private final t12 builder;

    public c_2(Context context, t12 builder) {
        this.builder = builder;
    }

    public void a(d request) {
        builder.reportFailure(ERROR_CODE_NO_FILL);
    }
}
