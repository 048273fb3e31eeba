/*
 * Stand-in for the app's backend: the identity service (io.uacf.identity: oauth/authorize, oauth/token,
 * users, revoke) and the com.ua.jalriro API services ("v1/..." under any service prefix, e.g.
 * "premium-status/v1/users/{id}/premium-status"). Data comes from the same in-memory store as the v7 API.
 */
package com.velvadex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvadex.stubserver.StubServer.Call;
import com.velvadex.stubserver.StubServer.Reply;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.velvadex.stubserver.StubServer.arr;
import static com.velvadex.stubserver.StubServer.obj;
import static com.velvadex.stubserver.StubServer.str;

/**
 * Answers everything outside the v7 API. Paths are matched by their end, so the services answer
 * whatever prefix the client's base URL carries.
 */
final class ServiceRoutes {

    private static final Pattern PROFILE_EMAILS = Pattern.compile(".*/profiles/(\\d+)/emails/(verify|change|cancel-change)$");
    private static final Pattern IDENTITY_USER = Pattern.compile(".*/users/(\\d+)$");
    private static final Pattern PREMIUM = Pattern.compile(".*/v1/users/([^/]+)/premium-status$");
    private static final Pattern VERSION = Pattern.compile(".*/v1/version-status/android/([^/]+)$");
    private static final Pattern UPLOAD = Pattern.compile(
            ".*/v1/(support-sessions/[^/]+/[^/]+/files/[^/]+|studio/users/[^/]+/workouts/[^/]+/[^/]+)$");
    private static final Pattern LOYALTY_STATUS = Pattern.compile(".*/v1/loyalty/users/([^/]+)/status$");
    private static final Pattern OFFERING = Pattern.compile(".*/v1/training-plans/offerings/([^/]+)$");

    private final StubServer store;

    ServiceRoutes(StubServer store) {
        this.store = store;
    }

    Reply handle(Call call) {
        String p = call.path().length() > 1 && call.path().endsWith("/") ? call.path().substring(0, call.path().length() - 1) : call.path();
        boolean get = call.method().equals("GET");
        boolean post = call.method().equals("POST");
        Matcher m;
        // ---- identity ----
        if (p.endsWith("/oauth/token") && post) {
            return token(call.form());
        } else if (p.endsWith("/oauth/authorize") && post) {
            return authorize(call.form());
        } else if (p.endsWith("/revoke") && post) {
            String token = call.form().get("token");
            if (token != null) {
                store.tokens.remove(token);
                store.refreshTokens.remove(token);
            }
            return Reply.noContent();
        } else if (p.endsWith("/password_reset") && post) {
            String email = str(call.json(), "email");
            return store.findUser(email) == null ? Reply.notFound("user " + email) : Reply.noContent();
        } else if (p.endsWith("/users/search") && get) {
            if (!call.authenticated()) {
                return Reply.unauthorized();
            }
            JsonObject user = store.findUser(call.query().get("emailAddress"));
            return Reply.ok(user == null ? arr() : arr(identityUser(user)));
        } else if ((m = PROFILE_EMAILS.matcher(p)).matches() && post) {
            // No mail leaves the stand-in: a verification is accepted, an email change waits as pending.
            JsonObject user = store.users.get(m.group(1));
            if (user == null || !m.group(1).equals(call.userId())) {
                return user == null ? Reply.notFound(call.path()) : Reply.unauthorized();
            } else if (m.group(2).equals("verify")) {
                return Reply.noContent();
            } else if (m.group(2).equals("change") && str(call.json(), "new_email") != null) {
                user.addProperty("pending_email", str(call.json(), "new_email"));
            } else {
                user.remove("pending_email");
            }
            JsonArray emails = identityUser(user).getAsJsonObject("profile").getAsJsonArray("emails");
            if (str(user, "pending_email") != null) {
                emails.add(obj("email", str(user, "pending_email"), "primary", false, "verified", false));
            }
            return Reply.ok(obj("emails", emails));
        } else if ((m = IDENTITY_USER.matcher(p)).matches() && p.contains("/v2/users/")) {
            // The v2 user carries the size preferences, kept with the user.
            JsonObject user = store.users.get(m.group(1));
            if (!call.authenticated() || user == null) {
                return !call.authenticated() ? Reply.unauthorized() : Reply.notFound(call.path());
            } else if (call.method().equals("PATCH") && m.group(1).equals(call.userId()) && call.json().has("sizePreferences")) {
                user.add("size_preferences", call.json().get("sizePreferences"));
            }
            return Reply.ok(obj("userId", Long.parseLong(m.group(1)), "sizePreferences", user.has("size_preferences") ? user.get("size_preferences") : arr()));
        } else if ((m = IDENTITY_USER.matcher(p)).matches() && !p.contains("/v1/")) {
            return identityUserCall(call, m.group(1));
        }
        // ---- API services ----
        if (VERSION.matcher(p).matches()) {
            // The stand-in enforces no minimum version.
            return Reply.ok(obj("result", obj("output", obj("version", obj("min_version", "0.0.0", "message", null)))));
        } else if (p.endsWith("/v1/environments")) {
            JsonObject service = obj("id", "api", "base_url", store.baseUrl() + "/");
            return Reply.ok(obj("environments", arr(obj("id", "stand-in", "services", arr(service)))));
        }
        if (!call.authenticated()) {
            return p.contains("/v1/") || p.contains("/v2/") ? Reply.unauthorized() : null;
        }
        if ((m = PREMIUM.matcher(p)).matches() && get) {
            return Reply.ok(obj("user_id", m.group(1), "is_premium", false, "subscription_type", null,
                    "start_date_time", null, "end_date_time", null));
        } else if (UPLOAD.matcher(p).matches() && call.method().equals("PUT")) {
            store.uploads.put(p, call.body());
            return new Reply(200, "{}");
        } else if ((m = LOYALTY_STATUS.matcher(p)).matches()) {
            String status = store.loyaltyEnrollments.containsKey(m.group(1)) ? "ACTIVE" : "ELIGIBLE";
            return Reply.ok(obj("data", obj("status", status, "is_waitlisted", false)));
        } else if (p.endsWith("/v1/loyalty/enrollments") && post && call.userId() != null) {
            JsonObject request = call.json();
            store.loyaltyEnrollments.put(str(request, "user_id") == null ? call.userId() : str(request, "user_id"), request);
            return Reply.ok(obj("data", obj("success", true), "errors", arr()));
        } else if (p.endsWith("/v1/zendesk/token") && call.userId() != null) {
            return Reply.ok(obj("token", str(store.issueToken(call.userId()), "access_token")));
        } else if (p.endsWith("/v1/didomi/user-auth") && call.userId() != null) {
            String salt = StubServer.randomToken().substring(0, 16);
            return Reply.ok(obj("id", call.userId(), "algorithm", "hash-sha256", "secret_id", "stand-in",
                    "digest", sha256(call.userId() + salt), "salt", salt,
                    "expiration", Instant.now().plus(Duration.ofHours(1)).getEpochSecond()));
        } else if (p.endsWith("/v1/community-metrics")) {
            return Reply.ok(communityMetrics());
        } else if (p.endsWith("/v1/training-plans/program-categories")) {
            return Reply.ok(programCategories());
        } else if ((m = OFFERING.matcher(p)).matches()) {
            JsonObject program = store.collection("training/program").get(m.group(1));
            return program == null ? Reply.notFound(call.path()) : Reply.ok(offering(program));
        }
        return null;
    }

    // ---- identity ----

    /**
     * client_credentials gives a client token; authorization_code and refresh_token a user token;
     * password (a plain stand-in) checks username and password directly.
     */
    private Reply token(Map<String, String> form) {
        String grant = form.get("grant_type");
        String userId;
        if ("client_credentials".equals(grant)) {
            return Reply.ok(store.issueToken(null));
        } else if ("authorization_code".equals(grant)) {
            userId = form.get("code") == null ? null : store.authorizationCodes.remove(form.get("code"));
        } else if ("refresh_token".equals(grant)) {
            userId = form.get("refresh_token") == null ? null : store.refreshTokens.remove(form.get("refresh_token"));
        } else if ("password".equals(grant)) {
            userId = store.checkPassword(form.get("username"), form.get("password"));
            if (userId == null) {
                return badCredentials();
            }
        } else {
            return Reply.error(400, "unsupported_grant_type", "Unsupported grant_type " + grant);
        }
        return userId == null ? Reply.error(400, "invalid_grant", "The code or refresh token is not valid")
                : Reply.ok(store.issueToken(userId));
    }

    /** A wrong login: 401 without a redirect, which the identity SDK and the app read as NOT_AUTHENTICATED. */
    private static Reply badCredentials() {
        return Reply.error(401, "invalid_credentials", "The username or password is incorrect");
    }

    /**
     * The credentials are base64url of {"username":…,"password":…}; right ones get a redirect to
     * redirect_uri with a one-time code.
     */
    private Reply authorize(Map<String, String> form) {
        String redirect = form.get("redirect_uri");
        if (redirect == null || redirect.isEmpty()) {
            return Reply.error(400, "invalid_redirect_uri", "redirect_uri is required");
        }
        JsonObject credentials;
        try {
            credentials = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                    form.getOrDefault("credentials", "")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.error(400, "invalid_request", "credentials are not readable");
        }
        String userId = store.checkPassword(str(credentials, "username"), str(credentials, "password"));
        if (userId == null) {
            return badCredentials();
        }
        String code = StubServer.randomToken();
        store.authorizationCodes.put(code, userId);
        Reply reply = new Reply(302, null);
        reply.headers().put("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code="
                + URLEncoder.encode(code, StandardCharsets.UTF_8));
        reply.headers().put("X-Request-Id", StubServer.randomToken());
        return reply;
    }

    private Reply identityUserCall(Call call, String id) {
        JsonObject user = store.users.get(id);
        if (!call.authenticated()) {
            return Reply.unauthorized();
        } else if (user == null) {
            return Reply.notFound(call.path());
        } else if (call.method().equals("PATCH")) {
            if (!id.equals(call.userId())) {
                return Reply.error(403, "forbidden", "Only the signed-in user can be changed");
            }
            JsonObject body = call.json();
            JsonObject changes = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : body;
            JsonElement profile = changes.get("profile");
            for (JsonObject source : new JsonObject[] {changes, profile != null && profile.isJsonObject() ? profile.getAsJsonObject() : null}) {
                for (String key : new String[] {"first_name", "last_name", "locale"}) {
                    if (str(source, key) != null) {
                        user.addProperty(key, str(source, key));
                    }
                }
                if (str(source, "password") != null) {
                    store.passwords.put(id, str(source, "password"));
                }
            }
        } else if (!call.method().equals("GET")) {
            return Reply.error(405, "method_not_allowed", call.method() + " " + call.path());
        }
        return Reply.ok(identityUser(user));
    }

    /** The identity service's view of a user: its user_id is the v7 id, linked as the domain user. */
    private static JsonObject identityUser(JsonObject user) {
        String id = str(user, "id");
        JsonArray emails = str(user, "email") == null ? arr()
                : arr(obj("email", str(user, "email"), "primary", true, "verified", false));
        return obj("user_id", Long.parseLong(id), "domain", "velvadex",
                "account_links", arr(obj("domain", "velvadex", "domain_user_id", id)),
                "profile", obj("first_name", str(user, "first_name"), "last_name", str(user, "last_name"),
                        "locale", str(user, "locale"), "emails", emails));
    }

    // ---- API services ----

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Workouts and distance of the last seven days, with the change against the seven before. */
    private JsonObject communityMetrics() {
        Instant now = Instant.now();
        Instant weekAgo = now.minus(Duration.ofDays(7));
        double[] counts = new double[2];
        double[] distances = new double[2];
        for (JsonObject w : store.collection("workout").values()) {
            Instant start = SdkRoutes.instant(str(w, "start_datetime"));
            if (start == null || start.isBefore(now.minus(Duration.ofDays(14))) || start.isAfter(now)) {
                continue;
            }
            int slot = start.isBefore(weekAgo) ? 1 : 0;
            counts[slot]++;
            JsonElement aggregates = w.get("aggregates");
            String distance = aggregates != null && aggregates.isJsonObject() ? str(aggregates.getAsJsonObject(), "distance_total") : null;
            distances[slot] += distance == null ? 0 : Double.parseDouble(distance);
        }
        return obj("metrics", arr(metric("workouts", counts), metric("distance", distances)));
    }

    private static JsonObject metric(String name, double[] values) {
        return obj("metric_name", name, "aggregate", values[0],
                "rate_of_change", values[1] == 0 ? 0 : (values[0] - values[1]) / values[1]);
    }

    /** A program of the v7 "training/program" catalog as a training plan offering. */
    private static JsonObject offering(JsonObject program) {
        return obj("href", "/v1/training-plans/offerings/" + str(program, "id"), "name", str(program, "name"),
                "type", str(program, "type"), "premium_required", Boolean.parseBoolean(str(program, "premium_required")),
                "profile_image_template", str(program, "profile_image_template"),
                "chiclet_image_template", str(program, "chiclet_image_template"));
    }

    private JsonObject programCategories() {
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonObject program : store.collection("training/program").values()) {
            String category = str(program, "category") == null ? "Training plans" : str(program, "category");
            byCategory.computeIfAbsent(category, k -> new JsonArray()).add(offering(program));
        }
        JsonArray categories = new JsonArray();
        byCategory.forEach((title, offerings) -> categories.add(obj("title", title, "offerings", offerings)));
        return obj("program_categories", categories);
    }
}
