package com.ua.jalriro.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonParser;
import com.ua.jalriro.api.challenges.ChallengeView;
import com.ua.jalriro.api.challenges.ChallengesManagerImpl;
import com.ua.jalriro.api.challenges.model.Challenge;
import com.ua.jalriro.api.common.HttpError;
import com.ua.jalriro.api.common.HttpResult;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManagerImpl;
import com.ua.jalriro.api.didomiAuth.DidomiAuthManagerImpl;
import com.ua.jalriro.api.didomiAuth.model.DidomiAuthResponse;
import com.ua.jalriro.api.environment.ServerEnvironmentManagerImpl;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManagerImpl;
import com.ua.jalriro.api.loyalty.LoyaltyManagerImpl;
import com.ua.jalriro.api.loyalty.model.EnrollmentRequest;
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse;
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse;
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponseBody.Status;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManagerImpl;
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.retrofit.UnauthenticatedRetrofitClient;
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider;
import com.ua.jalriro.api.routeCourses.RouteCoursesManagerImpl;
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManagerImpl;
import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse;
import com.ua.jalriro.api.studio.StudioUploadManagerImpl;
import com.ua.jalriro.api.supportSession.SupportSessionUploadManagerImpl;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManagerImpl;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManagerImpl;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.jalriro.api.versionStatus.VersionStatusImpl;
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody;
import com.ua.jalriro.api.workout.InsightConfigManagerImpl;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManagerImpl;
import com.ua.jalriro.api.zendeskAuth.model.ZendeskAuthResponse;
import com.ua.zenvenix.user.UserImpl;
import com.velvadex.android.config.CustomUrlBuilderProviderImpl;
import com.velvadex.stubserver.StubServer;

import io.uacf.core.app.UacfAppId;
import io.uacf.core.app.UacfBaseSDKConfig;
import io.uacf.identity.internal.environment.UacfIdentityApiEnvironment;
import io.uacf.identity.sdk.UacfIdentitySdkInitParams;
import io.uacf.identity.sdk.UacfIdentitySdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.*;

/**
 * Every API client of com.ua.jalriro.api against the backend stand-in, with a user signed in through the identity
 * SDK; and the rules of ServerApiUrlBuilder and of the result parser's error mapping. RouteGeniusManager and
 * GaitCoachingTestManager declare no request yet, so there is nothing of theirs to call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientsStandInTest {

    /**
     * The Robolectric application supplies the SharedPreferences and the cache directory used
     * below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This client is used only by send, to store and read back data; the API clients get their own
     * OkHttpClient instances.
     */
    private final OkHttpClient http = new OkHttpClient();
    private StubServer server;
    /**
     * The lambda given to AuthenticatedRetrofitClient reads this field when it runs, so it gets
     * the token set in setup.
     */
    private String token;
    private UserImpl user;
    private AuthenticatedRetrofitClient client;
    private ServerApiUrlBuilder urls;
    /** The app's own provider; it takes the stand-in's address from the API clients' override property. */
    private final UrlBuilderProvider base = new CustomUrlBuilderProviderImpl(null);

    @Before
    public void startBackendAndSignIn() throws Exception {
        // Must run before urls is built and before any request; the URL test expects urls to
        // resolve to this server's address.
        server = StubServer.startAsBackend();
        user = new UserImpl();
        // The password must match the one passed to loginWithAppCredentials below; the new user's
        // id is taken from the JSON the POST returns.
        user.setId(id(send("POST", "/v7.1/user/", "{'email':'ada@example.org','username':'ada','password':'correct horse',"
                + "'first_name':'Ada','last_name':'Lovelace'}")));
        user.setTimeZone("Europe/Berlin");
        new UacfIdentityApiEnvironment("stand-in", server.baseUrl() + "/", "client", "secret", "velvadex://auth");
        UacfIdentitySdkManager.initializeSdk(new UacfIdentitySdkInitParams.Builder(new UacfBaseSDKConfig.Builder()
                .setContext(context).setAppId(UacfAppId.values()[0]).setAppVersion("1.0").setClientId("client")
                .setClientSecret("secret").setRedirectUri("velvadex://auth")
                .setEnvironmentType(UacfBaseSDKConfig.EnvironmentType.TEST_INTEGRATION).build()).build());
        // The login must come after initializeSdk, and the token read next comes from the cache
        // this login fills.
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.org", "correct horse");
        token = UacfIdentitySdkManager.getTokenIdentitySdk().getCachedUserToken();
        // The last supplier answers true here; the offline client in the error-mapping test passes
        // false to reach the uncached 504 case.
        client = new AuthenticatedRetrofitClient(() -> token, new OkHttpClient(), () -> true);
        // Reads its overrides from the SharedPreferences named PREF_NAME, which the URL test edits
        // on this same context.
        urls = new ServerApiUrlBuilder(context);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void accountClientsAnswerForTheSignedInUser() throws Exception {
        String userId = user.getId();
        // In each block, s is the runBlocking scope and goes unused; c is the continuation the
        // suspending manager method needs.
        PremiumStatusModel premium = data(run((s, c) -> new PremiumStatusManagerImpl(client, urls).getPremiumStatus(userId, c)));
        assertEquals(userId, premium.getUserId());
        // A newly created user starts as not premium.
        assertFalse(premium.isPremium());

        DidomiAuthResponse consent = data(run((s, c) -> new DidomiAuthManagerImpl(client, urls).fetchUserAuth(c)));
        assertEquals(userId, consent.getId());

        // The support token is a token of the signed-in user: the stand-in takes it as theirs.
        ZendeskAuthResponse support = data(run((s, c) -> new ZendeskAuthManagerImpl(client, urls).getZendeskAuthToken(c)));
        // Using the support token as the bearer of a plain request returns the same user id, so
        // that token belongs to the signed-in user.
        assertEquals(userId, id(send("GET", "/v7.1/user/self/", null, support.getToken())));

        LoyaltyManagerImpl loyalty = new LoyaltyManagerImpl(client, base);
        // The same status call runs before and after enrollment, so these three steps must stay in
        // order: ELIGIBLE, then enroll, then ACTIVE.
        Function2<CoroutineScope, Continuation<? super Object>, Object> status = (s, c) -> loyalty.checkIsEnrolledActiveUser(userId, c);
        assertEquals(Status.ELIGIBLE, ((LoyaltyStatusResponse) data(run(status))).getData().getStatus());
        EnrollmentResponse enrolled = data(run((s, c) -> loyalty.enrollPilotLoyaltyProgram(
                new EnrollmentRequest(Integer.parseInt(userId), "ada@example.org"), c)));
        assertTrue(enrolled.getData().getSuccess());
        assertEquals(Status.ACTIVE, ((LoyaltyStatusResponse) data(run(status))).getData().getStatus());

        // The version check goes through the unauthenticated client, so no token is sent with it.
        VersionResponseBody version = data(run((s, c) -> new VersionStatusImpl(
                new UnauthenticatedRetrofitClient(new OkHttpClient(), () -> true), base).getVersionInfo("velvadex", c)));
        assertEquals("0.0.0", version.getResult().getOutput().getVersion().getMinVersion());
        // getAlignmentList blocks and returns directly instead of suspending; the offline case
        // later shows it throws IOException.
        assertEquals(server.baseUrl() + "/", new ServerEnvironmentManagerImpl(client).getAlignmentList()
                .getEnvironmentServices("stand-in").getServiceById("api").getBaseUrl());

        // Truncating to seconds keeps the end time written into the JSON exactly equal, in
        // milliseconds, to what getEndDateTime returns.
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        // The challenge runs from one day ago to seven days ahead, so the Active view on page 1
        // includes it.
        String challengeId = id(send("POST", "/v7.2/brand_challenge/", "{'name':'Spring 50k','description':'Run 50 km',"
                + "'start_datetime':'" + Instant.parse(now).minus(1, ChronoUnit.DAYS) + "','end_datetime':'"
                + Instant.parse(now).plus(7, ChronoUnit.DAYS) + "'}"));
        HttpResult.Success<?> page = success(run((s, c) -> new ChallengesManagerImpl(client, base)
                .getChallengesForView(user, new ChallengeView.Active(true), 1, c)));
        // The page data is cast unchecked; with a single challenge stored, element 0 is the one
        // just created.
        Challenge challenge = ((List<Challenge>) page.getData()).get(0);
        assertEquals(Integer.parseInt(challengeId), challenge.getId());
        assertEquals("Spring 50k", challenge.getTitle());
        assertEquals(Instant.parse(now).plus(7, ChronoUnit.DAYS).toEpochMilli(), challenge.getEndDateTime().getTime());
        // One stored challenge gives a total count of 1, and a null next page number means there
        // is no further page.
        assertEquals(1, page.getPagination().getTotalCount());
        assertNull(page.getPagination().getNextPageNumber());

        String programId = id(send("POST", "/v7.1/training/program/",
                "{'name':'5K plan','type':'dynamic','premium_required':true,'category':'Running'}"));
        // These training-plan managers return a Retrofit Response without a continuation, so body
        // is used instead of run.
        assertTrue(body(new TrainingPlanOfferingManagerImpl(client, base).getTrainingPlanOfferings(programId)).getPremiumRequired());
        var running = body(new TrainingPlanProgramCategoriesManagerImpl(client, base).getTrainingPlans())
                .getProgramCategories().get(0);
        assertEquals("Running", running.getTitle());
        assertEquals("5K plan", running.getOfferings().get(0).getName());
    }

    @Test
    public void workoutClientsReadTheStoredWorkoutAndRoute() throws Exception {
        String routeId = id(send("POST", "/v7.1/route/", "{'name':'River loop','distance':5000}"));
        // Elapsed time is 1500 s over 5000 m. The cadence samples are 170, 180, 160 and 170, so
        // their average is 170. The link ties the workout to the route so it shows up on the
        // route's leaderboard.
        String workoutId = id(send("POST", "/v7.1/workout/", "{'name':'Tempo','start_datetime':'"
                + Instant.now().minus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
                + "','aggregates':{'distance_total':5000,'elapsed_time_total':1500},'time_series':{'stride_cadence':"
                + "[[0,170],[60,180],[120,160],[180,170]],'stride_length':[[0,1.1],[60,1.3]]},"
                + "'_links':{'route':[{'href':'/v7.1/route/" + routeId + "/','id':'" + routeId + "'}]}}"));

        var metrics = body(new CommunityMetricsManagerImpl(client, base).getCommunityMetrics()).getMetrics();
        // Index 0 holds the workout count (one) and index 1 the total distance (5000 m).
        assertEquals(1.0, metrics.get(0).getAggregate(), 0);
        assertEquals(5000.0, metrics.get(1).getAggregate(), 0);

        var courses = body(new RouteCoursesManagerImpl(client, base).getRouteCourses(routeId));
        assertEquals(routeId, courses.getRouteId());
        assertEquals("River loop", courses.getCourses().get(0).getName());
        var fastest = body((retrofit2.Response<RouteLeaderboardResponse>) run(
                (s, c) -> new RouteLeaderboardManagerImpl(client, base).fetchRouteLeaderboard("velvadex/1.0", Long.parseLong(routeId), c)))
                .getWorkouts().get(0);
        assertEquals("Ada", fastest.getUser().getFirstName());
        assertEquals(1500, fastest.getTimeTaken());
        // 1500 s is 25 minutes and 5000 m is 5000 / 1609.344 ≈ 3.107 miles, so the pace is about
        // 8.05 minutes per mile.
        assertEquals(25 / (5000 / 1609.344), fastest.getAvgPace(), 1e-9);

        // Only the parts asked for come back; half the cadence samples lie within 5% of the average.
        var gait = body(new GaitCoachingManagerImpl(client, base).getInsightData(workoutId, "cadence_analysis,cadence_progress"));
        assertEquals(160f, gait.getCadenceAnalysis().getMinValue(), 0);
        assertEquals(180f, gait.getCadenceAnalysis().getMaxValue(), 0);
        // 5% around the average of 170 is 161.5 to 178.5. The two 170 samples fall inside and the
        // 160 and 180 samples fall outside, so 2 of 4 gives 0.5.
        assertEquals(0.5f, gait.getCadenceAnalysis().getPercentInRange(), 0);
        assertEquals(170.0, gait.getCadenceProgress().getWorkouts().get(0).getAvg(), 0);
        // Stride length was not among the parts asked for, so it comes back null even though the
        // workout has stride samples.
        assertNull(gait.getStrideLengthAnalysis());

        // The config must be stored before it is fetched; the fetch reads it back by the same key.
        send("PUT", "/v1/insights/config/cadence_high", "{'headline':'Shorten your stride','descriptions':['Lean forward','Quick feet']}");
        var config = body(new InsightConfigManagerImpl(client, base).fetchInsightConfig("cadence_high"));
        assertEquals("Shorten your stride", config.getInsightDetail().getHeadline());
        assertEquals("Quick feet", config.getInsightDetail().getDescriptions().get(1));

        // Uploads are read back: the support log is sent gzipped under its sanitized name.
        File log = new File(context.getCacheDir(), "app log:1.txt");
        Files.writeString(log.toPath(), "line one\nline two\n");
        // The flag true has the file sent gzipped, yet the read-back below returns plain text.
        assertTrue(new SupportSessionUploadManagerImpl(client, urls).uploadSupportFile(log, user.getId(), "session-0001", "text/plain", true));
        assertEquals("line one\nline two\n", send("GET", "/mobile-log-store/v1/support-sessions/" + user.getId() + "/session-0001/files/app_log-1.txt", null));
        File table = new File(context.getCacheDir(), "table.csv");
        Files.writeString(table.toPath(), "t,cadence\n0,170\n");
        // The table is stored under the user's id and this workout's id, which the GET path below
        // repeats.
        assertTrue(new StudioUploadManagerImpl(client, base).uploadDataTable(table, user, workoutId));
        assertEquals("t,cadence\n0,170\n", send("GET", "/v1/studio/users/" + user.getId() + "/workouts/" + workoutId + "/data-table", null));
    }

    @Test
    public void urlBuilderAndErrorMappingRules() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences(ServerApiUrlBuilder.PREF_NAME, Context.MODE_PRIVATE);
        // commit writes the change at once, so the next URL call sees it.
        prefs.edit().putString(ServerApiUrlBuilder.KEY_BASE_URL_OVERRIDE, "http://saved.example:8080").commit();
        assertEquals(server.baseUrl() + "/premium-status/", urls.getPremiumStatusServiceUrlForCurrentEnvironment());
        System.setProperty(ServerApiUrlBuilder.PROPERTY_BASE_URL_OVERRIDE, " ");
        // A property holding only a space is ignored, so the saved override in preferences takes
        // over.
        assertEquals("http://saved.example:8080/mobile-log-store/", urls.getMobileLogStoreServiceUrlForCurrentEnvironment());
        // With no override left, the saved environment name "integ" picks the integ host.
        prefs.edit().remove(ServerApiUrlBuilder.KEY_BASE_URL_OVERRIDE).putString(ServerApiUrlBuilder.KEY_ENVIRONMENT, "integ").commit();
        assertEquals("https://api.integ.velvadex.example/didomi-auth/", urls.getDidomiAuthServiceUrlForCurrentEnvironment());
        // The alignment URL is static and stays on the main host whatever environment is saved.
        assertEquals("https://api.velvadex.example/environment-alignment/", ServerApiUrlBuilder.getEnvironmentAlignmentServiceUrl());
        prefs.edit().putString(ServerApiUrlBuilder.KEY_ENVIRONMENT, "staging").commit();
        // With "staging" saved, the Zendesk URL resolves to the main host shown here.
        assertEquals("https://api.velvadex.example/zendesk-auth/", urls.getZendeskAuthServiceUrlForCurrentEnvironment());
        StubServer.useAsBackend(server);

        // A 404 in the services' error shape keeps its errors; a 401 in another shape keeps only its code.
        HttpResult.Failure missing = failure(run((s, c) -> new ChallengesManagerImpl(client, base).getChallengeForId("999", false, user, c)));
        assertTrue(missing.getResourceWasNotFound() && missing.isClientError() && !missing.isServerError());
        assertEquals("not_found", missing.getServerErrors().get(0).getCode());
        // A null token gives the 401 checked below.
        AuthenticatedRetrofitClient signedOut = new AuthenticatedRetrofitClient(() -> null, new OkHttpClient(), () -> true);
        HttpResult.Failure unauthorized = failure(run((s, c) -> new PremiumStatusManagerImpl(signedOut, urls).getPremiumStatus(user.getId(), c)));
        // The 401 body is not in the services' error shape, so no server errors are parsed from
        // it.
        assertTrue(unauthorized.getUserIsUnauthorized() && unauthorized.getServerErrors().isEmpty());

        // Offline with nothing cached: a 504, a server error but not an internal one; the blocking clients throw.
        AuthenticatedRetrofitClient offline = new AuthenticatedRetrofitClient(() -> token, new OkHttpClient(), () -> false);
        HttpResult.Failure uncached = failure(run((s, c) -> new DidomiAuthManagerImpl(offline, urls).fetchUserAuth(c)));
        // getErrorCode returns an Integer, so the expected value is boxed to compare equal.
        assertEquals(Integer.valueOf(504), uncached.getErrorCode());
        // A 504 counts as a server error, but neither as an internal one (500) nor as a bad
        // network connection.
        assertTrue(uncached.isServerError() && !uncached.isInternalServerError() && !uncached.getWasBadNetworkConnection());
        // The blocking client has no HttpResult to wrap the failure, so it throws instead.
        assertThrows(IOException.class, () -> new ServerEnvironmentManagerImpl(offline).getAlignmentList());

        // No server at the address: a local error, read as a bad connection, with no code.
        StubServer gone = StubServer.start(0);
        gone.stop();
        System.setProperty(ServerApiUrlBuilder.PROPERTY_BASE_URL_OVERRIDE, gone.baseUrl() + "/");
        HttpResult.Failure unreachable = failure(run((s, c) -> new ZendeskAuthManagerImpl(client, urls).getZendeskAuthToken(c)));
        assertTrue(unreachable.getError() instanceof HttpError.LocalError && unreachable.getWasBadNetworkConnection());
        // Nothing answered, so there is no HTTP status and the code is null.
        assertNull(unreachable.getErrorCode());
    }

    /**
     * runBlocking runs one suspending client call on the test thread and returns whatever the
     * block returns.
     */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static HttpResult.Success<?> success(Object result) {
        // The assertion message is the failure's error message when the call failed, or otherwise
        // the result as text.
        assertTrue(result instanceof HttpResult.Failure ? ((HttpResult.Failure) result).getError().getMessage()
                : String.valueOf(result), result instanceof HttpResult.Success);
        return (HttpResult.Success<?>) result;
    }

    @SuppressWarnings("unchecked")
    private static <T> T data(Object result) {
        // The cast is unchecked; a wrong expected type only fails with ClassCastException where
        // the caller assigns the value.
        return (T) success(result).getData();
    }

    private static HttpResult.Failure failure(Object result) {
        assertTrue(String.valueOf(result), result instanceof HttpResult.Failure);
        return (HttpResult.Failure) result;
    }

    /**
     * On a non-2xx response, the test fails with the request URL and status code.
     */
    private static <T> T body(retrofit2.Response<T> response) {
        assertTrue(response.raw().request().url() + " " + response.code(), response.isSuccessful());
        return response.body();
    }

    /**
     * Uses the signed-in user's token by default.
     */
    private String send(String method, String path, String json) throws IOException {
        return send(method, path, json, token);
    }

    /** A plain request to the stand-in (JSON written with single quotes), to store or read back data; its body. */
    private String send(String method, String path, String json, String bearer) throws IOException {
        // Every single quote becomes a double quote, so a JSON string value cannot contain an
        // apostrophe. A null json sends no body, as a GET needs.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).method(method,
                json == null ? null : RequestBody.create(json.replace('\'', '"'), MediaType.get("application/json")));
        if (bearer != null) {
            request.header("Authorization", "Bearer " + bearer);
        }
        // try-with-resources closes the response after its body is read.
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            // Any non-2xx response fails the test, with the method, path and body in the message.
            assertTrue(method + " " + path + ": " + body, response.isSuccessful());
            return body;
        }
    }

    private static String id(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("id").getAsString();
    }
}
