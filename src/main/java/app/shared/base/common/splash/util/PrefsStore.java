package app.shared.base.common.splash.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The home screen's promo cache, kept in SharedPreferences.
 */
public final class PrefsStore {

    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("splash_store", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    /** The stored value, or "" when there is none. */
    public String get(String key) {
        return prefs.getString(key, "");
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
