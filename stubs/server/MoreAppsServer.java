// Stands in for the more-apps feed server named by the app's URLs (http://apps.example/...),
// which can't be had here.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

/**
 * Serves the three app lists and a plain icon for any .png path from a data directory, on the
 * loopback address. The app reaches it as its HTTP proxy, so its URLs stay as written.
 */
public final class MoreAppsServer {
    private static final Set<String> LISTS = Set.of("/pf2.xml", "/highapps.xml", "/latestapps.xml");

    private final Path dir;
    private HttpServer server;

    public MoreAppsServer(String dir) {
        this.dir = Paths.get(dir);
    }

    public MoreAppsServer() {
        this("stubs/server");
    }

    /** Starts on a free port and returns that port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts a server on the default directory and makes it the JVM's HTTP proxy. */
    public static MoreAppsServer startAsProxy() throws IOException {
        MoreAppsServer s = new MoreAppsServer();
        int port = s.start();
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", Integer.toString(port));
        System.clearProperty("http.nonProxyHosts");
        return s;
    }

    // Proxied requests carry an absolute URI; only its path matters.
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.endsWith(".png") ? "icon.png"
                : LISTS.contains(path) ? path.substring(1) : null;
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(dir.resolve(file));
        exchange.getResponseHeaders().set("Content-Type",
                file.equals("icon.png") ? "image/png" : "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
