package app.shared.base.common.splash.util;

import android.content.Context;
import android.os.AsyncTask;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Reports this install (the app name it is given and the package name) to the promo server. The
 * answer is not used.
 */
public class FirstLaunchTask extends AsyncTask<String, Void, Void> {

    private final Context context;

    public FirstLaunchTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... appName) {
        String params = "app_name=" + URLEncoder.encode(appName[0], StandardCharsets.UTF_8)
                + "&package_name=" + URLEncoder.encode(context.getPackageName(), StandardCharsets.UTF_8);
        ApiClient.request(params, "install", true, new ApiClient.ResponseListener() {
            @Override
            public void onResponse(int code, String body) {
            }

            @Override
            public void onFailure(int code, String body) {
            }
        });
        return null;
    }
}
