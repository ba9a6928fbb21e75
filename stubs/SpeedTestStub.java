// Stand-in for the public speed-test service and its servers, which can't be had here: a small
// HTTPS server on localhost that answers SpeedTestHostFetcher's requests from its settings
// (speedtest-stub.properties), serves random bytes for the download files and drops uploads.
// Start it from the project's root: mvn -q initialize && java stubs/SpeedTestStub.java [port]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * main loads stubs/speedtest-stub.properties and takes the port from the first argument, falling
 * back to the port setting. start then builds a TLS context from the PKCS12 keystore named in the
 * settings and serves on the loopback address from a cached thread pool, closing each exchange
 * after it is handled. Requests are routed by method first and then by path suffix. A POST gets
 * back "size=N", where N is the number of bytes it read. The config and server-list paths return
 * one-element XML built from the client.* and server.* settings, and any other path gets a 404
 * with no body.
 */
public class SpeedTestStub {
    private final int port;
    private final Properties settings;

    SpeedTestStub(int port, Properties settings) {
        this.port = port;
        this.settings = settings;
    }

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream("stubs/speedtest-stub.properties")) {
            settings.load(in);
        }
        int port = Integer.parseInt(args.length > 0 ? args[0] : settings.getProperty("port"));
        new SpeedTestStub(port, settings).start();
        System.out.println("Speed-test stand-in listening on https://localhost:" + port);
    }

    void start() throws Exception {
        char[] password = settings.getProperty("keystore.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(settings.getProperty("keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("POST")) {
            long size = exchange.getRequestBody().transferTo(OutputStream.nullOutputStream());
            send(exchange, "size=" + size, "text/plain");
        } else if (path.endsWith("/speedtest-config.php")) {
            send(exchange, "<settings><client lat=\"" + settings.getProperty("client.lat")
                    + "\" lon=\"" + settings.getProperty("client.lon") + "\"/></settings>", "text/xml");
        } else if (path.endsWith("/speedtest-servers-static.php")) {
            StringBuilder server = new StringBuilder("<settings><servers><server url=\"http://localhost:")
                    .append(port).append("/speedtest/upload.php\"");
            for (String name : new String[] {"lat", "lon", "name", "country", "cc", "sponsor"}) {
                server.append(' ').append(name).append("=\"").append(settings.getProperty("server." + name)).append('"');
            }
            send(exchange, server.append(" host=\"localhost\"/></servers></settings>").toString(), "text/xml");
        } else if (path.endsWith("random4000x4000.jpg") || path.endsWith("random3000x3000.jpg")) {
            sendRandomBytes(exchange, Long.parseLong(settings.getProperty("download.bytes")));
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
    }

    private static void send(HttpExchange exchange, String body, String contentType) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static void sendRandomBytes(HttpExchange exchange, long size) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, size);
        Random random = new Random();
        byte[] chunk = new byte[64 * 1024];
        OutputStream out = exchange.getResponseBody();
        for (long left = size; left > 0; left -= chunk.length) {
            random.nextBytes(chunk);
            out.write(chunk, 0, (int) Math.min(chunk.length, left));
        }
    }
}
