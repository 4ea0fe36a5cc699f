/*
 * Runs the shared ApiClient against a local PromoServer. JUnit builds a new instance for each
 * test, so each test starts its own server and points the base URL property at it. The listener
 * writes what it hears into heard, so results are compared as plain text.
 */
package appmedia.live.wallpaper.wallpapper4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.shared.base.common.splash.util.ApiClient;

import org.junit.After;
import org.junit.Test;

import promo.server.PromoServer;

public class ApiClientTest {

    private final PromoServer server;
    private final StringBuilder heard = new StringBuilder();
    private final ApiClient.ResponseListener listener = new ApiClient.ResponseListener() {
        @Override
        public void onResponse(int code, String body) {
            heard.append("response ").append(code).append(' ').append(body);
        }

        @Override
        public void onFailure(int code, String body) {
            // Only the code is kept, since a -1 failure's body is the exception message.
            heard.append("failure ").append(code);
        }
    };

    public ApiClientTest() throws Exception {
        server = PromoServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void clear() {
        // Clearing the property after stopping sends later requests back to the default base URL.
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void onlyATwoHundredAnswerIsAResponse() {
        ApiClient.request("", "exit_18/339", false, listener);
        assertTrue(heard.toString(), heard.toString().startsWith("response 200 {"));

        // Reset so each request is judged alone.
        heard.setLength(0);
        ApiClient.request("", "exit_18/1", false, listener);
        assertEquals("failure 404", heard.toString());

        heard.setLength(0);
        ApiClient.request("a=1", "install", true, listener);
        assertTrue(heard.toString().startsWith("response 200"));
        assertEquals("a=1", server.reports.get(0));
    }

    @Test
    public void anUnreachableServerIsAFailure() {
        // Stopping the server first makes the connection fail, which the client reports as -1.
        server.stop();
        ApiClient.request("", "splash_18/339", false, listener);
        assertEquals("failure -1", heard.toString());
    }
}
