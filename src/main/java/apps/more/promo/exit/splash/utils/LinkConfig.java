package apps.more.promo.exit.splash.utils;

/**
 * The exit screen's promo settings: the links from the exit JSON and the promo's state.
 */
public final class LinkConfig {

    public static String acLink;
    public static String privacyLink;
    public static boolean isActive;
    public static boolean isLoaded;
}
