/*
 * Adapts the shared promo client to this package's Callback, so exit-screen requests use its base
 * URL property and its blocking call on the caller's thread. Its result rule also carries over: a
 * 2xx code reaches onSuccess, while any other code, or -1 with the exception message after an I/O
 * error, reaches onFailure.
 */
package apps.more.promo.exit.splash.utils;

/**
 * The exit screen's requests to the promo server, handed on to the home screen's ApiClient.
 */
public final class ApiClient {

    public interface Callback {
        void onSuccess(int code, String body);

        void onFailure(int code, String body);
    }

    public static void request(String params, String path, boolean post, final Callback callback) {
        app.shared.base.common.splash.util.ApiClient.request(params, path, post,
                new app.shared.base.common.splash.util.ApiClient.ResponseListener() {
                    @Override
                    public void onResponse(int code, String body) {
                        callback.onSuccess(code, body);
                    }

                    @Override
                    public void onFailure(int code, String body) {
                        callback.onFailure(code, body);
                    }
                });
    }
}
