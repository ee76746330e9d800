/*
 * Stand-in for the app's backend servers (the sales API, the portal, the warehouse API), which can't be
 * had here. One HTTPS server on the stand-in's loopback address, port 443, answers for every hostname
 * the code names (the hosts file maps them here). It keeps its state in memory, loaded at start from
 * the seed files in stubs/server/seed/, and each endpoint works on that state.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** An endpoint: answers a request from the server's state. */
    public interface Endpoint {
        Response handle(Request request, JsonObject state) throws IOException;
    }

    private static StubServer running;

    private final HttpsServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private JsonObject state;

    private StubServer(String address, String keystore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, password);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Initialises SunJSSE before Robolectric puts its own provider first.
        ctx.createSSLEngine();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        reset();
        LoginEndpoints.register(this);
        ScanEndpoints.register(this);
        OutStockEndpoints.register(this);
        StockEndpoints.register(this);
        PurchaseEndpoints.register(this);
        MaterielEndpoints.register(this);
        TerminalEndpoints.register(this);
        MainEndpoints.register(this);
        VisitEndpoints.register(this);
        MarketDataEndpoints.register(this);
        CultivateEndpoints.register(this);
        InventoryEndpoints.register(this);
        InstockEndpoints.register(this);
        WalletEndpoints.register(this);
        DocumentEndpoints.register(this);
        Regions.register(this);
        HomeEndpoints.register(this);
    }

    /** Starts the stand-in once for this JVM; later calls return the running one. */
    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            String keystore = System.getProperty("stub.keystore", "target/net/stub-server.p12");
            running = new StubServer(System.getProperty("stub.address", "127.0.0.1"), keystore);
            running.server.start();
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static synchronized StubServer get() {
        return running;
    }

    /**
     * Loads the seed data again, dropping every change. Each file of the seed folder adds its top-level
     * entries; a list that several files name is joined.
     */
    public synchronized void reset() throws IOException {
        JsonObject seed = new JsonObject();
        Path folder = Paths.get(System.getProperty("stub.seed", "stubs/server/seed"));
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        JsonElement had = seed.get(entry.getKey());
                        if (had != null && had.isJsonArray() && entry.getValue().isJsonArray()) {
                            had.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                        } else {
                            seed.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        }
        state = seed;
    }

    public synchronized JsonObject state() {
        return state;
    }

    /** Registers an endpoint under a host and path, e.g. ("portal.example", "/api/user/login"); host "*" for any. */
    void on(String host, String path, Endpoint endpoint) {
        endpoints.put(host + path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = Request.read(exchange);
            Endpoint endpoint = endpoints.get(request.host + request.path);
            if (endpoint == null) {
                endpoint = endpoints.get("*" + request.path);
            }
            if (endpoint == null) {
                response = Response.status(404, "no such endpoint: " + request.path);
            } else {
                synchronized (this) {
                    response = endpoint.handle(request, state);
                }
            }
        } catch (RuntimeException e) {
            response = Response.status(500, String.valueOf(e));
        }
        for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().put(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /** Runs the stand-in on its own, for the app's start command or by hand. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on " + System.getProperty("stub.address", "127.0.0.1") + ":443");
        Thread.currentThread().join();
    }

    static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }
}
