package app.shared.base.common.splash.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one request to the promo server on the caller's thread. A 2xx answer goes to onResponse;
 * any other answer, or an I/O error (code -1), goes to onFailure.
 */
public final class ApiClient {

    /** The system property that points the app at another promo server. */
    public static final String BASE_URL_PROPERTY = "promo.api.url";
    public static final String DEFAULT_BASE_URL = "http://promo-host.example/";

    public interface ResponseListener {
        void onResponse(int code, String body);

        void onFailure(int code, String body);
    }

    /**
     * GETs or, with post, POSTs the form-encoded params to the base URL plus path.
     */
    public static void request(String params, String path, boolean post, ResponseListener listener) {
        int code;
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection)
                    new URL(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + path).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes(StandardCharsets.UTF_8));
                }
            }
            code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            body = read(ok ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (ok) {
                listener.onResponse(code, body);
                return;
            }
        } catch (IOException e) {
            code = -1;
            body = String.valueOf(e.getMessage());
        }
        listener.onFailure(code, body);
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
