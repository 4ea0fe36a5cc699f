package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener (there is no ad network here), with the callbacks
 * that the app overrides, under the names its callers use.
 */
public abstract class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    /** Other ad events; the stand-ins never report them. */
    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
