package promo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the promo server, which can't be had: a small HTTP server on a loopback port.
 * GET /section_version/appId answers with the app's promo JSON ({"ac_link", "privacy_link",
 * "data": [...]}) from the data file appId.json beside this class, or 404 for an app it does not
 * know. POST /install takes a first-launch report and keeps it.
 */
public final class PromoServer {

    private static final Pattern PROMO_PATH = Pattern.compile("/[a-z]+_\\d+/(\\d+)");

    /** The first-launch reports received, as their form bodies. */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private PromoServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static PromoServer start() throws IOException {
        return new PromoServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
    }

    /** The base URL that the app's requests take, ending in a slash. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/install")) {
            reports.add(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            body = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(exchange.getRequestMethod())) {
            Matcher matcher = PROMO_PATH.matcher(path);
            if (matcher.matches()) {
                try (InputStream data = PromoServer.class.getResourceAsStream(matcher.group(1) + ".json")) {
                    body = data == null ? null : readAll(data);
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
