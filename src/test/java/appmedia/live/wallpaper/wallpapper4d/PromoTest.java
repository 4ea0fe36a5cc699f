/*
 * Checks the promo features end to end against the promo server. It covers the home grid's fetch,
 * cache and refresh, the grid spacing, rate, share, and the privacy and more links online and
 * offline. It also covers the one-time install report, a single fetch on an empty answer, and the
 * exit screen's lists and dialog.
 */
package appmedia.live.wallpaper.wallpapper4d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.base.common.splash.util.ApiClient;
import app.shared.base.common.splash.util.PrefsStore;
import app.shared.base.common.splash.util.SplashConfig;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.BackActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.FirstActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.Thank_you_Activity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.WebActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PromoTest extends AppTest {

    /**
     * Store links the tests expect behind given rows of the server's promo lists.
     */
    private static final String PHOTO_FRAMES = "https://play.google.com/store/apps/details?id=com.example.promo.photoframes";
    private static final String NEON_CLOCK = "https://play.google.com/store/apps/details?id=com.example.promo.neonclock";

    /**
     * Counts the adapter's items, not the rows on screen.
     */
    private int items(String list) {
        return ((RecyclerView) host.view(list)).getAdapter().getItemCount();
    }

    @Test
    public void homeFetchesThePromoGridCachesItAndOpensARow() {
        host.start(FirstActivity.class);
        // The wait lets the background fetch finish and its result reach the screen.
        host.settle(500);
        PrefsStore cache = PrefsStore.getInstance(host.app);
        assertTrue(cache.get("splash1_json").contains("Photo Frames"));
        assertEquals(5, items("grid_More_Apps"));
        // The promo JSON has replaced both links that SplashConfig starts with.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Promo+Apps", SplashConfig.moreAppsLink);
        assertEquals("https://example.com/privacy-policy.html", SplashConfig.privacyLink);
        host.tapItem("grid_More_Apps", 1);
        assertEquals(Intent.ACTION_VIEW, host.lastOutside.getAction());
        assertEquals(NEON_CLOCK, host.lastOutside.getDataString());

        // The stamp uses the format the app stores. An hour-old stamp is fresh, so an unchanged
        // value after a new home shows nothing was fetched; a seven-hour-old one is stale and gets
        // overwritten by a new fetch.
        String anHourAgo = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000));
        cache.put("time_of_get_app_splash", anHourAgo);
        host.start(FirstActivity.class);
        host.settle(500);
        assertEquals("a fresh cache is read, not fetched", anHourAgo, cache.get("time_of_get_app_splash"));
        assertEquals(5, items("grid_More_Apps"));

        String sevenHoursAgo = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 7 * 3600_000));
        cache.put("time_of_get_app_splash", sevenHoursAgo);
        host.start(FirstActivity.class);
        host.settle(500);
        assertFalse("a stale cache is fetched again", sevenHoursAgo.equals(cache.get("time_of_get_app_splash")));

        cache.put("time_of_get_app_splash", sevenHoursAgo);
        goOffline();
        host.start(FirstActivity.class);
        host.settle(500);
        assertEquals("offline, any cache is read", sevenHoursAgo, cache.get("time_of_get_app_splash"));
        assertEquals(5, items("grid_More_Apps"));
    }

    /** Each inner gap and each edge is one spacing wide: 5dp, split between the columns beside it. */
    @Test
    public void gridSpacingSplitsEachGapBetweenItsColumns() {
        host.start(FirstActivity.class);
        host.settle(500);
        // Each row is left, right, top. More Apps has two columns: 5+2 and 3+5 give edges of 5 and
        // an inner gap of 2+3=5, and item 2 opens the second row with no top offset.
        assertOffsets("grid_More_Apps", new int[][] {{5, 2, 5}, {3, 5, 5}, {5, 2, 0}});
        host.back();
        host.settle(500);
        // All Apps splits the spacing into other shares: 5+1, then 4+3, with the gap between them
        // 1+4=5.
        assertOffsets("grid_All_Apps", new int[][] {{5, 1, 5}, {4, 3, 5}});
    }

    /** Left, right and top offsets of the first items, at density 1. */
    private void assertOffsets(String list, int[][] expected) {
        RecyclerView grid = host.view(list);
        for (int position = 0; position < expected.length; position++) {
            View item = grid.getLayoutManager().findViewByPosition(position);
            // The layout manager reports the offsets that the grid's item decoration gave each
            // item.
            int[] offsets = {grid.getLayoutManager().getLeftDecorationWidth(item),
                    grid.getLayoutManager().getRightDecorationWidth(item), grid.getLayoutManager().getTopDecorationHeight(item)};
            assertArrayEquals(list + " item " + position, expected[position], offsets);
        }
    }

    @Test
    public void rateOpensTheStoreAndTheDialogShowsUntilRated() {
        FirstActivity home = host.start(FirstActivity.class);
        // askLater, set in setup, keeps the rate dialog away, so ivRate alone is tested here: it
        // opens the store page for this package.
        assertNull(host.shownDialog());
        host.tap("ivRate");
        assertEquals("market://details?id=" + home.getPackageName(), host.lastOutside.getDataString());

        // Clearing askLater lets the next home show the rate dialog; Ask me later closes it and
        // sets the flag again.
        SplashConfig.askLater = false;
        host.start(FirstActivity.class);
        assertNotNull(host.view("layRate"));
        host.tap("ivAskMeLater");
        assertNull(host.shownDialog());
        assertTrue(SplashConfig.askLater);

        SplashConfig.askLater = false;
        host.lastOutside = null;
        host.start(FirstActivity.class);
        // Rate it closes the dialog, opens the store and records isRated in the package-named
        // preferences, which stops the dialog even with askLater still false.
        host.tap("ivRateIt");
        assertNull(host.shownDialog());
        assertEquals("market://details?id=" + home.getPackageName(), host.lastOutside.getDataString());
        assertTrue(home.getSharedPreferences(home.getPackageName(), 0).getBoolean("isRated", false));
        host.start(FirstActivity.class);
        assertNull("rated: no dialog again", host.shownDialog());
    }

    @Test
    public void shareSendsTheBannerAndTheText() throws Exception {
        // Permissions are granted before sharing; the chooser must wrap a send intent carrying
        // both the text and a stream.
        host.grantPermissions();
        host.start(FirstActivity.class);
        host.tap("ivShare");
        assertEquals(Intent.ACTION_CHOOSER, host.lastOutside.getAction());
        Intent send = host.lastOutside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("4D Wallpaper"));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void privacyAndMoreOpenOnlineAndToastOffline() {
        host.start(FirstActivity.class);
        host.settle(500);
        host.tap("ivPrivacy");
        WebView page = ((WebActivity) host.foreground()).webView;
        assertEquals(SplashConfig.privacyLink, shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The page's client takes a mailto link over and sends it outside the app.
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:privacy@example.com"));
        host.settle(100);
        assertEquals("mailto:privacy@example.com", host.lastOutside.getDataString());
        // checkActivities makes a start with no matching activity fail; the client must still
        // claim the link.
        shadowOf(host.app).checkActivities(true);
        assertTrue("no app takes the scheme: the page stays", client.shouldOverrideUrlLoading(page, "mailto:privacy@example.com"));
        shadowOf(host.app).checkActivities(false);
        host.back();
        host.tap("ivMore");
        assertEquals(SplashConfig.moreAppsLink, host.lastOutside.getDataString());

        // Offline, both buttons toast and start nothing.
        goOffline();
        host.lastOutside = null;
        host.tap("ivPrivacy");
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertTrue(host.foreground() instanceof FirstActivity);
        // Resetting the toasts keeps the first toast from satisfying the second check.
        ShadowToast.reset();
        host.tap("ivMore");
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(host.lastOutside);
    }

    @Test
    public void firstOnlineLaunchReportsOnce() {
        // Two online launches must report the install once, the first setting gm to 1; the report
        // is the form-encoded app and package name, with the space as +.
        FirstActivity home = host.start(FirstActivity.class);
        host.settle(500);
        host.start(FirstActivity.class);
        host.settle(500);
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName(), 0);
        assertEquals("1", prefs.getString("gm", ""));
        assertEquals(1, server.reports.size());
        assertEquals("app_name=4D+Wallpaper&package_name=appmedia.live.wallpaper.wallpapper4d", server.reports.get(0));

        // Cleared preferences make the next launch a first one again; offline it sets gm to 0 and
        // sends nothing.
        prefs.edit().clear().commit();
        goOffline();
        host.start(FirstActivity.class);
        host.settle(500);
        assertEquals("0", prefs.getString("gm", ""));
        assertEquals(1, server.reports.size());
    }

    @Test
    public void anEmptyPromoAnswerIsFetchedOnce() throws Exception {
        // This server answers every path with 200 and no body; each promo path must be asked once
        // over home and exit, so an empty answer is not fetched again.
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        // The base URL ends in a slash, since the client appends the path directly.
        System.setProperty(ApiClient.BASE_URL_PROPERTY,
                "http://" + empty.getAddress().getHostString() + ":" + empty.getAddress().getPort() + "/");
        host.start(FirstActivity.class);
        host.settle(500);
        host.back();
        host.settle(500);
        empty.stop(0);
        assertEquals(1, Collections.frequency(asked, "/splash_18/339"));
        assertEquals(1, Collections.frequency(asked, "/exit_18/339"));
    }

    @Test
    public void exitScreenListsPopularAndAllApps() {
        // Back from home opens the exit screen with three popular and two other apps; a row opens
        // its store link outside.
        host.start(FirstActivity.class);
        host.back();
        host.settle(500);
        assertTrue(host.foreground() instanceof BackActivity);
        assertEquals(3, items("grid_Popular_App"));
        assertEquals(2, items("grid_All_Apps"));
        host.tapItem("grid_Popular_App", 0);
        assertEquals(PHOTO_FRAMES, host.lastOutside.getDataString());
        host.tapItem("grid_All_Apps", 1);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.promo.videoeditor", host.lastOutside.getDataString());
    }

    @Test
    public void exitDialogCancelsHomeOrExitsThroughTheThankYouScreen() {
        // Back shows the exit dialog; its cancle view returns to home.
        host.start(BackActivity.class);
        host.back();
        assertNotNull(host.view("cancle"));
        host.tap("cancle");
        assertTrue(host.foreground() instanceof FirstActivity);

        // Back from home reaches the exit screen again; Exit there finishes it and opens the
        // thank-you screen, whose finishAffinity after 2000 ms, followed by the host, closes every
        // activity.
        host.back();
        BackActivity exitScreen = (BackActivity) host.foreground();
        host.back();
        host.tap("exit");
        assertTrue(host.foreground() instanceof Thank_you_Activity);
        assertTrue(exitScreen.isFinishing());
        host.settle(2000);
        assertNull("the app has closed", host.foreground());
    }
}
