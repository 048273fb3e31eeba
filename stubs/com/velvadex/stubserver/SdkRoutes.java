/*
 * Stand-in for the app's backend: the v7 API paths of the com.ua.zenvenix SDK ("/v7.1/...", "/v7.2/...",
 * "/api/0.1/feature/", "/activity_story/{id}/"). Every resource is kept in memory as the JSON the SDK
 * sent, with the "_links" and ids the SDK reads; user stats, friend suggestions and group leaderboards
 * are worked out from the stored workouts, friendships and groups.
 */
package com.velvadex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvadex.stubserver.StubServer.Call;
import com.velvadex.stubserver.StubServer.Reply;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.velvadex.stubserver.StubServer.arr;
import static com.velvadex.stubserver.StubServer.linkId;
import static com.velvadex.stubserver.StubServer.obj;
import static com.velvadex.stubserver.StubServer.setLink;
import static com.velvadex.stubserver.StubServer.str;

/**
 * Answers the v7 API. A path is "/v7.x/name[/more]/[id/]": the collection is the name without the
 * version (v7.1 and v7.2 paths share one) and a numeric last segment is an item id. Lists come as
 * {"_embedded": {key: [...]}, "_links": {self, next, prev}, "total_count": n}, paged by "limit" and
 * "offset" and filtered by the query parameters the SDK's list refs send.
 */
final class SdkRoutes {

    /** The "_embedded" key each list class of the SDK reads, by collection. */
    private static final Map<String, String> LIST_KEYS = new HashMap<>();
    /** Query parameters that are not plain field or link filters. */
    private static final Set<String> SPECIAL_PARAMS = new HashSet<>(Arrays.asList("limit", "offset", "order_by",
            "field_set", "view", "q", "started_after", "started_before", "range_intersection_start",
            "range_intersection_end", "close_to_location", "maximum_distance", "minimum_distance", "from_user", "to_user", "latest"));
    /** The kinds of push notification the notification service sends, as it names them to a registration. */
    private static final String[] NOTIFICATION_KINDS = {"Friend requests", "Likes and comments", "Challenges", "Workout reminders"};
    /** The source the server gives a workout that its upload names none: the app that uploaded it. */
    private static final String UPLOADING_APP = "Velvadex Android";
    /** The activity types a goal's tag counts: those that the app's own challenge criteria give that activity. */
    private static final Map<String, List<String>> GOAL_TAG_TYPES = Map.of("run", List.of("16", "25"), "walk", List.of("9"), "ride", List.of("11"));
    /** Reference data with no owner. */
    private static final Set<String> CATALOGS = new HashSet<>(Arrays.asList("gear", "gearbrand", "activity_type",
            "role", "remoteconnectiontype", "tos", "data_type", "data_source", "feature", "training/program",
            "brand_challenge", "sponsor_campaign", "session_template"));

    static {
        String keys = "user=user workout=workouts route=routes route_bookmark=route_bookmarks heart_rate_zones=heart_rate_zones "
                + "activity_type=activity_types remoteconnection=remoteconnection remoteconnectiontype=remoteconnectiontype "
                + "group_user=group_user group=group group_invite=group_invites group_leaderboard=group_leaderboard "
                + "checkin=checkins usergear=usergear gearbrand=gearbrands gear=gear live_tracker=live_trackers tos=tos "
                + "sleep=sleeps role=roles suggested_friends=suggested_friends sponsor_campaign=sponsor_campaigns "
                + "feature=features remoteconnectioninternal=remoteconnectionsinternal "
                + "notification_subscription=subscriptions notification_registration=registrations user_goal=user_goals "
                + "promotional_preference=promotional_preferences training/session=sessions "
                + "training/recurring_plan=recurringPlans training/dynamic_plan=dynamicPlans training/program=programs "
                + "user_goal_progress=user_goal_progresses client_fingerprint=client_fingerprint "
                + "brand_challenge=brand_challenges activity_story=activity_stories friendship=friendships";
        for (String pair : keys.split(" ")) {
            LIST_KEYS.put(pair.split("=")[0], pair.split("=")[1]);
        }
    }

    private final StubServer store;

    SdkRoutes(StubServer store) {
        this.store = store;
    }

    /** A parsed path: version ("v7.1"), collection name ("training/session"), item id or null. */
    static final class Target {
        String version;
        String name;
        String id;
        String collectionPath;
    }

    static Target parse(String path) {
        List<String> parts = Arrays.stream(path.split("/")).filter(p -> !p.isEmpty()).map(StubServer::decode)
                .collect(Collectors.toCollection(ArrayList::new));
        Target t = new Target();
        if (parts.get(0).equals("api") && parts.size() > 1) {
            t.version = parts.remove(0) + "/" + parts.remove(0);
        } else {
            // Unversioned refs ("/activity_story/{id}/") read as v7.1.
            t.version = parts.get(0).matches("v\\d+\\.\\d+") ? parts.remove(0) : "v7.1";
        }
        String last = parts.isEmpty() ? "" : parts.get(parts.size() - 1);
        if (parts.size() > 1 && (last.matches("\\d+") || last.equals("self"))) {
            t.id = parts.remove(parts.size() - 1);
        }
        t.name = String.join("/", parts);
        t.collectionPath = "/" + t.version + "/" + t.name + "/";
        return t;
    }

    Reply handle(Call call) {
        Target t = parse(call.path());
        boolean get = call.method().equals("GET");
        if (get && t.name.equals("image") && t.id != null && store.uploads.containsKey(t.collectionPath + t.id + "/")) {
            // An uploaded image is served at its address as it was uploaded; as on a CDN, the address needs no token.
            return image(store.uploads.get(t.collectionPath + t.id + "/"));
        }
        if (!call.authenticated() && !(t.name.equals("user") && t.id == null && call.method().equals("POST"))) {
            return Reply.unauthorized();
        }
        if (get && t.name.startsWith("training/program/")) {
            // A plan names its program by type ("/v7.2/training/program/distance_10km/").
            String type = t.name.substring("training/program/".length());
            return programsOfType(type).values().stream().findFirst().map(Reply::ok).orElse(Reply.notFound(call.path()));
        }
        return switch (t.name) {
            case "user" -> users(call, t);
            // The programs on offer for a goal: "goal_type" is a program's type.
            case "training/program" -> get && t.id == null && call.query().get("goal_type") != null
                    ? Reply.ok(page(call, t, list(call, t.name, programsOfType(call.query().get("goal_type"))))) : generic(call, t);
            case "activity_story" -> stories(call, t);
            case "user_stats" -> userStats(call, t.id != null ? t.id : call.query().get("id"));
            case "training/workout_stats" -> !get ? notAllowed(call)
                    : call.userId() == null ? Reply.unauthorized() : Reply.ok(trainingWorkoutStats(call.userId()));
            case "user_profile_photo" -> profilePhoto(call, t.id, t.collectionPath);
            case "filemobile_credential" -> filemobileCredential(call);
            case "actigraphy_settings" -> actigraphySettings(call);
            case "group_leaderboard" -> get ? Reply.ok(page(call, t, leaderboard(call.query().get("group_id")))) : notAllowed(call);
            case "suggested_friends" -> get ? Reply.ok(page(call, t, suggestionItems(call.query().getOrDefault("user", call.userId()))))
                    : notAllowed(call);
            case "live_tracker" -> get && t.id == null ? Reply.ok(page(call, t, liveTrackers(call.query().getOrDefault("user", call.userId()))))
                    : generic(call, t);
            // A user's connections to other apps are theirs alone: the list answers the caller's.
            case "remoteconnection" -> get && t.id == null ? Reply.ok(page(call, t, list(call, t.name, store.collection(t.name)).stream()
                    .filter(c -> call.userId() != null && call.userId().equals(linkId(c, "user"))).collect(Collectors.toList())))
                    : generic(call, t);
            case "user_goal_progress" -> get && t.id == null ? Reply.ok(page(call, t, goalProgress(call.query()))) : notAllowed(call);
            // A user's training sessions are theirs alone: the list answers the caller's, in date order.
            case "training/session" -> get && t.id == null ? Reply.ok(page(call, t, list(call, t.name, store.collection(t.name)).stream()
                    .filter(s -> call.userId() != null && call.userId().equals(linkId(s, "user")))
                    .sorted(Comparator.comparing((JsonObject s) -> String.valueOf(str(s, "date")))).collect(Collectors.toList())))
                    : generic(call, t);
            case "remoteconnection/authorize" -> get ? authorizeConnection(call) : notAllowed(call);
            case "image" -> call.method().equals("POST") && t.id == null ? uploadImage(call, t) : generic(call, t);
            default -> generic(call, t);
        };
    }

    /**
     * A connection type's sign-in link: the partner's sign-in, done for the signed-in user, connects the
     * type and sends the browser to the return page that names the connected type.
     */
    private Reply authorizeConnection(Call call) {
        JsonObject type = store.collection("remoteconnectiontype").values().stream()
                .filter(c -> String.valueOf(str(c, "type")).equals(call.query().get("type"))).findFirst().orElse(null);
        if (call.userId() == null) {
            return Reply.unauthorized();
        } else if (type == null) {
            return Reply.notFound(call.path());
        }
        Target connections = parse("/v7.1/remoteconnection/");
        create(connections, obj("type", str(type, "type"), "last_sync_time", StubServer.now()), call.userId(), store.newId());
        return new Reply(302, null, Map.of("Location", store.baseUrl() + "/v7.1/remoteconnection/connected/?remote_connection_type_id="
                + URLEncoder.encode(str(type, "id"), StandardCharsets.UTF_8)));
    }

    /**
     * A photo upload, a multipart form of "data" (where it goes: "href#rel[index]") and "image" (the file): the image
     * is kept and the item at href gets it as the photo attachment at that index of its rel.
     */
    private Reply uploadImage(Call call, Target t) {
        Map<String, byte[]> parts = multipart(call.body());
        String dest = parts.containsKey("data") ? new String(parts.get("data"), StandardCharsets.UTF_8) : "";
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.+)#(\\w+)\\[(\\d+)]").matcher(dest);
        if (call.userId() == null) {
            return Reply.unauthorized();
        } else if (!m.matches() || parts.get("image") == null || parts.get("image").length == 0) {
            return Reply.error(400, "invalid_image", "A data part \"href#rel[index]\" and an image part are required");
        }
        Target target = parse(m.group(1));
        JsonObject item = target.id == null ? null : store.collection(target.name).get(target.id);
        if (item == null) {
            return Reply.notFound(m.group(1));
        } else if (!call.userId().equals(linkId(item, ownerLink(target.name)))) {
            return forbidden("The resource belongs to another user");
        }
        String id = store.newId();
        store.uploads.put(t.collectionPath + id + "/", parts.get("image"));
        JsonObject image = create(t, obj("destination", dest, "size", parts.get("image").length), call.userId(), id);
        String uri = store.baseUrl() + t.collectionPath + id + "/";
        synchronized (store) {
            JsonObject attachments = item.get(m.group(2)) instanceof JsonObject a ? a : new JsonObject();
            JsonArray items = attachments.get("items") instanceof JsonArray a ? a : new JsonArray();
            JsonObject photo = obj("type", "photo", "status", "ready", "published", StubServer.now(), "data",
                    obj("uri", uri, "image_url", obj("small", uri, "medium", uri, "large", uri)));
            int index = Integer.parseInt(m.group(3));
            if (index < items.size()) {
                items.set(index, photo);
            } else {
                items.add(photo);
            }
            attachments.add("items", items);
            attachments.addProperty("count", items.size());
            item.add(m.group(2), attachments);
        }
        return Reply.json(201, image);
    }

    /** An image's bytes, one char a byte, with the type its first bytes tell. */
    private static Reply image(byte[] data) {
        String type;
        try {
            type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(data));
        } catch (java.io.IOException e) {
            type = null;
        }
        Reply reply = new Reply(200, new String(data, StandardCharsets.ISO_8859_1));
        reply.headers().put("Content-Type", type == null ? "image/jpeg" : type);
        return reply;
    }

    /** The parts of a multipart form by name; the first line of the body is its boundary. */
    private static Map<String, byte[]> multipart(byte[] body) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int lineEnd = raw.indexOf("\r\n");
        if (!raw.startsWith("--") || lineEnd < 0) {
            return parts;
        }
        String delimiter = "\r\n" + raw.substring(0, lineEnd);
        for (String part : ("\r\n" + raw).split(java.util.regex.Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
            if (name.find()) {
                parts.put(name.group(1), part.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    /** The live sessions a user may follow: their own and their friends', newest first. */
    private List<JsonObject> liveTrackers(String userId) {
        Set<String> visible = friendsOf(userId);
        visible.add(userId);
        List<JsonObject> found = new ArrayList<>();
        store.collection("live_tracker").values().stream().filter(l -> visible.contains(linkId(l, "user"))).forEach(found::add);
        found.sort(Comparator.comparing((JsonObject l) -> String.valueOf(str(l, "start_datetime"))).reversed());
        return found;
    }

    private static Reply notAllowed(Call call) {
        return Reply.error(405, "method_not_allowed", call.method() + " " + call.path());
    }

    private static Reply forbidden(String why) {
        return Reply.error(403, "forbidden", why);
    }

    // ---- users ----

    private Reply users(Call call, Target t) {
        if (t.id == null && call.method().equals("POST")) {
            JsonObject data = call.json();
            if (str(data, "email") == null && str(data, "username") == null) {
                return Reply.error(400, "invalid_user", "An email or a username is required");
            }
            JsonObject user = store.registerUser(data, str(data, "password"));
            return user == null ? Reply.error(409, "user_exists", "The email or username is already registered")
                    : Reply.json(201, user);
        } else if (t.id == null) {
            Map<String, String> q = call.query();
            Set<String> friends = q.containsKey("friends_with") ? friendsOf(q.get("friends_with")) : null;
            Set<String> ids = q.containsKey("id__in") ? new HashSet<>(Arrays.asList(q.get("id__in").split(","))) : null;
            if (q.containsKey("suggested_friends_for")) {
                ids = suggestions(q.get("suggested_friends_for"));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : store.users.values()) {
                String id = str(u, "id");
                if ((!q.containsKey("q") || matchesText(u, q.get("q"))) && (friends == null || friends.contains(id))
                        && (ids == null || ids.contains(id))) {
                    found.add(u);
                }
            }
            found.sort(Comparator.comparingLong(u -> Long.parseLong(str(u, "id"))));
            return Reply.ok(page(call, t, found));
        }
        String id = t.id.equals("self") ? call.userId() : t.id;
        JsonObject user = id == null ? null : store.users.get(id);
        if (id == null) {
            return Reply.unauthorized();
        } else if (user == null) {
            return Reply.notFound(call.path());
        } else if (call.method().equals("GET")) {
            return Reply.ok(user);
        } else if (!call.method().equals("PUT") && !call.method().equals("PATCH")) {
            return notAllowed(call);
        } else if (!id.equals(call.userId())) {
            return forbidden("Only the signed-in user can be changed");
        }
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : call.json().entrySet()) {
                if (e.getKey().equals("password") && e.getValue().isJsonPrimitive()) {
                    store.passwords.put(id, e.getValue().getAsString());
                } else if (!e.getKey().equals("id") && !e.getKey().equals("_links")) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            if (call.json().has("first_name") || call.json().has("last_name")) {
                // The display name is made from the names again, as registration makes it.
                String first = str(user, "first_name");
                String last = str(user, "last_name");
                user.addProperty("display_name", first == null ? str(user, "username") : (last == null ? first : first + " " + last));
            }
        }
        return Reply.ok(user);
    }

    private static boolean matchesText(JsonObject o, String q) {
        for (String key : new String[] {"username", "display_name", "first_name", "last_name", "email", "name"}) {
            String v = str(o, key);
            if (v != null && v.toLowerCase().contains(q.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** The ids of the users with an active friendship to the user. */
    Set<String> friendsOf(String userId) {
        Set<String> friends = new HashSet<>();
        for (JsonObject f : store.collection("friendship").values()) {
            if ("active".equals(str(f, "status")) && userId.equals(linkId(f, "from_user"))) {
                friends.add(linkId(f, "to_user"));
            } else if ("active".equals(str(f, "status")) && userId.equals(linkId(f, "to_user"))) {
                friends.add(linkId(f, "from_user"));
            }
        }
        return friends;
    }

    // ---- activity stories: posts, and likes and comments as stories whose target is a story ----

    private static String part(JsonObject story, String field, String key) {
        JsonElement e = story.get(field);
        return e != null && e.isJsonObject() ? str(e.getAsJsonObject(), key) : null;
    }

    private static boolean isReply(JsonObject story) {
        return "activity_story".equals(part(story, "target", "type"));
    }

    /** Stores a story as posted, with its id, time, actor and the links to its likes and comments. */
    JsonObject createStory(JsonObject story, String userId, String version) {
        String id = store.newId();
        story.addProperty("id", id);
        if (!story.has("published") || story.get("published").isJsonNull()) {
            story.addProperty("published", StubServer.now());
        }
        JsonObject actor = story.get("actor") instanceof JsonObject a ? a : obj("type", "user", "id", userId);
        if ("user".equals(str(actor, "type"))) {
            // A user actor, posted by its id alone (e.g. a comment's author), is named as the user's own stories are.
            JsonObject user = store.users.get(str(actor, "id"));
            actor.addProperty("title", str(user, "display_name"));
            actor.addProperty("first_name", str(user, "first_name"));
            actor.addProperty("last_name", str(user, "last_name"));
        }
        story.add("actor", actor);
        String base = "/" + version + "/activity_story/";
        setLink(story, "self", base + id + "/", id);
        setLink(story, "likes", base + "?target_id=" + id + "&verb=like", null);
        setLink(story, "comments", base + "?target_id=" + id + "&verb=comment", null);
        store.collection("activity_story").put(id, story);
        return story;
    }

    /**
     * A copy of the story with its like and comment summaries (the replies themselves, oldest first) as the viewer
     * sees them; the story of a workout carries the workout's photos.
     */
    private JsonObject viewStory(JsonObject story, String viewer) {
        JsonObject view = story.deepCopy();
        for (String verb : new String[] {"like", "comment"}) {
            List<JsonObject> replies = new ArrayList<>();
            String mine = null;
            for (JsonObject s : store.collection("activity_story").values()) {
                if (isReply(s) && str(story, "id").equals(part(s, "target", "id")) && verb.equals(str(s, "verb"))) {
                    replies.add(s);
                    mine = viewer != null && viewer.equals(part(s, "actor", "id")) ? str(s, "id") : mine;
                }
            }
            replies.sort(Comparator.comparingLong(s -> Long.parseLong(str(s, "id"))));
            JsonArray items = new JsonArray();
            replies.forEach(s -> items.add(s.deepCopy()));
            view.add(verb + "s", obj("count", replies.size(), "replied", mine != null, "reply_id", mine, "items", items));
        }
        JsonObject workout = "workout".equals(part(story, "object", "type"))
                ? store.collection("workout").get(String.valueOf(part(story, "object", "id"))) : null;
        if (workout != null && workout.has("attachments")) {
            view.add("attachments", workout.get("attachments").deepCopy());
        }
        return view;
    }

    private Reply stories(Call call, Target t) {
        Map<String, JsonObject> all = store.collection("activity_story");
        if (t.id == null && call.method().equals("POST")) {
            JsonObject story = call.json();
            if (call.userId() == null) {
                return Reply.unauthorized();
            } else if (isReply(story) && !all.containsKey(part(story, "target", "id"))) {
                return Reply.notFound(t.collectionPath + part(story, "target", "id") + "/");
            }
            return Reply.json(201, viewStory(createStory(story, call.userId(), t.version), call.userId()));
        } else if (t.id == null) {
            // Replies of a story (target_id, verb), else a feed: feed_type "user" is the user and their
            // friends ("me" view: the user only), other feed types their target or actor.
            String replyTo = call.query().get("target_id");
            String verb = call.query().get("verb");
            String feedType = call.query().get("feed_type");
            String feedId = call.query().get("feed_id");
            Set<String> actors = null;
            if ("user".equals(feedType) && feedId != null) {
                actors = "me".equals(call.query().get("view")) ? new HashSet<>() : friendsOf(feedId);
                actors.add(feedId);
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : all.values()) {
                boolean keep = replyTo != null
                        ? isReply(s) && replyTo.equals(part(s, "target", "id")) && (verb == null || verb.equals(str(s, "verb")))
                        : !isReply(s) && (actors == null || actors.contains(part(s, "actor", "id")))
                        && (actors != null || feedId == null || feedId.equals(part(s, "target", "id"))
                        || feedId.equals(part(s, "actor", "id")) || feedId.equals(part(s, "object", "id")));
                if (keep) {
                    found.add(viewStory(s, call.userId()));
                }
            }
            Comparator<JsonObject> byId = Comparator.comparingLong(s -> Long.parseLong(str(s, "id")));
            found.sort(replyTo != null ? byId : byId.reversed());
            return Reply.ok(page(call, t, found));
        }
        JsonObject story = all.get(t.id);
        if (story == null) {
            return Reply.notFound(call.path());
        } else if (call.method().equals("GET")) {
            return Reply.ok(viewStory(story, call.userId()));
        } else if (call.userId() == null || !call.userId().equals(part(story, "actor", "id"))) {
            return forbidden("Only the author can change or delete a story");
        } else if (call.method().equals("DELETE")) {
            all.remove(t.id);
            all.values().removeIf(s -> isReply(s) && t.id.equals(part(s, "target", "id")));
            return Reply.noContent();
        } else if (call.method().equals("PUT") || call.method().equals("PATCH")) {
            merge(story, call.json(), call.method().equals("PUT"));
            return Reply.ok(viewStory(story, call.userId()));
        }
        return notAllowed(call);
    }

    // ---- every other collection ----

    private static String ownerLink(String name) {
        return name.equals("group") ? "group_owner" : name.equals("friendship") ? "from_user" : "user";
    }

    private Reply generic(Call call, Target t) {
        Map<String, JsonObject> items = store.collection(t.name);
        if (t.id == null && call.method().equals("POST")) {
            JsonObject body = call.json();
            Reply refused = call.userId() == null && !CATALOGS.contains(t.name) ? Reply.unauthorized()
                    : t.name.equals("friendship") ? checkNewFriendship(body, call.userId()) : null;
            // Catalog entries may come with the fixed id the apps know them by (activity type 16 is running).
            String id = CATALOGS.contains(t.name) && str(body, "id") != null ? str(body, "id") : store.newId();
            return refused != null ? refused : Reply.json(201, create(t, body, call.userId(), id));
        } else if (t.id == null) {
            return call.method().equals("GET") ? Reply.ok(page(call, t, list(call, t.name, items))) : notAllowed(call);
        } else if (call.method().equals("POST")) {
            // A post to an item path (e.g. an attachment composition of a photo) makes a child of it.
            JsonObject child = call.json();
            setLink(child, "parent", t.collectionPath + t.id + "/", t.id);
            return Reply.json(201, create(t, child, call.userId(), store.newId()));
        }
        JsonObject item = items.get(t.id);
        if (item == null && call.method().equals("PUT") && call.userId() != null) {
            // A PUT to a free id (e.g. a terms-of-service acceptance) stores the item there.
            return Reply.ok(create(t, call.json(), call.userId(), t.id));
        } else if (item == null) {
            return Reply.notFound(call.path());
        } else if (call.method().equals("GET")) {
            return Reply.ok(item);
        }
        String owner = linkId(item, ownerLink(t.name));
        if (call.userId() == null || !(owner == null || owner.equals(call.userId())
                || (t.name.equals("friendship") && call.userId().equals(linkId(item, "to_user"))))) {
            return forbidden("The resource belongs to another user");
        } else if (call.method().equals("PUT") || call.method().equals("PATCH")) {
            JsonObject changes = call.json();
            if (t.name.equals("friendship") && "active".equals(str(changes, "status"))
                    && !call.userId().equals(linkId(item, "to_user"))) {
                return forbidden("Only the invited user can accept a friend request");
            }
            update(t.name, item, changes, call.method().equals("PUT"));
            return Reply.ok(item);
        } else if (call.method().equals("DELETE")) {
            items.remove(t.id);
            if (t.name.equals("workout")) {
                store.collection("activity_story").values().removeIf(
                        s -> "workout".equals(part(s, "object", "type")) && t.id.equals(part(s, "object", "id")));
            }
            return Reply.noContent();
        }
        return notAllowed(call);
    }

    private JsonObject create(Target t, JsonObject item, String userId, String id) {
        item.addProperty("id", id);
        setLink(item, "self", t.collectionPath + id + "/", id);
        if (userId != null && !CATALOGS.contains(t.name) && linkId(item, ownerLink(t.name)) == null) {
            setLink(item, ownerLink(t.name), "/v7.1/user/" + userId + "/", userId);
        }
        if (!item.has("created_datetime")) {
            item.addProperty("created_datetime", StubServer.now());
        }
        item.addProperty("updated_datetime", StubServer.now());
        if (t.name.equals("friendship") && !item.has("status")) {
            item.addProperty("status", "pending");
        }
        if (t.name.equals("workout")) {
            // The server tells whether a workout has a time series, and lists its attributions (none unless sent).
            item.addProperty("has_time_series", item.has("time_series"));
            if (!item.getAsJsonObject("_links").has("workout_attribution")) {
                item.getAsJsonObject("_links").add("workout_attribution", new JsonArray());
            }
            // A workout uploaded without a source gets the app that uploaded it as its source.
            if (!item.has("source")) {
                item.addProperty("source", UPLOADING_APP);
            }
            // A workout uploaded without the default-name flag (a Samsung Health import) keeps the name it was sent with.
            if (!item.has("is_default_name")) {
                item.addProperty("is_default_name", false);
            }
            heartRateAggregates(item);
            speedAggregates(item);
        }
        if (t.name.equals("training/dynamic_plan") && !item.has("stopped")) {
            item.addProperty("stopped", false);   // a new plan runs until the user ends it
        }
        if (t.name.equals("training/dynamic_plan") && str(item, "name") == null && str(item, "offering_id") != null) {
            // A new plan is named after the program it was made from ("/v1/training-plans/offerings/10").
            JsonObject program = store.collection("training/program").get(str(item, "offering_id").replaceAll(".*/", ""));
            if (program != null) {
                item.addProperty("name", str(program, "name"));
            }
        }
        if (t.name.equals("training/dynamic_plan") && item.get("fitness") instanceof JsonObject fitness && str(fitness, "level") == null) {
            fitness.addProperty("level", fitnessLevel(fitness));
        }
        if (t.name.equals("remoteconnectiontype") && !item.has("oauth_link")) {
            item.addProperty("oauth_link", store.baseUrl() + "/v7.1/remoteconnection/authorize/?type="
                    + URLEncoder.encode(String.valueOf(str(item, "type")), StandardCharsets.UTF_8));
        }
        store.collection(t.name).put(id, item);
        if (t.name.equals("notification_registration")) {
            // The notification service lists each kind of notification it sends for a new registration, not yet
            // subscribed; the user picks the ones to get.
            for (String kind : NOTIFICATION_KINDS) {
                String subscriptionId = store.newId();
                JsonObject subscription = obj("id", subscriptionId, "name", kind, "subscribed", false);
                setLink(subscription, "self", "/" + t.version + "/notification_subscription/" + subscriptionId + "/", subscriptionId);
                setLink(subscription, "registration", t.collectionPath + id + "/", id);
                if (userId != null) {
                    setLink(subscription, "user", "/v7.1/user/" + userId + "/", userId);
                }
                store.collection("notification_subscription").put(subscriptionId, subscription);
            }
        }
        if (t.name.equals("workout") && userId != null) {
            // The feed gets a story for each new workout, as with the real backend: its object names
            // the workout and its activity type and carries the title, start, totals, average pace, name flag and
            // highlights (the distance and pace, or the time without a distance) the feed and a push show.
            JsonObject aggregates = item.get("aggregates") instanceof JsonObject a ? a : new JsonObject();
            double distance = number(aggregates, "distance_total");
            double duration = number(aggregates, "active_time_total");
            JsonArray highlights = distance > 0 ? arr(obj("key", "distance")) : duration > 0 ? arr(obj("key", "duration")) : arr();
            if (distance > 0 && duration > 0) {
                highlights.add(obj("key", "avg_pace"));
            }
            JsonObject object = obj("type", "workout", "id", id, "title", str(item, "name"), "start_datetime",
                    str(item, "start_datetime"), "distance", aggregates.get("distance_total"), "duration", aggregates.get("active_time_total"),
                    "avg_pace", distance > 0 && duration > 0 ? duration / distance : null, "is_default_name", item.get("is_default_name"),
                    "highlights", highlights);
            setLink(object, "workout", t.collectionPath + id + "/", id);
            String activityType = linkId(item, "activity_type");
            if (activityType != null) {
                setLink(object, "activity_type", "/v7.1/activity_type/" + activityType + "/", activityType);
            }
            createStory(obj("verb", "complete", "object", object), userId, "v7.1");
        }
        if (t.name.equals("training/dynamic_plan") && userId != null) {
            planSessions(item, userId);
        }
        return item;
    }

    /**
     * The sessions of a new dynamic plan: one on each of its week days from its start to its end date, running,
     * building up week by week towards the goal distance; the long day's run is the longest of its week and the
     * plan ends with the goal distance itself.
     */
    private void planSessions(JsonObject plan, String userId) {
        LocalDate start = plainDate(str(plan, "start_date"));
        LocalDate end = plainDate(str(plan, "end_date"));
        JsonElement days = plan.get("week_days");
        if (start == null || end == null || days == null || !days.isJsonArray()) {
            return;
        }
        Set<DayOfWeek> weekDays = new HashSet<>();
        days.getAsJsonArray().forEach(d -> weekDays.add(DayOfWeek.valueOf(d.getAsString().toUpperCase())));
        double goal = plan.get("goal") instanceof JsonObject g ? number(g, "value") : 0;
        List<LocalDate> dates = start.datesUntil(end.plusDays(1)).filter(d -> weekDays.contains(d.getDayOfWeek())).toList();
        int weeks = (int) Math.max(1, Math.ceil(ChronoUnit.DAYS.between(start, end) / 7.0));
        Target sessions = parse("/v7.2/training/session/");
        for (int i = 0; i < dates.size(); i++) {
            LocalDate day = dates.get(i);
            int week = (int) Math.min(weeks, ChronoUnit.DAYS.between(start, day) / 7 + 1);
            boolean longRun = day.getDayOfWeek().name().equalsIgnoreCase(str(plan, "long_day"));
            String type = i == dates.size() - 1 ? "race" : longRun ? "long_run" : "easy";
            double distance = type.equals("race") ? goal : Math.round(goal * (longRun ? 0.6 + 0.4 * week / weeks : 0.4 + 0.3 * week / weeks));
            String title = type.equals("race") ? "Race" : longRun ? "Long run" : "Easy run";
            JsonObject session = obj("type", "dynamic", "date", day.toString(), "time", "07:00:00", "title", title,
                    "status", "planned", "week_number", week, "weeks_total", weeks,
                    "planned_workouts", arr(obj("activity_type", "16", "type", type, "distance_total", distance,
                            "duration_total", Math.round(distance * (type.equals("easy") ? 0.42 : 0.39)))));   // 7:00 and 6:30 per km
            setLink(session, "plan", "/v7.2/training/dynamic_plan/" + str(plan, "id") + "/", str(plan, "id"));
            create(sessions, session, userId, store.newId());
        }
    }

    private Map<String, JsonObject> programsOfType(String type) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        store.collection("training/program").forEach((id, p) -> {
            if (type.equals(str(p, "type"))) {
                found.put(id, p);
            }
        });
        return found;
    }

    /**
     * The level the server assesses for a plan whose runner named none: from the pace of the race time given, else of
     * the workout named (under 5:00 per km high, under 6:30 medium); with no pace to go by, low.
     */
    private String fitnessLevel(JsonObject fitness) {
        double distance = number(fitness, "distance");
        double duration = number(fitness, "duration");
        Target workoutTarget = str(fitness, "workout") == null ? null : parse(str(fitness, "workout"));
        JsonObject workout = workoutTarget == null || workoutTarget.id == null ? null : store.collection("workout").get(workoutTarget.id);
        if (distance <= 0 && workout != null && workout.get("aggregates") instanceof JsonObject a) {
            distance = number(a, "distance_total");
            duration = number(a, "active_time_total");
        }
        double pace = distance > 0 ? duration / (distance / 1000) : 0;
        return pace <= 0 ? "low" : pace < 300 ? "high" : pace < 390 ? "medium" : "low";
    }

    private static LocalDate plainDate(String value) {
        return value == null || value.length() < 10 ? null : LocalDate.parse(value.substring(0, 10));
    }

    /** Updates an item; a workout keeps the time series that an update leaves out, as the server stores them apart. */
    private static void update(String name, JsonObject item, JsonObject changes, boolean replace) {
        JsonElement series = name.equals("workout") && !changes.has("time_series") ? item.get("time_series") : null;
        merge(item, changes, replace);
        if (series != null) {
            item.add("time_series", series);
            item.addProperty("has_time_series", true);
        }
        item.addProperty("updated_datetime", StubServer.now());
    }

    /** PUT replaces the fields, PATCH changes only those sent (nested objects too); the id and self link stay. */
    private static void merge(JsonObject item, JsonObject changes, boolean replace) {
        JsonElement links = item.remove("_links");
        JsonElement id = item.get("id");
        if (replace) {
            new ArrayList<>(item.keySet()).forEach(item::remove);
        }
        JsonObject newLinks = changes.has("_links") && changes.get("_links").isJsonObject() ? changes.getAsJsonObject("_links") : null;
        changes.remove("_links");
        deepMerge(item, changes);
        JsonObject merged = links != null && links.isJsonObject() ? links.getAsJsonObject() : new JsonObject();
        if (newLinks != null) {
            newLinks.entrySet().stream().filter(e -> !e.getKey().equals("self")).forEach(e -> merged.add(e.getKey(), e.getValue()));
        }
        item.add("_links", merged);
        if (id != null) {
            item.add("id", id);
        }
    }

    private static void deepMerge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> {
            JsonElement current = into.get(e.getKey());
            if (current != null && current.isJsonObject() && e.getValue().isJsonObject()) {
                deepMerge(current.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        });
    }

    /**
     * The items that match every filter: a parameter matches the link or field of its name ("x_id"
     * also the link "x"); workouts by start time; groups by owner or membership.
     */
    private List<JsonObject> list(Call call, String name, Map<String, JsonObject> items) {
        Map<String, String> q = call.query();
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        q.forEach((key, value) -> {
            if (SPECIAL_PARAMS.contains(key) || value == null || value.isEmpty()) {
                return;
            }
            String relation = key.endsWith("_id") ? key.substring(0, key.length() - 3) : key;
            String timeField = key.equals("date_since") || key.equals("date_until") ? "date"
                    : key.replaceFirst("_(after|before)$", "");
            Instant time = instant(value);
            if (name.equals("group") && key.equals("user_id")) {
                filters.add(g -> value.equals(linkId(g, "group_owner")) || isMember(str(g, "id"), value));
            } else if (time != null && !timeField.equals(key) || key.equals("date_since") || key.equals("date_until")) {
                // "x_after", "x_before" and "date_since"/"date_until" bound the time field they name.
                boolean lower = key.endsWith("_after") || key.equals("date_since");
                filters.add(o -> {
                    Instant t = instant(str(o, timeField));
                    return t == null || time == null || (lower ? !t.isBefore(time) : !t.isAfter(time));
                });
            } else {
                // A parameter the item has no link or field for (e.g. "timezone", "measure") does not filter.
                filters.add(o -> (linkId(o, key) == null && linkId(o, relation) == null && str(o, key) == null)
                        || value.equals(linkId(o, key)) || value.equals(linkId(o, relation)) || value.equals(str(o, key)));
            }
        });
        for (String side : new String[] {"from_user", "to_user"}) {
            // An accepted friendship reads the same from both sides.
            String value = q.get(side);
            String other = side.equals("from_user") ? "to_user" : "from_user";
            if (value != null) {
                filters.add(f -> value.equals(linkId(f, side)) || ("active".equals(str(f, "status")) && value.equals(linkId(f, other))));
            }
        }
        Instant after = instant(q.get("started_after"));
        Instant before = instant(q.get("started_before"));
        Instant rangeStart = instant(q.get("range_intersection_start"));
        Instant rangeEnd = instant(q.get("range_intersection_end"));
        if (after != null || before != null || rangeStart != null || rangeEnd != null) {
            filters.add(o -> {
                Instant start = instant(str(o, "start_datetime"));
                JsonElement a = o.get("aggregates");
                String elapsed = a != null && a.isJsonObject() ? str(a.getAsJsonObject(), "elapsed_time_total") : null;
                Instant end = start == null ? null : start.plusMillis((long) (elapsed == null ? 0 : Double.parseDouble(elapsed) * 1000));
                return start != null && (after == null || start.isAfter(after)) && (before == null || start.isBefore(before))
                        && (rangeEnd == null || !start.isAfter(rangeEnd)) && (rangeStart == null || !end.isBefore(rangeStart));
            });
        }
        if (q.containsKey("q")) {
            filters.add(o -> matchesText(o, q.get("q")));
        }
        double min = q.containsKey("minimum_distance") ? Double.parseDouble(q.get("minimum_distance")) : Double.NEGATIVE_INFINITY;
        double max = q.containsKey("maximum_distance") ? Double.parseDouble(q.get("maximum_distance")) : Double.POSITIVE_INFINITY;
        filters.add(o -> !o.has("distance") || (number(o, "distance") >= min && number(o, "distance") <= max));
        String[] near = q.containsKey("close_to_location") ? q.get("close_to_location").split(",") : null;
        if (near != null) {
            filters.add(o -> kilometresFrom(o, near) != null);
        }
        List<JsonObject> found = new ArrayList<>();
        items.values().stream().filter(o -> filters.stream().allMatch(f -> f.test(o))).forEach(found::add);
        String order = q.getOrDefault("order_by", "");
        String field = (order.startsWith("-") ? order.substring(1) : order).replace("date_created", "created_datetime");
        if (near != null && field.isEmpty()) {
            // Routes near a place come nearest first.
            found.sort(Comparator.comparing((JsonObject o) -> kilometresFrom(o, near)));
            return found;
        }
        Comparator<JsonObject> comparator = field.isEmpty() ? Comparator.comparingLong((JsonObject o) -> Long.parseLong(str(o, "id")))
                : Comparator.comparing((JsonObject o) -> sortKey(o, field), Comparator.nullsFirst(Comparator.naturalOrder()));
        found.sort(field.isEmpty() || order.startsWith("-") ? comparator.reversed() : comparator);
        // "latest=true" (e.g. the terms of service) keeps only the newest.
        return "true".equals(q.get("latest")) && !found.isEmpty() ? found.subList(0, 1) : found;
    }

    private boolean isMember(String groupId, String userId) {
        return store.collection("group_user").values().stream()
                .anyMatch(gu -> groupId.equals(linkId(gu, "group")) && userId.equals(linkId(gu, "user")));
    }

    private static String sortKey(JsonObject o, String field) {
        Instant time = instant(str(o, field));
        boolean number = str(o, field) != null && o.get(field).getAsJsonPrimitive().isNumber();
        return time != null ? String.format("%020d", time.toEpochMilli()) : number ? String.format("%030.6f", number(o, field)) : str(o, field);
    }

    /** The distance in km from "lat,lng" to the route's first point, or null when it has none. */
    private static Double kilometresFrom(JsonObject route, String[] latLng) {
        JsonElement points = route.get("points");
        if (points == null || !points.isJsonArray() || points.getAsJsonArray().size() == 0 || !points.getAsJsonArray().get(0).isJsonObject()) {
            return null;
        }
        JsonObject first = points.getAsJsonArray().get(0).getAsJsonObject();
        double lat1 = Math.toRadians(Double.parseDouble(latLng[0].trim()));
        double lat2 = Math.toRadians(number(first, "lat"));
        double dLng = Math.toRadians(number(first, "lng") - Double.parseDouble(latLng[1].trim()));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static Instant instant(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(value).atStartOfDay().toInstant(ZoneOffset.UTC);
            } catch (RuntimeException notADate) {
                return null;
            }
        }
    }

    /** One page of the list, with self/next/prev links that keep the request's other parameters. */
    static JsonObject page(Call call, Target t, List<JsonObject> all) {
        int limit = Math.min(100, Math.max(1, intParam(call.query().get("limit"), 20)));
        int offset = Math.max(0, intParam(call.query().get("offset"), 0));
        JsonArray items = new JsonArray();
        all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit)).forEach(items::add);
        String key = t.name.startsWith("device/firmware") ? "versions" : LIST_KEYS.get(t.name);
        JsonObject page = obj("_embedded", obj(key != null ? key : t.name.replace('/', '_'), items), "total_count", all.size());
        setLink(page, "self", pageHref(call, t, offset, limit), null);
        if (offset + limit < all.size()) {
            setLink(page, "next", pageHref(call, t, offset + limit, limit), null);
        }
        if (offset > 0) {
            setLink(page, "prev", pageHref(call, t, Math.max(0, offset - limit), limit), null);
        }
        return page;
    }

    private static String pageHref(Call call, Target t, int offset, int limit) {
        StringBuilder href = new StringBuilder(t.collectionPath).append('?');
        call.query().forEach((k, v) -> {
            if (!k.equals("offset") && !k.equals("limit")) {
                href.append(URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&');
            }
        });
        return href.append("offset=").append(offset).append("&limit=").append(limit).toString();
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The signed-in user's recorder priorities; a change puts the posted recorder first in its list. */
    private Reply actigraphySettings(Call call) {
        if (call.userId() == null) {
            return Reply.unauthorized();
        }
        JsonObject settings = store.collection("actigraphy_settings").computeIfAbsent(call.userId(),
                k -> obj("recorder_priorities", obj("activity", StubServer.arr(), "sleep", StubServer.arr())));
        if (!call.method().equals("GET")) {
            JsonObject change = call.json();
            String type = str(change, "qs_type");
            String key = str(change, "recorder_type_key");
            if (key == null || !("activity".equals(type) || "sleep".equals(type))) {
                return Reply.error(400, "invalid_settings", "recorder_type_key and qs_type (activity or sleep) are required");
            }
            JsonArray list = settings.getAsJsonObject("recorder_priorities").getAsJsonArray(type);
            JsonArray reordered = StubServer.arr(key);
            list.forEach(e -> {
                if (!key.equals(e.getAsString())) {
                    reordered.add(e);
                }
            });
            settings.getAsJsonObject("recorder_priorities").add(type, reordered);
        }
        return Reply.ok(settings);
    }

    // ---- friendships ----

    /** A request must come from the signed-in user, to another user, and not twice. */
    Reply checkNewFriendship(JsonObject body, String userId) {
        String from = linkId(body, "from_user");
        String to = linkId(body, "to_user");
        if (from != null && !from.equals(userId)) {
            return forbidden("A friend request is sent by the signed-in user");
        } else if (to == null || to.equals(userId) || !store.users.containsKey(to)) {
            return Reply.error(400, "invalid_friendship", "to_user must name another registered user");
        }
        return related(userId, to) ? Reply.error(409, "friendship_exists", "The users already have a friendship or request") : null;
    }

    /** Whether the two users are friends or one has sent the other a request. */
    private boolean related(String userId, String other) {
        return store.collection("friendship").values().stream().anyMatch(f ->
                (userId.equals(linkId(f, "from_user")) && other.equals(linkId(f, "to_user")))
                || (userId.equals(linkId(f, "to_user")) && other.equals(linkId(f, "from_user"))));
    }

    /** Friends of the user's friends who are neither friends of the user nor in a request with the user, from either side. */
    Set<String> suggestions(String userId) {
        Set<String> suggested = new TreeSet<>();
        for (String friend : friendsOf(userId)) {
            suggested.addAll(friendsOf(friend));
        }
        suggested.removeIf(id -> related(userId, id));
        suggested.remove(userId);
        return suggested;
    }

    /** Each suggestion with the user's name, the count of friends in common and the user's photo sizes (none before one is set). */
    List<JsonObject> suggestionItems(String userId) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : userId == null ? Set.<String>of() : suggestions(userId)) {
            Set<String> mutual = friendsOf(id);
            mutual.retainAll(friendsOf(userId));
            JsonObject picture = new JsonObject();
            JsonObject photo = store.collection("user_profile_photo").get(id);
            for (String size : new String[] {"small", "medium", "large"}) {
                if (linkId(photo, size) != null) {
                    picture.add(size, photo.getAsJsonObject("_links").getAsJsonArray(size).get(0).getAsJsonObject().get("href"));
                }
            }
            items.add(obj("reasons", arr("mutual_friends"), "display_name", str(store.users.get(id), "display_name"),
                    "mutual_friend_count", mutual.size(), "profile_picture", picture,
                    "_links", obj("user", arr(obj("href", "/v7.1/user/" + id + "/", "id", id)))));
        }
        return items;
    }

    // ---- group leaderboard ----

    /**
     * The members of the group (owner and group users) ranked by the sum of the objective's data field
     * over their workouts between the objective's start and end, of the activity types its criteria name (any, when none).
     */
    List<JsonObject> leaderboard(String groupId) {
        JsonObject group = groupId == null ? null : store.collection("group").get(groupId);
        List<JsonObject> rows = new ArrayList<>();
        if (group == null) {
            return rows;
        }
        JsonElement o = group.get("group_objective");
        JsonObject objective = o != null && o.isJsonObject() ? o.getAsJsonObject() : new JsonObject();
        JsonElement f = objective.get("data_field");
        String field = f == null || f.isJsonNull() ? "distance_sum" : f.isJsonObject() ? str(f.getAsJsonObject(), "id") : f.getAsString();
        Instant start = instant(str(objective, "start_datetime"));
        Instant end = instant(str(objective, "end_datetime"));
        JsonArray types = ServiceRoutes.activityTypeIds(objective);
        Map<String, Double> values = new TreeMap<>();
        if (linkId(group, "group_owner") != null) {
            values.put(linkId(group, "group_owner"), 0.0);
        }
        store.collection("group_user").values().stream().filter(gu -> groupId.equals(linkId(gu, "group")))
                .forEach(gu -> values.put(linkId(gu, "user"), 0.0));
        for (JsonObject w : store.collection("workout").values()) {
            Instant time = instant(str(w, "start_datetime"));
            String user = linkId(w, "user");
            if (time == null || !values.containsKey(user) || (start != null && time.isBefore(start)) || (end != null && time.isAfter(end))
                    || !store.ofActivityTypes(w, types)) {
                continue;
            }
            double[] t = new double[5];
            add(t, w);
            double value = field == null ? t[1] : field.startsWith("sessions_sum") ? 1 : field.contains("duration") ? t[2]
                    : field.startsWith("energy") ? t[3] : field.startsWith("steps") ? t[4] : t[1];
            values.merge(user, value, Double::sum);
        }
        values.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).forEach(e -> rows.add(obj(
                "rank", rows.size() + 1, "value", e.getValue(), "_links", obj("user", arr(obj("href", "/v7.1/user/" + e.getKey() + "/",
                        "id", e.getKey())), "group", arr(obj("href", "/v7.1/group/" + groupId + "/", "id", groupId))))));
        return rows;
    }

    // ---- goal progress ----

    /**
     * A goal's progress, newest period first: each of its periods (P1D, P1W, P1M, P1Y from its start) up to now,
     * with the sum of each of the goal's data fields over the owner's workouts in it of its tag's activity types (any
     * when untagged); "period_overlaps" keeps the period holding that time, "period_start_before" those that began before it.
     */
    private List<JsonObject> goalProgress(Map<String, String> q) {
        JsonObject goal = q.get("user_goal") == null ? null : store.collection("user_goal").get(q.get("user_goal"));
        Instant start = goal == null ? null : instant(str(goal, "start_datetime"));
        List<JsonObject> periods = new ArrayList<>();
        if (start == null) {
            return periods;
        }
        Instant end = instant(str(goal, "end_datetime"));
        java.time.Period length = java.time.Period.parse(str(goal, "period") == null ? "P1W" : str(goal, "period"));
        Instant overlaps = instant(q.get("period_overlaps"));
        Instant startBefore = instant(q.get("period_start_before"));
        JsonArray criteria = goal.has("criteria") && goal.get("criteria").isJsonArray() ? goal.getAsJsonArray("criteria") : new JsonArray();
        JsonArray fields = criteria.size() > 0 && criteria.get(0).getAsJsonObject().has("data_fields")
                ? criteria.get(0).getAsJsonObject().getAsJsonArray("data_fields") : new JsonArray();
        JsonArray types = new JsonArray();
        for (JsonElement tag : criteria.size() > 0 && criteria.get(0).getAsJsonObject().get("tags") instanceof JsonArray tags ? tags : new JsonArray()) {
            GOAL_TAG_TYPES.getOrDefault(tag.getAsString(), List.of()).forEach(types::add);
        }
        for (Instant from = start; !from.isAfter(Instant.now()) && (end == null || from.isBefore(end));
                from = from.atZone(ZoneOffset.UTC).plus(length).toInstant()) {
            Instant to = from.atZone(ZoneOffset.UTC).plus(length).toInstant();
            if ((overlaps != null && (overlaps.isBefore(from) || !overlaps.isBefore(to))) || (startBefore != null && !from.isBefore(startBefore))) {
                continue;
            }
            double[] t = new double[5];
            for (JsonObject w : store.collection("workout").values()) {
                Instant time = instant(str(w, "start_datetime"));
                if (time != null && !time.isBefore(from) && time.isBefore(to) && linkId(goal, "user") != null && linkId(goal, "user").equals(linkId(w, "user"))
                        && store.ofActivityTypes(w, types)) {
                    add(t, w);
                }
            }
            JsonArray metrics = new JsonArray();
            for (JsonElement f : fields) {
                String field = str(f.getAsJsonObject(), "data_field");
                double value = field == null ? 0 : field.startsWith("sessions_sum") ? t[0] : field.contains("duration") ? t[2]
                        : field.startsWith("energy") ? t[3] : field.startsWith("steps") ? t[4] : t[1];
                metrics.add(obj("data_type", str(f.getAsJsonObject(), "data_type"), "data_field", field, "value", value));
            }
            periods.add(0, obj("period_start_datetime", from.toString(), "period_end_datetime", to.toString(),
                    "performances", arr(obj("metrics", metrics))));
        }
        return periods;
    }

    // ---- user stats ----

    /**
     * What a training plan is fitted to: the user's workouts of the last four weeks, their weekly distance, and for
     * each count of training days (1 to 7) the weekdays the user works out on most (ties by week order), in week order.
     */
    private JsonObject trainingWorkoutStats(String userId) {
        Instant since = Instant.now().minus(java.time.Duration.ofDays(28));
        JsonArray workouts = new JsonArray();
        int[] perDay = new int[7];
        double distance = 0;
        for (JsonObject w : store.collection("workout").values()) {
            Instant start = instant(str(w, "start_datetime"));
            if (start == null || start.isBefore(since) || !userId.equals(linkId(w, "user"))) {
                continue;
            }
            JsonObject aggregates = w.has("aggregates") && w.get("aggregates").isJsonObject() ? w.getAsJsonObject("aggregates") : new JsonObject();
            workouts.add(obj("duration", number(aggregates, "elapsed_time_total"), "distance", number(aggregates, "distance_total"),
                    "date_time", str(w, "start_datetime")));
            perDay[start.atZone(ZoneOffset.UTC).getDayOfWeek().getValue() - 1]++;
            distance += number(aggregates, "distance_total");
        }
        List<DayOfWeek> ranked = new ArrayList<>(Arrays.asList(DayOfWeek.values()));
        Collections.rotate(ranked, 1);   // a week from Sunday, the plans' default long day
        ranked.sort(Comparator.comparingInt((DayOfWeek d) -> -perDay[d.getValue() - 1]));   // stable: ties keep that order
        JsonArray priority = new JsonArray();
        for (int days = 1; days <= 7; days++) {
            JsonArray chosen = new JsonArray();
            ranked.subList(0, days).stream().sorted().forEach(d -> chosen.add(d.name().toLowerCase()));
            priority.add(chosen);
        }
        return obj("fitness_workouts", workouts, "days_priority", priority, "weekly_distance", distance / 4);
    }

    /**
     * Totals of the user's workouts per period ("day", "week", "month", "year" or "lifetime") and
     * activity type, within start_date..end_date; with include_summary_stats also per activity type
     * over the whole span.
     */
    Reply userStats(Call call, String userId) {
        JsonObject user = userId == null ? null : store.users.get(userId);
        if (user == null) {
            return Reply.notFound(call.path());
        }
        String period = call.query().getOrDefault("aggregate_by_period", "lifetime");
        LocalDate from = date(call.query().get("start_date"));
        LocalDate to = date(call.query().get("end_date"));
        LocalDate joined = date(str(user, "date_joined"));
        Map<String, double[]> buckets = new TreeMap<>();
        Map<String, double[]> summary = new TreeMap<>();
        for (JsonObject w : store.collection("workout").values()) {
            Instant start = instant(str(w, "start_datetime"));
            if (start == null || !userId.equals(linkId(w, "user"))) {
                continue;
            }
            LocalDate day = start.atZone(ZoneOffset.UTC).toLocalDate();
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) {
                continue;
            }
            String type = linkId(w, "activity_type") == null ? "" : linkId(w, "activity_type");
            LocalDate[] span = span(day, period, from != null ? from : joined, to != null ? to : LocalDate.now(ZoneOffset.UTC));
            add(buckets.computeIfAbsent(span[0] + "|" + span[1] + "|" + type, k -> new double[4]), w);
            add(summary.computeIfAbsent(type, k -> new double[4]), w);
        }
        JsonArray stats = new JsonArray();
        for (Map.Entry<String, double[]> e : buckets.entrySet()) {
            String[] key = e.getKey().split("\\|", -1);
            stats.add(stat(key[0], key[1], key[2], e.getValue()));
        }
        JsonObject embedded = obj("stats", stats);
        if ("true".equals(call.query().get("include_summary_stats"))) {
            JsonArray summaries = new JsonArray();
            summary.forEach((type, totals) -> summaries.add(stat(String.valueOf(from != null ? from : joined),
                    String.valueOf(to != null ? to : LocalDate.now(ZoneOffset.UTC)), type, totals)));
            embedded.add("summary_stats", summaries);
        }
        JsonObject body = obj("_embedded", embedded);
        setLink(body, "self", call.path() + (call.rawQuery() == null ? "" : "?" + call.rawQuery()), userId);
        return Reply.ok(body);
    }

    private static LocalDate[] span(LocalDate day, String period, LocalDate lifetimeStart, LocalDate lifetimeEnd) {
        return switch (period) {
            case "day" -> new LocalDate[] {day, day};
            case "week" -> new LocalDate[] {day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)),
                    day.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))};
            case "month" -> new LocalDate[] {day.withDayOfMonth(1), day.with(TemporalAdjusters.lastDayOfMonth())};
            case "year" -> new LocalDate[] {day.withDayOfYear(1), day.with(TemporalAdjusters.lastDayOfYear())};
            default -> new LocalDate[] {lifetimeStart == null ? day : lifetimeStart, lifetimeEnd};
        };
    }

    /** Adds a workout to [count, distance, duration, energy(, steps)]. */
    private static void add(double[] totals, JsonObject workout) {
        JsonElement a = workout.get("aggregates");
        JsonObject aggregates = a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
        totals[0]++;
        totals[1] += number(aggregates, "distance_total");
        double active = number(aggregates, "active_time_total");
        totals[2] += active > 0 ? active : number(aggregates, "elapsed_time_total");
        totals[3] += number(aggregates, "metabolic_energy_total");
        if (totals.length > 4) {
            totals[4] += number(aggregates, "steps_total");
        }
    }

    /** The server works out the heart-rate aggregates of a workout sent with a heart-rate series and without them. */
    private static void heartRateAggregates(JsonObject workout) {
        JsonObject series = workout.has("time_series") ? workout.getAsJsonObject("time_series") : new JsonObject();
        if (!series.has("heartrate") || series.getAsJsonArray("heartrate").isEmpty()) {
            return;
        }
        if (!workout.has("aggregates")) {
            workout.add("aggregates", new JsonObject());
        }
        JsonObject aggregates = workout.getAsJsonObject("aggregates");
        if (!aggregates.has("heartrate_avg")) {
            List<Integer> bpm = new ArrayList<>();
            series.getAsJsonArray("heartrate").forEach(sample -> bpm.add(sample.getAsJsonArray().get(1).getAsInt()));
            aggregates.addProperty("heartrate_avg", Math.round(bpm.stream().mapToInt(Integer::intValue).average().orElse(0)));
            aggregates.addProperty("heartrate_min", bpm.stream().mapToInt(Integer::intValue).min().orElse(0));
            aggregates.addProperty("heartrate_max", bpm.stream().mapToInt(Integer::intValue).max().orElse(0));
        }
    }

    /**
     * The server works out the speed aggregates of a workout sent with a time series and without them: the average is
     * its distance over its active time, the minimum and maximum come from its speed series.
     */
    private static void speedAggregates(JsonObject workout) {
        if (!(workout.get("time_series") instanceof JsonObject) || !(workout.get("aggregates") instanceof JsonObject aggregates)
                || aggregates.has("speed_avg")) {
            return;
        }
        double active = number(aggregates, "active_time_total");
        if (active > 0) {
            aggregates.addProperty("speed_avg", number(aggregates, "distance_total") / active);
        }
        double[] speed = ServiceRoutes.samples(workout, "speed");
        if (speed.length > 0) {
            DoubleSummaryStatistics stats = Arrays.stream(speed).summaryStatistics();
            aggregates.addProperty("speed_min", stats.getMin());
            aggregates.addProperty("speed_max", stats.getMax());
        }
    }

    private static double number(JsonObject o, String key) {
        return str(o, key) == null || !o.get(key).getAsJsonPrimitive().isNumber() ? 0 : o.get(key).getAsDouble();
    }

    private static JsonObject stat(String start, String end, String activityType, double[] t) {
        JsonObject stat = obj("aggregate_period", obj("start", start, "end", end), "activity_count", (long) t[0],
                "distance", t[1], "duration", t[2], "energy", t[3], "avg_speed", t[2] > 0 ? t[1] / t[2] : 0,
                "avg_pace", t[1] > 0 ? t[2] / t[1] : 0);
        if (!activityType.isEmpty()) {
            setLink(stat, "activity_type", "/v7.1/activity_type/" + activityType + "/", activityType);
        }
        return stat;
    }

    private static LocalDate date(String value) {
        Instant instant = instant(value);
        return instant == null ? null : instant.atZone(ZoneOffset.UTC).toLocalDate();
    }

    // ---- profile photos, credentials ----

    /**
     * A user's photo: its "small", "medium" and "large" links once one was uploaded or set, only
     * the self link before.
     */
    Reply profilePhoto(Call call, String id, String collectionPath) {
        String userId = id == null || id.equals("self") ? call.userId() : id;
        if (userId == null || !store.users.containsKey(userId)) {
            return Reply.notFound(call.path());
        }
        JsonObject photo = store.collection("user_profile_photo").computeIfAbsent(userId, k -> obj("_links",
                obj("self", arr(obj("href", collectionPath + k + "/", "id", k)))));
        if (call.method().equals("GET")) {
            return Reply.ok(photo);
        } else if (!userId.equals(call.userId())) {
            return forbidden("Only the signed-in user's photo can be changed");
        }
        merge(photo, call.json(), false);
        return Reply.ok(photo);
    }

    /** The signed-in user's credential for the video host, made once and kept. */
    Reply filemobileCredential(Call call) {
        if (call.userId() == null) {
            return Reply.unauthorized();
        }
        return Reply.ok(store.collection("filemobile_credential").computeIfAbsent(call.userId(),
                k -> obj("token", StubServer.randomToken(), "vhost", "stand-in", "uid", k)));
    }
}
