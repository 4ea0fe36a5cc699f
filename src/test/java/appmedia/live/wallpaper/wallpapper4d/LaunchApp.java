package appmedia.live.wallpaper.wallpapper4d;

import app.shared.base.common.splash.util.ApiClient;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promo.server.PromoServer;

/**
 * Starts the app under Robolectric, its host here, and performs the steps given in -Dsteps:
 * an id name taps that view, list:N taps item N of that list, back presses back. Run it as
 * mvn test -Dtest=LaunchApp -Dsteps="ivStart recyclerview:0"; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        PromoServer server = PromoServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        AppHost host = new AppHost();
        host.grantPermissions();
        host.start(SplashActivity.class);
        host.settle(6500);
        System.out.println("== start\n" + host.screen());
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.equals("back")) {
                host.back();
            } else if (step.contains(":")) {
                host.tapItem(step.substring(0, step.indexOf(':')), Integer.parseInt(step.substring(step.indexOf(':') + 1)));
            } else if (!step.isEmpty()) {
                host.tap(step);
            }
            host.settle(1000);
            System.out.println("== " + step + "\n" + host.screen());
        }
        host.settle(2500);
        System.out.println("== 2.5 s later\n" + host.screen());
        server.stop();
    }
}
