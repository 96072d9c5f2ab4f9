package com.dalrovo.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Vocab24 backend (PLAN decision 5): a small HTTP server that answers the app's
 * REST calls from its own data files (stubs/server/data/*.json) and from what the client sends.
 * Point the app at it with -Dvocab24.server=http://127.0.0.1:PORT/ (read by extra.Constants).
 *
 * Endpoints (paths under /api/ = Constants.BASE_URL_NEW):
 *   POST /api/update_check.php   form: date, uid   -> {"status":1,"msg":...,"configData":{...}}
 *
 * Each endpoint is one handler registered in {@link #routes()}; add new ones there.
 * Start: java -cp stubs/server/target/classes com.dalrovo.stubserver.StubServer [port] [dataDir]
 */
public class StubServer {

    /** A handler gets the parsed request and returns the JSON text to send (status 200). */
    public interface Endpoint {
        String handle(Request request) throws Exception;
    }

    /** Method, path, and the form/query parameters of one request. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Request(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    /** A request the handler refuses: sent as this HTTP status with {"status":0,"msg":...}. */
    public static class HttpError extends Exception {
        final int code;

        public HttpError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Path dataDir;
    private HttpServer server;

    public StubServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Path -> handler. One line per endpoint. */
    Map<String, Endpoint> routes() {
        Map<String, Endpoint> r = new LinkedHashMap<>();
        r.put("/api/update_check.php", this::updateCheck);
        return r;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (Map.Entry<String, Endpoint> e : routes().entrySet()) {
            server.createContext(e.getKey(), new Dispatch(e.getKey(), e.getValue()));
        }
        server.createContext("/", exchange -> send(exchange, 404, error("no such endpoint: " + exchange.getRequestURI().getPath())));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        log("listening on http://127.0.0.1:" + getPort() + "/ (data " + dataDir.toAbsolutePath() + ")");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        new StubServer(data).start(port);
    }

    /** stubs/server/data, found from the working directory (repository root or stubs/server). */
    public static Path defaultDataDir() {
        Path p = Paths.get("stubs", "server", "data");
        return Files.isDirectory(p) ? p : Paths.get("data");
    }

    // ---------------------------------------------------------------- endpoints

    /**
     * The app configuration for the user on the given date: update flags and tap limit from
     * config.json, the offer when it is on, and the user's prime state and mobile from
     * users.json (prime while the date is not after prime_till). An unknown or empty uid gets
     * the configuration of a free, unverified user.
     */
    String updateCheck(Request req) throws Exception {
        LocalDate day = parseDay(req.param("date"));
        Json.Obj config = Json.parse(read("config.json")).obj();
        Json.Obj user = findUser(req.param("uid"));

        Json.Obj cfg = new Json.Obj();
        Json.Obj offer = config.getObj("offer");
        boolean offerOn = offer != null && "1".equals(offer.getString("offer_status"));
        cfg.put("offer_status", offerOn ? "1" : "0");
        cfg.put("offer_img", offerOn ? offer.getString("offer_img") : "");
        cfg.put("offer_heading", offerOn ? offer.getString("offer_heading") : "");
        cfg.put("offer_link", offerOn ? offer.getString("offer_link") : null);
        cfg.put("version", config.getString("version"));
        cfg.put("soft_update", config.getBool("soft_update"));
        cfg.put("force_update", config.getBool("force_update"));
        cfg.put("force_update_with_logout", config.getBool("force_update_with_logout"));

        boolean prime = false;
        String expire = "";
        if (user != null) {
            String till = user.getString("prime_till");
            if (till != null && !till.isEmpty()) {
                expire = till + " 23:59:59";
                prime = !day.isAfter(LocalDate.parse(till));
            }
        }
        // prime users have no tap limit worth counting; free users get the configured one
        cfg.put("tap_count", prime ? "1000" : config.getString("tap_count"));
        cfg.put("prime_status", prime ? "1" : "0");
        cfg.put("package_expire", expire);
        cfg.put("mobile_varified", user == null ? 0 : user.getInt("mobile_varified"));
        cfg.put("mobile_no", user == null ? "" : user.getString("mobile_no"));
        cfg.put("current_date", day.toString());

        Json.Obj out = new Json.Obj();
        out.put("status", 1);
        out.put("msg", user == null ? "config" : "config for " + user.getString("name"));
        out.put("configData", cfg);
        return out.toString();
    }

    // ---------------------------------------------------------------- helpers for endpoints

    Json.Obj findUser(String uid) throws IOException {
        if (uid == null || uid.isEmpty()) return null;
        for (Json.Value v : Json.parse(read("users.json")).obj().getArr("users")) {
            Json.Obj u = v.obj();
            if (uid.equals(u.getString("uid"))) return u;
        }
        return null;
    }

    /** yyyy-MM-dd or yyyy-MMM-dd (the app's API form, e.g. 2025-Mar-07); empty is today. */
    static LocalDate parseDay(String date) throws HttpError {
        if (date == null || date.isEmpty()) return LocalDate.now();
        for (String pattern : new String[]{"yyyy-MM-dd", "yyyy-MMM-dd"}) {
            try {
                return LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
            }
        }
        throw new HttpError(400, "bad date: " + date);
    }

    synchronized String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- plumbing

    private class Dispatch implements HttpHandler {
        private final String path;
        private final Endpoint endpoint;

        Dispatch(String path, Endpoint endpoint) {
            this.path = path;
            this.endpoint = endpoint;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            URI uri = exchange.getRequestURI();
            if (!uri.getPath().equals(path)) {
                send(exchange, 404, error("no such endpoint: " + uri.getPath()));
                return;
            }
            String body = readAll(exchange.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(uri.getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            }
            Request req = new Request(exchange.getRequestMethod(), uri.getPath(), params, body);
            try {
                String answer = endpoint.handle(req);
                log(req.method + " " + req.path + " " + params + " -> 200");
                send(exchange, 200, answer);
            } catch (HttpError e) {
                log(req.method + " " + req.path + " " + params + " -> " + e.code + " " + e.getMessage());
                send(exchange, e.code, error(e.getMessage()));
            } catch (Exception e) {
                log(req.method + " " + req.path + " -> 500 " + e);
                send(exchange, 500, error(String.valueOf(e)));
            }
        }
    }

    static String error(String msg) {
        Json.Obj o = new Json.Obj();
        o.put("status", 0);
        o.put("msg", msg);
        return o.toString();
    }

    static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }
}
