/*
 * Keeps the asset views and the ad in plain fields; setNativeAd here registers nothing, while the
 * real view tracks impressions and clicks.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.d.b.a.a.n.f;

/**
 * Stand-in for Google Mobile Ads' app-install ad view: a FrameLayout that keeps the asset views
 * registered with it and the ad shown in it.
 */
public class NativeAppInstallAdView extends FrameLayout {

    private View headlineView;
    private View iconView;
    private View callToActionView;
    private View mediaView;
    private View imageView;
    private f nativeAd;

    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public void setNativeAd(f ad) {
        nativeAd = ad;
    }
}
