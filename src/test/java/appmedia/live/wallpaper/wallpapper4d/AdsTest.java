/*
 * Checks the ads through AppHost and the promo server that AppTest sets up. It covers the splash's
 * six-second hand-off to home along with the interstitial, the native ad on an online home against
 * the banner offline, and the dialogs around the exit screen's back press and Exit tap.
 */
package appmedia.live.wallpaper.wallpapper4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.BackActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.FirstActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.SplashActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.Thank_you_Activity;

import c.d.b.a.f.a.g1;
import c.d.b.a.f.a.t1;

import com.google.android.gms.ads.AdListener;
import com.ldoublem.loadingviewlib.view.LVCircularJump;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import splash.ads.NativeAdListener;
import splash.ads.SplashAdListener;

public class AdsTest extends AppTest {

    @Test
    public void splashOpensHomeAfterSixSecondsAndShowsTheInterstitial() {
        // The time is read before start so the first settle ends 5.9 s after creation, whatever
        // setup spent; settle runs in 100 ms steps, rounding up, so a remaining 5550 ms becomes 56
        // steps, or 5600 ms.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = host.start(SplashActivity.class);
        assertTrue(((LVCircularJump) splash.findViewById(R.id.lVCircularJump)).isStarted());
        assertTrue(SplashActivity.interstitialAd.a());
        // A one-element array lets the anonymous listener count, since a captured local must be
        // effectively final.
        int[] closed = {0};
        SplashAdListener appListener = new SplashAdListener(splash);
        // This listener counts how often it is called and passes each call on to a
        // SplashAdListener made for the splash.
        SplashActivity.interstitialAd.a(new AdListener() {
            @Override
            public void a() {
                closed[0]++;
                appListener.a();
            }
        });

        // At 5.9 s the splash must still be in front; 200 ms more crosses six seconds, when home
        // must have replaced it and the counting listener must have been called exactly once.
        host.settle(created + 5900 - SystemClock.uptimeMillis());
        assertSame(splash, host.foreground());
        host.settle(200);

        assertTrue(host.foreground() instanceof FirstActivity);
        assertTrue(splash.isDestroyed());
        assertEquals(1, closed[0]);
        assertTrue("the close loads it again", SplashActivity.interstitialAd.a());
    }

    @Test
    public void homeShowsTheNativeAdOnlineAndTheBannerOffline() {
        FirstActivity home = host.start(FirstActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.adsize).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.banner_layout).getVisibility());

        ColorDrawable icon = new ColorDrawable(1);
        ColorDrawable image = new ColorDrawable(2);
        new NativeAdListener(home).a(new t1("Headline", "Install", new g1(icon),
                Collections.singletonList(new g1(image)), false));
        FrameLayout container = home.findViewById(R.id.native_advance_container);
        assertEquals(1, container.getChildCount());
        assertEquals("Headline", ((TextView) container.findViewById(R.id.appinstall_headline)).getText().toString());
        assertEquals("Install", ((TextView) container.findViewById(R.id.appinstall_call_to_action)).getText().toString());
        assertSame(icon, ((ImageView) container.findViewById(R.id.appinstall_app_icon)).getDrawable());
        assertSame(image, ((ImageView) container.findViewById(R.id.appinstall_image)).getDrawable());
        assertEquals(View.GONE, container.findViewById(R.id.appinstall_media).getVisibility());

        // The second ad goes into the same container: it must replace the first view, and the
        // assertions show which of image and media it leaves visible.
        new NativeAdListener(home).a(new t1("Video", "Play", new g1(icon), Collections.emptyList(), true));
        assertEquals("a new ad replaces the old one", 1, container.getChildCount());
        assertEquals(View.VISIBLE, container.findViewById(R.id.appinstall_media).getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.appinstall_image).getVisibility());

        // A new home is started after going offline, since the choice between native ad and banner
        // is checked on a freshly created screen.
        goOffline();
        FirstActivity offline = host.start(FirstActivity.class);
        assertEquals(View.GONE, offline.findViewById(R.id.adsize).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.banner_layout).getVisibility());
    }

    @Test
    public void exitInterstitialCloseOpensTheExitDialog() {
        host.start(BackActivity.class);
        host.settle(500);
        host.back();
        // first is the dialog that back brought up over the exit screen; after Exit the latest
        // dialog must be another one, still showing.
        Object first = host.shownDialog();
        host.tap("exit");

        assertTrue(host.foreground() instanceof Thank_you_Activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }
}
