/*
 * Stand-in for the app's backend: the identity service (io.uacf.identity: oauth/authorize, oauth/token,
 * users, revoke) and the com.ua.jalriro API services ("v1/..." or "v2/mobile/..." under any service prefix, e.g.
 * "premium-status/v1/users/{id}/premium-status"). Data comes from the same in-memory store as the v7 API.
 */
package com.velvadex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.velvadex.stubserver.StubServer.Call;
import com.velvadex.stubserver.StubServer.Reply;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.velvadex.stubserver.StubServer.arr;
import static com.velvadex.stubserver.StubServer.linkId;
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
    private static final Pattern CHALLENGE = Pattern.compile(".*/v2/mobile/challenges/([^/]+)$");
    private static final Pattern ROUTE_PART = Pattern.compile(".*/v1/routes/([^/]+)/(courses|leaderboard)$");
    private static final Pattern GAIT = Pattern.compile(".*/v1/gait-coaching/workouts/([^/]+)/insights$");
    private static final Pattern TEMPLATES_BY_OWNER = Pattern.compile(".*/fitness/session-templates/by-owner/([^/]+)$");
    private static final Pattern TEMPLATE = Pattern.compile(".*/fitness/session-templates/([^/]+)$");
    private static final Pattern EXERCISE = Pattern.compile(".*/fitness/activities/([^/]+)$");
    private static final Pattern ROLLOUT = Pattern.compile(".*/v1/rollouts/([^/]+)$");
    private static final Pattern INSIGHT_CONFIG = Pattern.compile(".*/v1/insights/config/([^/]+)$");
    private static final int CHALLENGE_PAGE_SIZE = 20;
    private static final Pattern BRAND_PAGE = Pattern.compile(".*/brand/challenge/(\\d+)(/join)?$");
    private static final Pattern INBOX = Pattern.compile(".*/users/(\\d+)/notifications(?:/([^/]+?)(/read)?)?$");
    private static final Pattern ACHIEVEMENTS = Pattern.compile(".*/(collections|achievements|user_achievements)(?:/([^/]+))?$");
    private static final Pattern CONSENT_LOCATION = Pattern.compile(".*/consent_locations/([^/]+)/(age_gate|consents)$");
    private static final Pattern USER_CONSENTS = Pattern.compile(".*/users/(\\d+)/consents$");
    /** The consent countries: ISO code, name, minimum age, consent standard (null: no consents asked). */
    private static final String[][] CONSENT_COUNTRIES = {{"US", "United States", "13", null},
            {"DE", "Germany", "16", "GDPR"}, {"GB", "United Kingdom", "13", "GDPR"}, {"CA", "Canada", "13", "Canada"}};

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
            // A request without a token parameter is answered like a successful revocation here,
            // while RFC 7009 makes token required, so leaving it out is an invalid_request error
            // there.
            String token = call.form().get("token");
            if (token != null) {
                store.tokens.remove(token);
                store.refreshTokens.remove(token);
            }
            return Reply.noContent();
        } else if (p.endsWith("/password_reset") && post) {
            String email = str(call.json(), "email");
            return store.findUser(email) == null ? Reply.notFound("user " + email) : Reply.noContent();
        } else if (p.equals("/password-reset") && post) {
            // The web site's reset form: a registered address is sent a reset link; every address gets the same page.
            JsonObject user = store.findUser(call.form().get("email"));
            if (user != null) {
                store.collection("password_reset").put(str(user, "id"), obj("email", str(user, "email"), "sent", StubServer.now()));
            }
            return Reply.html("<p>If an account uses this address, a link to reset its password is on its way.</p>");
        } else if ((p.equals("/legal/terms") || p.equals("/legal/privacy")) && get) {
            // The pages the terms of service link (StubServer.addTerms).
            return Reply.html(p.endsWith("terms") ? "<h1>Terms of Use</h1><p>These terms apply to the app and the site.</p>"
                    : "<h1>Privacy Policy</h1><p>This policy says which data the app keeps and why.</p>");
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
            return Reply.ok(obj("emails", identityUser(user).getAsJsonObject("profile").getAsJsonArray("emails")));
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
        // ---- consent service: the countries are public, a user's consents are their own ----
        if (p.endsWith("/consent_locations/guess") && get) {
            // The guess comes from the caller's network address; a loopback caller has no country.
            return Reply.noContent();
        } else if (p.endsWith("/consent_locations") && get) {
            JsonArray locations = arr();
            for (String[] country : CONSENT_COUNTRIES) {
                locations.add(obj("iso_code", country[0], "description", country[1], "requires_consents", country[3] != null));
            }
            return Reply.ok(locations);
        } else if ((m = CONSENT_LOCATION.matcher(p)).matches() && get) {
            String[] country = consentCountry(m.group(1));
            return country == null ? Reply.notFound(call.path()) : m.group(2).equals("age_gate")
                    ? Reply.ok(obj("iso_code", country[0], "minimum_age", Integer.parseInt(country[2]), "standard", country[3])) : Reply.ok(consents(country));
        } else if ((m = USER_CONSENTS.matcher(p)).matches()) {
            if (!m.group(1).equals(call.userId())) {
                return Reply.unauthorized();
            }
            Map<String, JsonObject> statuses = store.collection("consent_status");
            if (call.method().equals("PUT")) {
                String[] country = consentCountry(str(call.json(), "gdpr_iso_code"));
                if (country == null) {
                    return serviceError(400, "invalid_location", "No consent location " + str(call.json(), "gdpr_iso_code"));
                }
                JsonArray accepted = call.json().has("accepted_consent_ids") ? call.json().getAsJsonArray("accepted_consent_ids") : arr();
                boolean missing = false;
                for (JsonElement consent : consents(country)) {
                    missing |= consent.getAsJsonObject().get("required").getAsBoolean() && !accepted.contains(consent.getAsJsonObject().get("id"));
                }
                statuses.put(m.group(1), obj("gdpr_iso_code", country[0], "accepted_consent_ids", accepted, "requires_update", missing, "updated_at", StubServer.now()));
            } else if (call.method().equals("DELETE")) {
                statuses.remove(m.group(1));
                return Reply.noContent();
            }
            JsonObject status = statuses.get(m.group(1));
            JsonArray asked = status == null ? arr() : consents(consentCountry(str(status, "gdpr_iso_code")));
            if (asked.size() > 0 && !status.getAsJsonArray("accepted_consent_ids").contains(asked.get(0).getAsJsonObject().get("id"))) {
                status = status.deepCopy();          // the country's terms of use (its first consent) wait as tos until accepted
                status.add("tos", asked.get(0));
            }
            return status == null ? Reply.notFound(call.path()) : Reply.ok(status);
        }
        // ---- API services ----
        if (VERSION.matcher(p).matches()) {
            // The stand-in enforces no minimum version.
            return Reply.ok(obj("result", obj("output", obj("version", obj("min_version", "0.0.0", "message", null)))));
        } else if (p.endsWith("/v1/environments")) {
            JsonObject service = obj("id", "api", "base_url", store.baseUrl() + "/");
            return Reply.ok(obj("environments", arr(obj("id", "stand-in", "services", arr(service)))));
        }
        if ((m = BRAND_PAGE.matcher(p)).matches()) {
            return brandPage(call, m.group(1), m.group(2) != null);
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
        } else if (UPLOAD.matcher(p).matches() && get) {
            // An uploaded file read back as it was stored (a gzip upload unpacked).
            byte[] file = store.uploads.get(p);
            return file == null ? serviceError(404, "not_found", "No file at " + call.path())
                    : new Reply(200, new String(file, StandardCharsets.UTF_8));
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
        } else if ((m = TEMPLATES_BY_OWNER.matcher(p)).matches() && get) {
            return m.group(1).equals(call.userId()) ? Reply.ok(routines(m.group(1))) : Reply.unauthorized();
        } else if ((m = TEMPLATE.matcher(p)).matches()) {
            return routine(call, m.group(1));
        } else if (p.endsWith("/fitness/activities") && get) {
            JsonArray activities = new JsonArray();
            store.collection("fitness_activity").values().forEach(activities::add);
            return Reply.ok(obj("activities", activities));
        } else if ((m = EXERCISE.matcher(p)).matches()) {
            // The exercise catalogue is the app's reference data: its client adds to it, users only read it.
            JsonObject exercise = store.collection("fitness_activity").get(m.group(1));
            if (call.method().equals("PUT") && call.userId() == null) {
                exercise = call.json().deepCopy();
                exercise.addProperty("id", m.group(1));
                store.collection("fitness_activity").put(m.group(1), exercise);
            } else if (!get) {
                return Reply.unauthorized();
            }
            return exercise == null ? serviceError(404, "not_found", "No exercise " + m.group(1)) : Reply.ok(exercise);
        } else if (p.endsWith("/v1/training-plans/program-categories")) {
            return Reply.ok(programCategories());
        } else if ((m = OFFERING.matcher(p)).matches()) {
            JsonObject program = store.collection("training/program").get(m.group(1));
            return program == null ? Reply.notFound(call.path()) : Reply.ok(offering(program));
        } else if (p.endsWith("/v2/mobile/challenges") && get) {
            return Reply.ok(challengePage(call));
        } else if (p.endsWith("/v2/mobile/challenges/interstitial") && get) {
            return Reply.ok(obj("data", interstitials(call.query().get("challengeId"), call.query().get("activityType"))));
        } else if ((m = CHALLENGE.matcher(p)).matches() && get) {
            // A friend challenge is a group with an objective (as the app creates it), a brand challenge one of the catalog.
            boolean friend = "true".equals(call.query().get("isFriendChallenge"));
            JsonObject challenge = store.collection(friend ? "group" : "brand_challenge").get(m.group(1));
            String viewer = call.query().getOrDefault("user", call.userId());
            return challenge == null ? serviceError(404, "not_found", "No challenge " + m.group(1))
                    : Reply.ok(friend ? friendChallenge(challenge, viewer) : challenge(challenge, viewer));
        } else if ((m = ROUTE_PART.matcher(p)).matches() && get) {
            JsonObject route = store.collection("route").get(m.group(1));
            return route == null ? serviceError(404, "not_found", "No route " + m.group(1))
                    : Reply.ok(m.group(2).equals("courses") ? courses(route) : routeLeaderboard(m.group(1)));
        } else if ((m = GAIT.matcher(p)).matches() && get) {
            JsonObject workout = store.collection("workout").get(m.group(1));
            return workout == null ? serviceError(404, "not_found", "No workout " + m.group(1))
                    : Reply.ok(gaitInsights(workout, call.query().getOrDefault("fields", "")));
        } else if ((m = INSIGHT_CONFIG.matcher(p)).matches()) {
            // The texts of an insight are set up with a PUT (as an editor does) and read by the app.
            Map<String, JsonObject> configs = store.collection("insight_config");
            if (call.method().equals("PUT")) {
                configs.put(m.group(1), obj("interaction_id", m.group(1), "insight_detail", call.json()));
            }
            JsonObject config = configs.get(m.group(1));
            return config == null ? serviceError(404, "not_found", "No insight config " + m.group(1)) : Reply.ok(config);
        } else if ((m = ROLLOUT.matcher(p)).matches() && call.method().equals("PUT") && call.userId() == null) {
            // The rollouts are the app's configuration: its client puts each with its variants, users are assigned one.
            JsonObject rollout = call.json().deepCopy();
            rollout.addProperty("rollout_name", m.group(1));
            store.collection("rollout").put(m.group(1), rollout);
            return Reply.ok(rollout);
        } else if (p.endsWith("/variants") && get) {
            return Reply.ok(variants(call.query().get("user_id")));
        } else if ((m = INBOX.matcher(p)).matches()) {
            return inbox(call, m.group(1), m.group(2), m.group(3) != null);
        } else if ((m = ACHIEVEMENTS.matcher(p)).matches()) {
            return achievements(call, m.group(1), m.group(2));
        }
        return null;
    }

    /** Each rollout's variant for the user: the same one on every call, picked by the user's id among the rollout's variants. */
    private JsonArray variants(String userId) {
        JsonArray assigned = new JsonArray();
        store.collection("rollout").values().stream().sorted(Comparator.comparing(r -> str(r, "rollout_name"))).forEach(r -> {
            JsonArray variants = r.has("variants") ? r.getAsJsonArray("variants") : arr();
            int index = variants.isEmpty() ? -1 : Math.floorMod((str(r, "rollout_name") + ":" + userId).hashCode(), variants.size());
            assigned.add(obj("rollout_name", str(r, "rollout_name"), "variant_name", index < 0 ? null : variants.get(index).getAsString(),
                    "rollout_version", r.has("rollout_version") ? r.get("rollout_version").getAsInt() : 1,
                    "variant_index", index < 0 ? null : index, "track_event", true));
        });
        return assigned;
    }

    // ---- achievements: the catalogue's collections (its client puts them, users read them) and what users earned ----

    private Reply achievements(Call call, String kind, String id) {
        Map<String, JsonObject> collections = store.collection("achievement_collection");
        Map<String, JsonObject> earned = store.collection("user_achievement");
        boolean get = call.method().equals("GET");
        if (kind.equals("collections") && id != null && call.method().equals("PUT") && call.userId() == null) {
            JsonObject collection = call.json().deepCopy();
            collection.addProperty("id", id);
            collections.put(id, collection);
            return Reply.ok(collection);
        } else if (kind.equals("collections") && id == null && get) {
            String slug = call.query().get("slug");
            JsonArray list = new JsonArray();
            collections.values().stream().filter(c -> slug == null || slug.equals(str(c, "slug"))).forEach(list::add);
            return Reply.ok(list);
        } else if (kind.equals("achievements") && id != null && get) {
            for (JsonObject collection : collections.values()) {
                for (JsonElement group : collection.has("groups") ? collection.getAsJsonArray("groups") : arr()) {
                    for (JsonElement a : group.getAsJsonObject().has("achievements") ? group.getAsJsonObject().getAsJsonArray("achievements") : arr()) {
                        if (id.equals(str(a.getAsJsonObject(), "id"))) {
                            return Reply.ok(a);
                        }
                    }
                }
            }
            return serviceError(404, "not_found", "No achievement " + id);
        } else if (call.userId() == null || !kind.equals("user_achievements")) {
            return Reply.unauthorized();
        } else if (id == null && get) {
            // A user's own achievements; one earned for a product is listed only under that product.
            if (!call.userId().equals(call.query().get("user_id"))) {
                return Reply.unauthorized();
            }
            String product = call.query().get("product_key");
            JsonArray list = new JsonArray();
            earned.values().stream().filter(a -> call.userId().equals(str(a, "user_id"))
                    && (product == null || str(a, "product_key") == null || product.equals(str(a, "product_key")))).forEach(list::add);
            return Reply.ok(list);
        } else if (id == null && call.method().equals("POST")) {
            JsonObject a = call.json().deepCopy();
            a.addProperty("user_id", call.userId());
            if (str(a, "id") == null) {
                a.addProperty("id", store.newId());
            }
            earned.put(str(a, "id"), a);
            return Reply.json(201, a);
        }
        JsonObject a = id == null ? null : earned.get(id);
        if (a == null || !call.userId().equals(str(a, "user_id"))) {
            return serviceError(404, "not_found", "No user achievement " + id);
        } else if (call.method().equals("PATCH") && call.json().has("celebrated")) {
            a.add("celebrated", call.json().get("celebrated"));
        }
        return Reply.ok(a);
    }

    // ---- notification inbox: a user's own, newest first; a sender (any signed-in client) posts to it ----

    private Reply inbox(Call call, String userId, String engagementId, boolean read) {
        Map<String, JsonObject> all = store.collection("inbox_notification");
        if (engagementId == null && call.method().equals("POST")) {
            JsonObject n = call.json();
            String id = store.newId();
            n.addProperty("engagement_id", id);
            n.addProperty("user_id", userId);
            n.addProperty("read", false);
            n.addProperty("created_at", StubServer.now());
            all.put(id, n);
            return Reply.json(201, n);
        } else if (!userId.equals(call.userId())) {
            return Reply.unauthorized();
        } else if (engagementId == null && call.method().equals("GET")) {
            boolean includeRead = "true".equals(call.query().get("include_read"));
            int limit = call.query().containsKey("limit") ? Integer.parseInt(call.query().get("limit")) : Integer.MAX_VALUE;
            JsonArray list = new JsonArray();
            all.values().stream().filter(n -> userId.equals(str(n, "user_id")) && (includeRead || !n.get("read").getAsBoolean()))
                    .sorted(Comparator.comparingLong((JsonObject n) -> Long.parseLong(str(n, "engagement_id"))).reversed())
                    .limit(limit).forEach(list::add);
            return Reply.ok(list);
        }
        JsonObject n = engagementId == null ? null : all.get(engagementId);
        if (n == null || !userId.equals(str(n, "user_id"))) {
            return serviceError(404, "not_found", "No notification " + engagementId);
        } else if (read && call.method().equals("POST")) {
            n.addProperty("read", true);
            return Reply.noContent();
        } else if (!read && call.method().equals("DELETE")) {
            all.remove(engagementId);
            return Reply.noContent();
        }
        return serviceError(405, "method_not_allowed", call.method() + " " + call.path());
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
            // The client token is issued without any client authentication, whereas RFC 6749
            // requires the client to authenticate for the client_credentials grant.
            return Reply.ok(store.issueToken(null));
        } else if ("authorization_code".equals(grant)) {
            // The code is redeemed for any caller: neither client_id nor redirect_uri is compared
            // with the authorization request, which RFC 6749 requires of the token endpoint for
            // this grant.
            userId = form.get("code") == null ? null : store.authorizationCodes.remove(form.get("code"));
        } else if ("refresh_token".equals(grant)) {
            userId = form.get("refresh_token") == null ? null : store.refreshTokens.remove(form.get("refresh_token"));
        } else if ("password".equals(grant)) {
            userId = store.checkPassword(form.get("username"), form.get("password"));
            if (userId == null) {
                // A wrong username or password gives 401 with invalid_credentials here, while RFC
                // 6749 answers bad resource owner credentials with 400 and invalid_grant.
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
        // This endpoint takes no response_type or client_id and checks neither, and it redirects
        // to whatever redirect_uri is sent, while RFC 6749 requires both parameters and a redirect
        // URI registered for the client.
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
        // Only the code is appended to the redirect; a state parameter in the form is not echoed
        // back, which RFC 6749 requires whenever the client sent one.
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
        if (str(user, "pending_email") != null) {          // an email change waits unverified beside the primary one
            emails.add(obj("email", str(user, "pending_email"), "primary", false, "verified", false));
        }
        return obj("user_id", Long.parseLong(id), "domain", "mmf",
                "account_links", arr(obj("domain", "mmf", "domain_user_id", id)),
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

    // ---- gym workout routines (fitness session templates) ----

    /** The user's routines, the last touched first, in one page. */
    private JsonObject routines(String ownerId) {
        JsonArray templates = new JsonArray();
        store.collection("fitness_session_template").values().stream().filter(t -> ownerId.equals(str(t, "owner_id")))
                .sorted(Comparator.comparing((JsonObject t) -> str(t, "last_touched")).reversed()).forEach(templates::add);
        return obj("fitness_session_templates", templates, "next_token", null);
    }

    /** One routine: PUT creates or replaces it under the caller, GET and DELETE reach the owner's own. */
    private Reply routine(Call call, String id) {
        Map<String, JsonObject> templates = store.collection("fitness_session_template");
        JsonObject stored = templates.get(id);
        if (call.userId() == null || (stored != null && !call.userId().equals(str(stored, "owner_id")))) {
            return Reply.unauthorized();
        } else if (call.method().equals("PUT")) {
            JsonObject template = call.json().getAsJsonObject("fitness_session_template").deepCopy();
            String now = StubServer.now();
            template.addProperty("id", id);
            template.addProperty("owner_id", call.userId());
            template.addProperty("created", stored == null ? now : str(stored, "created"));
            template.addProperty("updated", now);
            template.addProperty("last_touched", now);
            templates.put(id, template);
            return Reply.ok(obj("fitness_session_template", template));
        } else if (stored == null) {
            return serviceError(404, "not_found", "No routine " + id);
        } else if (call.method().equals("DELETE")) {
            templates.remove(id);
            return Reply.noContent();
        }
        return Reply.ok(obj("fitness_session_template", stored));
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

    /** The CONSENT_COUNTRIES row of an ISO code, or null. */
    private static String[] consentCountry(String iso) {
        return Arrays.stream(CONSENT_COUNTRIES).filter(c -> c[0].equalsIgnoreCase(iso)).findFirst().orElse(null);
    }

    /** The consents a country asks for: under a consent standard, its terms and privacy policy are required. */
    private static JsonArray consents(String[] country) {
        String id = country[0].toLowerCase();
        return country[3] == null ? arr() : arr(
                obj("id", id + "-terms", "title", "Terms of Use", "text", "I accept the terms of use (" + country[3] + ").", "url", null, "required", true),
                obj("id", id + "-privacy", "title", "Privacy Policy", "text", "I accept the privacy policy (" + country[3] + ").", "url", null, "required", true),
                obj("id", id + "-marketing", "title", "Marketing", "text", "Send me news and offers.", "url", null, "required", false));
    }

    /** An error of the API services: {"errors": [{"code", "message"}]}, the shape their clients read. */
    private static Reply serviceError(int status, String code, String message) {
        return Reply.json(status, obj("errors", arr(obj("code", code, "message", message))));
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : 0;
    }

    private static JsonObject aggregates(JsonObject workout) {
        JsonElement a = workout.get("aggregates");
        return a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
    }

    // ---- challenges: the brand challenges of the v7 catalog as the mobile service shows them ----

    private JsonObject challenge(JsonObject c, String userId) {
        boolean joined = joinedBy(c, userId);
        return obj("id", Long.parseLong(str(c, "id")), "title", str(c, "name"), "description", str(c, "description"),
                "start_date_time", str(c, "start_datetime"), "end_date_time", str(c, "end_datetime"),
                "image_url", str(c, "image_url"), "activity_type_ids", c.has("activity_type_ids") ? c.get("activity_type_ids") : arr(),
                "challenge_url", "/challenge/" + str(c, "id"), "share_copy", str(c, "name"),
                "participation", joined ? obj("status", "active", "goal_total", num(c, "goal_total"),
                        "goal_progress", challengeMeters(c, userId), "goal_units", "meters", "goal_units_short_label", "m",
                        "milestones_next", arr(), "milestones_complete", arr()) : null,
                "challenge_type", "brand", "joined", joined,
                "rewards_points", 0, "is_rewards_challenge", false);
    }

    /** Joined for every user ("joined" set on the challenge) or by this user (joined on the challenge's page). */
    private static boolean joinedBy(JsonObject c, String userId) {
        return Boolean.parseBoolean(str(c, "joined"))
                || (userId != null && c.has("participants") && c.getAsJsonArray("participants").contains(new JsonPrimitive(userId)));
    }

    /** The meters of the user's workouts of the challenge's activity types (any, when it names none) started while it runs. */
    private double challengeMeters(JsonObject c, String userId) {
        Instant start = SdkRoutes.instant(str(c, "start_datetime"));
        Instant end = SdkRoutes.instant(str(c, "end_datetime"));
        JsonArray types = c.get("activity_type_ids") instanceof JsonArray ids ? ids : new JsonArray();
        return store.collection("workout").values().stream().filter(w -> userId != null && userId.equals(linkId(w, "user")))
                .filter(w -> store.ofActivityTypes(w, types)).filter(w -> {
            Instant at = SdkRoutes.instant(str(w, "start_datetime"));
            return at != null && (start == null || !at.isBefore(start)) && (end == null || at.isBefore(end));
        }).mapToDouble(w -> num(aggregates(w), "distance_total")).sum();
    }

    /**
     * The brand challenge's web page (the challenges base URL + its challenge_url), and its join: the page's
     * form posts with the signed-in user's authorization and the user is in the challenge from then on.
     */
    private Reply brandPage(Call call, String id, boolean join) {
        JsonObject c = store.collection("brand_challenge").get(id);
        if (c == null) {
            return serviceError(404, "not_found", "No challenge " + id);
        } else if (join && !call.method().equals("POST")) {
            return serviceError(405, "method_not_allowed", call.method() + " " + call.path());
        } else if (join && call.userId() == null) {
            return Reply.unauthorized();
        } else if (join && !joinedBy(c, call.userId())) {
            if (!c.has("participants")) {
                c.add("participants", arr());
            }
            c.getAsJsonArray("participants").add(call.userId());
        }
        String html = "<!DOCTYPE html><html><head><title>" + escape(str(c, "name")) + "</title></head><body><h1>"
                + escape(str(c, "name")) + "</h1><p>" + escape(str(c, "description")) + "</p>"
                + (joinedBy(c, call.userId()) ? "<p>Joined</p>" : "<form method=\"post\" action=\"" + id + "/join\"><button>Join</button></form>")
                + "</body></html>";
        Reply reply = new Reply(200, html);
        reply.headers().put("Content-Type", "text/html; charset=utf-8");
        return reply;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Running (started, not ended) brand challenges, by id. */
    private List<JsonObject> runningChallenges() {
        Instant now = Instant.now();
        return store.collection("brand_challenge").values().stream().filter(c -> challengeIn(c, "running", now, null))
                .sorted(Comparator.comparingLong(c -> Long.parseLong(str(c, "id")))).toList();
    }

    /** "active" (the challenges to explore) lists the running ones the user has not joined; "invited" lists friend challenges only. */
    private static boolean challengeIn(JsonObject c, String view, Instant now, String userId) {
        Instant start = SdkRoutes.instant(str(c, "start_datetime"));
        Instant end = SdkRoutes.instant(str(c, "end_datetime"));
        boolean ended = end != null && end.isBefore(now);
        return switch (view) {
            case "running" -> !ended && (start == null || !start.isAfter(now));
            case "active" -> !ended && (start == null || !start.isAfter(now)) && !joinedBy(c, userId);
            case "completed" -> ended;
            case "featured" -> !ended;
            case "joined" -> !ended && joinedBy(c, userId);
            default -> false;
        };
    }

    /** One page (from 1, 20 a page) of the view, with the total and the next and previous page links. */
    private JsonObject challengePage(Call call) {
        Map<String, String> q = call.query();
        Instant now = Instant.now();
        String viewer = q.getOrDefault("user", call.userId());
        List<JsonObject> all = new ArrayList<>("false".equals(q.get("includeBrand")) ? List.of()
                : store.collection("brand_challenge").values().stream().filter(c -> challengeIn(c, q.getOrDefault("view", "active"), now, viewer))
                .sorted(Comparator.comparingLong(c -> Long.parseLong(str(c, "id")))).toList());
        store.collection("group").values().stream().filter(g -> g.has("group_objective") && friendChallengeIn(g, q.getOrDefault("view", "active"), now, viewer))
                .sorted(Comparator.comparingLong(g -> Long.parseLong(str(g, "id")))).forEach(all::add);
        if ("completed".equals(q.get("view"))) {
            // The history comes last ended first, brand and friend challenges together, so its months read in order.
            all.sort(Comparator.comparing((JsonObject c) -> SdkRoutes.instant(str(c.has("group_objective") ? objective(c) : c, "end_datetime")))
                    .reversed());
        }
        int page = Math.max(1, q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1);
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * CHALLENGE_PAGE_SIZE).limit(CHALLENGE_PAGE_SIZE)
                .forEach(c -> data.add(c.has("group_objective") ? friendChallenge(c, viewer) : challenge(c, viewer)));
        String href = store.baseUrl() + call.path() + "?" + (call.rawQuery() == null ? "" : call.rawQuery().replaceAll("(^|&)page=[^&]*", "") + "&") + "page=";
        return obj("data", data, "meta", obj("total", all.size(),
                "next_page", page * CHALLENGE_PAGE_SIZE < all.size() ? href + (page + 1) : null,
                "previous_page", page > 1 ? href + (page - 1) : null));
    }

    // ---- friend challenges: the groups the app creates, with their objective, members and invites ----

    private static JsonObject objective(JsonObject group) {
        return group.get("group_objective") instanceof JsonObject o ? o : new JsonObject();
    }

    private boolean memberOf(JsonObject group, String userId) {
        return userId != null && (userId.equals(linkId(group, "group_owner")) || store.collection("group_user").values().stream()
                .anyMatch(gu -> str(group, "id").equals(linkId(gu, "group")) && userId.equals(linkId(gu, "user"))));
    }

    private boolean invitedTo(JsonObject group, String userId) {
        return userId != null && !memberOf(group, userId) && store.collection("group_invite").values().stream()
                .anyMatch(gi -> str(group, "id").equals(linkId(gi, "group")) && userId.equals(linkId(gi, "user")));
    }

    private boolean friendChallengeIn(JsonObject group, String view, Instant now, String userId) {
        Instant end = SdkRoutes.instant(str(objective(group), "end_datetime"));
        boolean ended = end != null && end.isBefore(now);
        // A friend challenge is joined by its invitation (the friend challenges' invites), not from the challenges to explore.
        return switch (view) {
            case "completed" -> memberOf(group, userId) && ended;
            case "joined" -> memberOf(group, userId) && !ended;
            case "invited" -> invitedTo(group, userId) && !ended;
            default -> false;
        };
    }

    /** The group as the friend challenge the user sees: its members ranked by the objective's field, as the group leaderboard. */
    private JsonObject friendChallenge(JsonObject group, String userId) {
        JsonObject objective = objective(group);
        JsonElement f = objective.get("data_field");
        String field = f == null || f.isJsonNull() ? "sessions_sum" : f.isJsonObject() ? str(f.getAsJsonObject(), "id") : f.getAsString();
        JsonArray leaderboard = new JsonArray();
        JsonObject admin = null;
        Integer rank = null;
        for (JsonObject row : store.sdkRoutes.leaderboard(str(group, "id"))) {
            String member = linkId(row, "user");
            JsonObject user = store.users.get(member);
            JsonObject entry = obj("id", member, "image_uri", null, "display_name", str(user, "display_name"), "location", null,
                    "goal_progress", num(row, "value"));
            leaderboard.add(entry);
            admin = member.equals(linkId(group, "group_owner")) ? entry : admin;
            rank = member.equals(userId) ? Integer.valueOf((int) num(row, "rank")) : rank;
        }
        return obj("id", Long.parseLong(str(group, "id")), "title", str(group, "name"), "description", str(group, "description"),
                "start_date_time", str(objective, "start_datetime"), "end_date_time", str(objective, "end_datetime"),
                "share_copy", str(group, "name"), "activity_type_ids", activityTypeIds(objective),
                "friend_participation", obj("users", arr(), "is_invited", invitedTo(group, userId), "challenge_summary", field,
                        "rank", rank, "user_count", leaderboard.size(), "leaderboard", leaderboard, "admin_user", admin),
                "challenge_type", "friend", "joined", memberOf(group, userId), "rewards_points", 0, "is_rewards_challenge", false);
    }

    /** The activity types that the objective's criteria count, as the app posted them (none: any activity). */
    static JsonArray activityTypeIds(JsonObject objective) {
        JsonArray ids = new JsonArray();
        for (JsonElement item : objective.get("criteria") instanceof JsonArray criteria ? criteria : new JsonArray()) {
            JsonElement value = item.getAsJsonObject().get("value");
            if ("activity_type_id".equals(str(item.getAsJsonObject(), "name"))) {
                ids.addAll(value.isJsonArray() ? value.getAsJsonArray() : arr(value));
            }
        }
        return ids;
    }

    /** The cards shown after a workout: the running challenges (only challengeId, of activityType, when given). */
    private JsonArray interstitials(String challengeId, String activityType) {
        JsonArray cards = new JsonArray();
        for (JsonObject c : runningChallenges()) {
            JsonElement types = c.get("activity_type_ids");
            boolean ofType = activityType == null || types == null || !types.isJsonArray()
                    || types.getAsJsonArray().asList().stream().anyMatch(t -> activityType.equals(t.getAsString()));
            if ((challengeId == null || challengeId.equals(str(c, "id"))) && ofType) {
                cards.add(obj("id", str(c, "id"), "title", str(c, "name"), "image_url", str(c, "image_url"), "body", str(c, "description")));
            }
        }
        return cards;
    }

    // ---- routes ----

    /** The stand-in sets one course on a route: the whole route. */
    private static JsonObject courses(JsonObject route) {
        return obj("route_id", str(route, "id"), "courses", arr(obj("id", str(route, "id"), "name", str(route, "name"),
                "distance", num(route, "distance"))));
    }

    /** The timed workouts linked to the route, fastest first, with their pace in minutes per mile. */
    private JsonObject routeLeaderboard(String routeId) {
        JsonArray rows = new JsonArray();
        store.collection("workout").values().stream()
                .filter(w -> routeId.equals(linkId(w, "route")) && num(aggregates(w), "elapsed_time_total") > 0)
                .sorted(Comparator.comparingDouble(w -> num(aggregates(w), "elapsed_time_total")))
                .forEach(w -> {
                    double seconds = num(aggregates(w), "elapsed_time_total");
                    double meters = num(aggregates(w), "distance_total");
                    JsonObject user = store.users.get(String.valueOf(linkId(w, "user")));
                    rows.add(obj("user", user == null ? null : obj("id", Long.parseLong(str(user, "id")),
                                    "first_name", str(user, "first_name"), "last_name", str(user, "last_name")),
                            "time_taken", (long) seconds, "avg_pace", meters > 0 ? (seconds / 60) / (meters / 1609.344) : 0,
                            "date", str(w, "start_datetime")));
                });
        return obj("workouts", rows);
    }

    // ---- gait coaching: worked out from the workouts' stride_cadence and stride_length series ----

    static double[] samples(JsonObject workout, String series) {
        JsonElement all = workout.get("time_series");
        JsonElement s = all != null && all.isJsonObject() ? all.getAsJsonObject().get(series) : null;
        if (s == null || !s.isJsonArray()) {
            return new double[0];
        }
        List<Double> values = new ArrayList<>();
        s.getAsJsonArray().forEach(pair -> values.add(pair.getAsJsonArray().get(1).getAsDouble()));
        return values.stream().mapToDouble(Double::doubleValue).toArray();
    }

    /** The parts named in fields: "{metric}_analysis" of this workout, "{metric}_progress" over the user's last five. */
    private JsonObject gaitInsights(JsonObject workout, String fields) {
        JsonObject insights = new JsonObject();
        for (String field : fields.split(",")) {
            String name = field.trim();
            String metric = name.replaceFirst("_(analysis|progress)$", "");
            String series = metric.equals("cadence") ? "stride_cadence" : metric.equals("stride_length") ? metric : null;
            if (series != null && name.endsWith("_analysis") && samples(workout, series).length > 0) {
                insights.add(name, gaitAnalysis(workout, samples(workout, series)));
            } else if (series != null && name.endsWith("_progress")) {
                insights.add(name, gaitProgress(linkId(workout, "user"), series));
            }
        }
        return insights;
    }

    /** In range is within 5% of the workout's average, the band the stand-in coaches towards; one segment. */
    private static JsonObject gaitAnalysis(JsonObject workout, double[] values) {
        DoubleSummaryStatistics stats = Arrays.stream(values).summaryStatistics();
        double low = stats.getAverage() * 0.95;
        double high = stats.getAverage() * 1.05;
        double inRange = Arrays.stream(values).filter(v -> v >= low && v <= high).count() / (double) values.length;
        return obj("values", arr(arr(stats.getMin(), low, high)), "percent_in_range_values", arr(inRange),
                "percent_in_range", inRange, "min_value", stats.getMin(), "max_value", stats.getMax(),
                "duration", (long) num(aggregates(workout), "elapsed_time_total"));
    }

    /** The user's last five workouts with the series, most recent first; min and max are of their averages. */
    private JsonObject gaitProgress(String userId, String series) {
        JsonArray workouts = new JsonArray();
        DoubleSummaryStatistics averages = new DoubleSummaryStatistics();
        store.collection("workout").values().stream()
                .filter(w -> userId != null && userId.equals(linkId(w, "user")) && samples(w, series).length > 0)
                .sorted(Comparator.comparing((JsonObject w) -> SdkRoutes.instant(str(w, "start_datetime")),
                        Comparator.nullsFirst(Comparator.<Instant>naturalOrder())).reversed())
                .limit(5).forEach(w -> {
                    DoubleSummaryStatistics stats = Arrays.stream(samples(w, series)).summaryStatistics();
                    double meters = num(aggregates(w), "distance_total");
                    averages.accept(stats.getAverage());
                    workouts.add(obj("distance", meters, "avg_pace", meters > 0 ? num(aggregates(w), "elapsed_time_total") / meters : 0,
                            "datetime", str(w, "start_datetime"), "min", stats.getMin(), "max", stats.getMax(), "avg", stats.getAverage()));
                });
        return obj("min", workouts.size() == 0 ? 0 : averages.getMin(), "max", workouts.size() == 0 ? 0 : averages.getMax(),
                "workouts", workouts);
    }
}
