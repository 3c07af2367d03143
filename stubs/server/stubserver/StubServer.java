package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import util.AesUtil;
import util.FilterCheckListener;

import com.ralnerix.instantguess.constants.AppConfig;

/**
 * STAND-IN for the app's backend (not the real server): a small HTTP server on 127.0.0.1 that reads
 * each request the way app.net.HttpHelper sends it (AES hex body when the app's isSecret is set,
 * plain JSON otherwise), routes it by the last two path segments ("account/login") to the
 * handlers each area registers in its XRoutes file, and answers in the same form.
 * State lives in {@link StubState}; data files in stubs/data (see {@link Data}).
 * Port: system property instantguess.port (default 18765); {@link #startShared()} sets
 * instantguess.server so AppConfig's URLs point here.
 */
public final class StubServer {

    /** A route handler: returns the JSON answer text. */
    public interface Handler {
        String handle(Req req) throws Exception;
    }

    private static StubServer shared;

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        CoreRoutes.register(this);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        FootballRoutes.register(this);
        BasketballRoutes.register(this);
        OrderRoutes.register(this);
        MatchRoutes.register(this);
        GuessRoutes.register(this);
        server.start();
    }

    /**
     * Starts one server for this class loader (tests, start command) and points
     * instantguess.server at it. If the configured port is taken (e.g. by another Robolectric
     * sandbox in the same JVM), a free port is used instead.
     */
    public static synchronized StubServer startShared() {
        if (shared == null) {
            int port = Integer.getInteger("instantguess.port", 18765);
            try {
                try {
                    shared = new StubServer(port);
                } catch (BindException e) {
                    shared = new StubServer(0);
                }
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start", e);
            }
            System.setProperty("instantguess.server", shared.baseUrl());
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Registers the handler of one path such as "account/login" (replaces an earlier one). A gateway call is
     * looked up first as "jc/racedata race/jclq/gold/against3" (URL path, space, the body's "path"), then as
     * the body's path alone, then as the URL path.
     */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void stop() {
        server.stop(0);
    }

    /** The AES key HttpHelper derives from AppConfig. */
    static String secretKey() {
        return FilterCheckListener.decodeWithKey(AppConfig.signSecretKey,
                FilterCheckListener.decode(AppConfig.signSecretPrimary));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String answer;
        boolean secret = false;
        int status = 200;
        try {
            String raw = readAll(exchange.getRequestBody()).trim();
            String text = raw;
            if (!raw.isEmpty() && raw.charAt(0) != '{' && raw.charAt(0) != '[') {
                // HttpHelper's encrypted form: AES/ECB hex text
                text = AesUtil.decryptHexToString(raw, secretKey());
                secret = true;
            }
            String uriPath = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Req req = new Req(routePath(uriPath), uriPath, text, query);
            // gateways (jc/racedata, ml/common2, ...) carry the real endpoint in the body's "path"
            String inner = req.body().getString("path");
            if (inner == null) inner = req.data().getString("path");
            if (inner == null) inner = "";
            Handler handler = inner.isEmpty() ? null : routes.get(req.path() + " " + inner);
            if (handler == null && !inner.isEmpty()) handler = routes.get(inner);
            if (handler == null) handler = routes.get(req.path());
            if (handler == null) {
                status = 404;
                answer = Json.fail("9999", "stub: no route " + req.path());
            } else {
                answer = handler.handle(req);
            }
        } catch (Req.NoLogin e) {
            answer = Json.fail("0002", "请先登录");
        } catch (Exception e) {
            e.printStackTrace();
            answer = Json.fail("9999", "stub error: " + e);
        }
        if (answer == null) {
            answer = "";
        }
        String out = answer;
        if (secret) {
            try {
                out = AesUtil.encryptToLowerHex(answer, secretKey());
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** "/api/v1/account/login/" -> "account/login"; a one-segment path stays as it is. */
    static String routePath(String uriPath) {
        String[] parts = uriPath.replaceAll("^/+|/+$", "").split("/+");
        if (parts.length >= 2) {
            return parts[parts.length - 2] + "/" + parts[parts.length - 1];
        }
        return parts.length == 1 ? parts[0] : "";
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the stand-in on its own until killed (java ... stubserver.StubServer). */
    public static void main(String[] args) throws Exception {
        StubServer s = startShared();
        System.out.println("stub server at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
