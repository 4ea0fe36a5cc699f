package c.d.b.a.a;

/**
 * Stand-in for Google Mobile Ads' video options, under the shrunk name its callers use. It holds
 * no option: no video plays here.
 */
public final class l {

    public l(a_2 builder, Object unused) {
    }

    /** The options' builder. */
    public static final class a_2 {
    }
}
