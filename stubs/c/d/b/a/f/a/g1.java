package c.d.b.a.f.a;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for a native ad's image, under the shrunk name its callers use.
 */
public final class g1 {

    public final Drawable b;

    public g1(Drawable drawable) {
        this.b = drawable;
    }
}
