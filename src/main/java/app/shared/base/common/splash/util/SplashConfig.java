package app.shared.base.common.splash.util;

import android.content.Context;

/**
 * The home screen's promo settings. The links hold the app's store page until the promo JSON's
 * "ac_link" and "privacy_link" replace them.
 */
public final class SplashConfig {

    public static String moreAppsLink = "https://play.google.com/store/apps/details?id=appmedia.live.wallpaper.wallpapper4d";
    public static String privacyLink = moreAppsLink;
    /** Whether the rate dialog is offered. */
    public static boolean rateEnabled = true;
    /** Set by "Ask me later": no rate dialog for the rest of this run. */
    public static boolean askLater = false;

    /** Writes a flag to the preferences named after the package. */
    public static void updatePreferences(Context context, String key, boolean value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
