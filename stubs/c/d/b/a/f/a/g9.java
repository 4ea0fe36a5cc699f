package c.d.b.a.f.a;

/**
 * Stand-in for Google Mobile Ads' mediation adapter creator, under the shrunk name its callers
 * use: no adapter is made here.
 */
public final class g9 {
}
