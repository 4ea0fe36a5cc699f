/*
 * Base for the app tests: before each one it starts a promo server, points the shared client's
 * base URL property at it, builds a fresh AppHost and sets askLater so no rate dialog covers the
 * screens; a test that wants the dialog clears it. After each test the server stops and the
 * property is cleared.
 */
package appmedia.live.wallpaper.wallpapper4d;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.shared.base.common.splash.util.ApiClient;
import app.shared.base.common.splash.util.SplashConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promo.server.PromoServer;

/**
 * Each test gets a host and a promo server that the app is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppHost host;
    protected PromoServer server;

    @Before
    public void startServer() throws Exception {
        server = PromoServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        host = new AppHost();
        SplashConfig.askLater = true;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * A null active network is the offline state the tests switch to.
     */
    protected void goOffline() {
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
