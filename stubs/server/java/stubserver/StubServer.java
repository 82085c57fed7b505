package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's backends, on 127.0.0.1. Each route answers one path (and the paths
 * under it); a request goes to the route of the longest matching path, and every request is kept
 * so that tests can check what reached the server.
 *
 * <p>Routes: POST /graphql (GraphQL operations, see {@link GraphQlRoute}) and
 * GET /api/v1.0/formatting/configuration/{currencyCode} (see {@link FormattingConfigurationRoute}).
 *
 * <p>From a test: {@code StubServer server = new StubServer().start(0);} then point the app's
 * endpoint setting at {@link #baseUrl()} and {@link #stop()} at the end. From the command line:
 * {@code java stubserver.StubServer [port]} (default {@value #DEFAULT_PORT}).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    /** The app's endpoint setting (ApiEnvironmentManager.BASE_URL_PROPERTY). */
    public static final String APP_ENDPOINT_PROPERTY = "lorrerio.api.baseUrl";

    private final StubData data;
    private final Map<String, Route> routes = new TreeMap<>();
    private final List<StubRequest> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        this(StubData.load());
    }

    public StubServer(StubData data) {
        this.data = data;
        GraphQlRoute graphQl = new GraphQlRoute();
        route("/graphql", graphQl);
        route(FormattingConfigurationRoute.PATH, new FormattingConfigurationRoute());
        // Each app area adds its routes and GraphQL operations here, one line each.
        DealsArea.register(this, graphQl);
        UserZoneArea.register(this, graphQl, data);
        UserZoneAccountArea.register(this, graphQl);
        BookingsArea.register(this, graphQl);
        BookingArea.register(this);
        PackagesArea.register(this);
        OffersArea.register(this, graphQl);
        HotelSearchArea.register(this, graphQl);
        HotelDetailsArea.register(this, graphQl);
        InsuranceArea.register(this, graphQl);
    }

    /** Adds (or replaces) the route of a path. */
    public synchronized StubServer route(String path, Route route) {
        routes.put(normalize(path), route);
        return this;
    }

    /** Starts on 127.0.0.1 at the port (0: any free port). */
    public synchronized StubServer start(int port) {
        if (server != null) {
            throw new IllegalStateException("Already started on port " + port());
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("Not started");
        }
        return server.getAddress().getPort();
    }

    /** The URL to set as the app's endpoint, e.g. http://127.0.0.1:8089 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The requests received so far, oldest first. */
    public List<StubRequest> requests() {
        return new ArrayList<>(requests);
    }

    public void clearRequests() {
        requests.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            StubRequest request = new StubRequest(exchange.getRequestMethod(), normalize(exchange.getRequestURI().getPath()),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            requests.add(request);
            Route route = routeFor(request.path);
            StubResponse response;
            try {
                response = route == null ? StubResponse.error(404, "No route for " + request.path) : route.handle(request, data);
            } catch (RuntimeException e) {
                response = StubResponse.error(500, String.valueOf(e));
            }
            byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
            exchange.sendResponseHeaders(response.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized Route routeFor(String path) {
        String best = null;
        for (String routePath : routes.keySet()) {
            boolean matches = path.equals(routePath) || path.startsWith(routePath.endsWith("/") ? routePath : routePath + "/");
            if (matches && (best == null || routePath.length() > best.length())) {
                best = routePath;
            }
        }
        return best == null ? null : routes.get(best);
    }

    private static String normalize(String path) {
        if (path == null || path.isEmpty()) {
            return "/";
        }
        String withSlash = path.startsWith("/") ? path : "/" + path;
        return withSlash.length() > 1 && withSlash.endsWith("/") ? withSlash.substring(0, withSlash.length() - 1) : withSlash;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server on " + server.baseUrl()
                + " (run the app with -D" + APP_ENDPOINT_PROPERTY + "=" + server.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
