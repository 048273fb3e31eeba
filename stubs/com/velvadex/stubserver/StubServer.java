/*
 * Stand-in for the app's backend (the v7 API the com.ua.zenvenix SDK talks to, the identity service and
 * the com.ua.jalriro API services). The real backend is not available; this small server answers the
 * same paths on loopback and keeps everything in memory, for local runs and tests.
 */
package com.velvadex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

/**
 * The server: start it with {@link #start(int)}, point the SDK and the API clients at it with
 * {@link #useAsBackend(StubServer)} (or both at once with {@link #startAsBackend()}), stop it with {@link #stop()}.
 */
public final class StubServer {

    public static final String SDK_BASE_URL_PROPERTY = "zenvenix.api.baseUrl";
    public static final String API_BASE_URL_PROPERTY = "jalriro.api.baseUrl";
    /** The web site's address (AppConfig.getFullSiteUrl), e.g. where the password reset form posts. */
    public static final String SITE_URL_PROPERTY = "velvadex.site.url";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;

    // ---- in-memory data, shared by the route classes ----
    private final AtomicLong ids = new AtomicLong(1000);
    /** Users by id: the v7 user object (no password). */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Access tokens; a client token has no user. */
    final Map<String, Token> tokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> authorizationCodes = new ConcurrentHashMap<>();
    /** Collections of the v7 API by their path without the version, e.g. "workout". */
    final Map<String, Map<String, JsonObject>> collections = new ConcurrentHashMap<>();
    /** Files uploaded to the support session and studio endpoints, by path. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, JsonObject> loyaltyEnrollments = new ConcurrentHashMap<>();

    final SdkRoutes sdkRoutes = new SdkRoutes(this);
    private final ServiceRoutes serviceRoutes = new ServiceRoutes(this);

    private StubServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        addTerms();
        addActivityTypes();
    }

    /** The terms of service the app fetches before its legal pages: one version, linking the pages this server serves. */
    private void addTerms() {
        JsonObject tos = obj("version", "1", "is_latest", true, "create_datetime_utc", now());
        setLink(tos, "self", "/v7.1/tos/1/", "1");
        setLink(tos, "tos_html", baseUrl + "/legal/terms", null);
        setLink(tos, "privacy_policy_html", baseUrl + "/legal/privacy", null);
        collection("tos").put("1", tos);
    }

    /** The activity type catalogue a new user picks from: the types of activity_types.json beside this file. */
    private void addActivityTypes() {
        try (InputStream in = StubServer.class.getResourceAsStream("activity_types.json")) {
            JsonObject file = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : file.getAsJsonArray("activity_types")) {
                JsonObject type = e.getAsJsonObject();
                setLink(type, "self", "/v7.1/activity_type/" + str(type, "id") + "/", str(type, "id"));
                collection("activity_type").put(str(type, "id"), type);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Whether a goal or challenge that names these activity type ids counts the workout: it counts every workout when it
     * names none, else those whose type, or that type's root in the catalogue, is one of them.
     */
    boolean ofActivityTypes(JsonObject workout, JsonArray ids) {
        String type = linkId(workout, "activity_type");
        String root = type == null ? null : linkId(collection("activity_type").get(type), "root");
        return ids.isEmpty() || ids.asList().stream().map(JsonElement::getAsString).anyMatch(id -> id.equals(type) || id.equals(root));
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to start the stand-in server on port " + port, e);
        }
    }

    /** Starts a server on a free port and points both the SDK and the API clients at it. */
    public static StubServer startAsBackend() {
        StubServer server = start(0);
        useAsBackend(server);
        return server;
    }

    /** Sets the system properties the SDK's and the API clients' URL builders read to the running server. */
    public static void useAsBackend(StubServer server) {
        System.setProperty(SDK_BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty(API_BASE_URL_PROPERTY, server.baseUrl() + "/");
        System.setProperty(SITE_URL_PROPERTY, server.baseUrl());
    }

    /** e.g. "http://127.0.0.1:41234", without a trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ---- data helpers ----

    String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static String now() {
        return Instant.now().toString();
    }

    Map<String, JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    /** Finds a user by username or email, ignoring case. */
    JsonObject findUser(String login) {
        return login == null ? null : users.values().stream().filter(u -> login.equalsIgnoreCase(str(u, "username"))
                || login.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    /** Registers a user; returns null when the username or email is taken. */
    synchronized JsonObject registerUser(JsonObject data, String password) {
        String email = str(data, "email");
        String username = str(data, "username");
        if (username == null) {
            username = email;
        }
        if ((email != null && findUser(email) != null) || (username != null && findUser(username) != null)) {
            return null;
        }
        String id = newId();
        JsonObject user = data.deepCopy();
        user.remove("password");
        user.addProperty("id", id);
        user.addProperty("uacf_id", id);     // the identity account, which has the same id here
        user.addProperty("username", username);
        if (!user.has("date_joined")) {
            user.addProperty("date_joined", now());
        }
        if (!user.has("display_name")) {
            String first = str(user, "first_name");
            String last = str(user, "last_name");
            user.addProperty("display_name", first == null ? username : (last == null ? first : first + " " + last));
        }
        if (!user.has("sharing")) {
            // A new account's privacy levels (0 private, 1 friends, 3 public) until the user changes them.
            JsonObject sharing = new JsonObject();
            for (String part : new String[]{"profile", "email_search"}) {
                sharing.addProperty(part, 3);
            }
            for (String part : new String[]{"workout", "activity_feed", "route"}) {
                sharing.addProperty(part, 1);
            }
            for (String part : new String[]{"food_log", "sleep", "body_mass"}) {
                sharing.addProperty(part, 0);
            }
            user.add("sharing", sharing);
        }
        if (!user.has("display_measurement_system")) {
            // A new account's units until the user picks others.
            user.addProperty("display_measurement_system", "metric");
        }
        setLink(user, "self", "/v7.1/user/" + id + "/", id);
        users.put(id, user);
        passwords.put(id, password == null ? "" : password);
        return user;
    }

    /** Checks a login and password; returns the user id or null. */
    String checkPassword(String login, String password) {
        JsonObject user = findUser(login);
        if (user == null || password == null) {
            return null;
        }
        String id = str(user, "id");
        return password.equals(passwords.get(id)) ? id : null;
    }

    /** Issues an access token (and for a user a refresh token) as the OAuth token answer. */
    JsonObject issueToken(String userId) {
        String access = randomToken();
        tokens.put(access, new Token(userId, System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000));
        JsonObject answer = obj("access_token", access, "token_type", "Bearer", "expires_in", TOKEN_LIFETIME_SECONDS);
        if (userId != null) {
            String refresh = randomToken();
            refreshTokens.put(refresh, userId);
            answer.addProperty("refresh_token", refresh);
            answer.addProperty("user_id", Long.parseLong(userId));
        }
        return answer;
    }

    record Token(String userId, long expiresAt) {
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static void setLink(JsonObject o, String relation, String href, String id) {
        if (!o.has("_links") || !o.get("_links").isJsonObject()) {
            o.add("_links", new JsonObject());
        }
        o.getAsJsonObject("_links").add(relation, arr(id == null ? obj("href", href) : obj("href", href, "id", id)));
    }

    /** A JSON object of key, value pairs; values are JSON elements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(json(item));
        }
        return a;
    }

    private static JsonElement json(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                : v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString());
    }

    /** The id of the first link of the relation: its "id", else the last segment of its href. */
    static String linkId(JsonObject o, String relation) {
        JsonElement links = o == null ? null : o.get("_links");
        JsonElement list = links != null && links.isJsonObject() ? links.getAsJsonObject().get(relation) : null;
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0 || !list.getAsJsonArray().get(0).isJsonObject()) {
            return null;
        }
        JsonObject link = list.getAsJsonArray().get(0).getAsJsonObject();
        String href = str(link, "href");
        String[] parts = href == null ? new String[0] : href.split("\\?")[0].split("/");
        return str(link, "id") != null ? str(link, "id") : parts.length == 0 ? null : parts[parts.length - 1];
    }

    // ---- HTTP plumbing ----

    /** One request, read in full. */
    record Call(String method, String path, String rawQuery, Map<String, String> query, byte[] body, String userId,
            boolean authenticated) {

        static Call of(HttpExchange exchange, byte[] body, Token token) {
            return new Call(exchange.getRequestMethod().toUpperCase(), exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), parseForm(exchange.getRequestURI().getRawQuery()), body,
                    token == null ? null : token.userId(), token != null);
        }

        JsonObject json() {
            JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** An answer: status, JSON body (or none), extra headers. */
    record Reply(int status, String body, Map<String, String> headers) {

        Reply(int status, String body) {
            this(status, body, new LinkedHashMap<>());
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, GSON.toJson(body));
        }

        static Reply ok(JsonElement body) {
            return json(200, body);
        }

        static Reply html(String body) {
            Reply reply = new Reply(200, "<html><body>" + body + "</body></html>");
            reply.headers().put("Content-Type", "text/html; charset=utf-8");
            return reply;
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        static Reply error(int status, String error, String description) {
            return json(status, obj("error", error, "error_description", description));
        }

        static Reply notFound(String path) {
            return error(404, "not_found", "No resource at " + path);
        }

        static Reply unauthorized() {
            return error(401, "unauthorized", "A valid access token is required");
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Token tokenOf(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Token token = header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7) ? null : tokens.get(header.substring(7).trim());
        return token == null || token.expiresAt < System.currentTimeMillis() ? null : token;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            InputStream body = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(body);
            }
            Call call = Call.of(exchange, body.readAllBytes(), tokenOf(exchange));
            reply = call.path().matches("/(v7\\.\\d+|api/0\\.1|activity_story)/.*") ? sdkRoutes.handle(call)
                    : serviceRoutes.handle(call);
            if (reply == null) {
                reply = Reply.notFound(call.path());
            }
        } catch (RuntimeException e) {
            reply = Reply.error(400, "bad_request", String.valueOf(e.getMessage()));
        }
        reply.headers().forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        if (reply.body() == null) {
            exchange.sendResponseHeaders(reply.status(), -1);
        } else {
            // An image's body holds its bytes one char a byte.
            byte[] bytes = reply.body().getBytes(reply.headers().getOrDefault("Content-Type", "").startsWith("image/")
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            if (!reply.headers().containsKey("Content-Type")) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(reply.status(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
