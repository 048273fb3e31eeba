/*
 * Runs the SDK's user and workout managers and the premium status client against a stub server.
 * Before each test the server is started, the identity SDK is configured to point at it, and a
 * premium provider is built whose authentication manager takes bearer tokens from the identity
 * SDK. A test creates a user, signs in through the identity session, and then makes authenticated
 * calls. The order matters: the identity SDK must be initialized before tokenAuthentication reads
 * its token SDK, and a login must come before calls that need a user token. The server is stopped
 * after each test, so every test starts from an empty backend.
 */
package com.ua.zenvenix.premium;

import android.app.Application;
import android.content.Context;

import com.ua.jalriro.api.common.HttpResult;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManagerImpl;
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaRequestFailedException;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.CurrentUserRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;
import com.velvadex.stubserver.StubServer;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.app.UacfAppId;
import io.uacf.core.app.UacfBaseSDKConfig;
import io.uacf.identity.internal.environment.UacfIdentityApiEnvironment;
import io.uacf.identity.sdk.UacfIdentitySdkInitParams;
import io.uacf.identity.sdk.UacfIdentitySdkManager;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The SDK's UserManager and WorkoutManager, and the premium status client, against the backend stand-in: the
 * identity SDK signs in, and its tokens authenticate the requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserAndWorkoutStandInTest {

    /**
     * A fresh server is made per test in startBackend and stopped in stopBackend.
     */
    private StubServer server;
    /**
     * Both managers come from one provider, so they share its authentication manager.
     */
    private UserManager users;
    private WorkoutManager workouts;

    @Before
    public void startBackend() {
        // The server must be running before the identity environment and config use its base URL.
        server = StubServer.startAsBackend();
        Context context = RuntimeEnvironment.getApplication();
        new UacfIdentityApiEnvironment("stand-in", server.baseUrl() + "/", "client", "secret", "velvadex://auth");
        // The config takes the first app id the enum declares and the test-integration environment
        // type.
        UacfBaseSDKConfig config = new UacfBaseSDKConfig.Builder().setContext(context).setAppId(UacfAppId.values()[0])
                .setAppVersion("1.0").setClientId("client").setClientSecret("secret").setRedirectUri("velvadex://auth")
                .setEnvironmentType(UacfBaseSDKConfig.EnvironmentType.TEST_INTEGRATION).build();
        // This must run before getTokenIdentitySdk on the next line, which the authentication
        // manager depends on.
        UacfIdentitySdkManager.initializeSdk(new UacfIdentitySdkInitParams.Builder(config).build());
        UaProviderPremiumImpl provider = new UaProviderPremiumImpl("client", "secret", context, null,
                tokenAuthentication(UacfIdentitySdkManager.getTokenIdentitySdk()), null);
        users = provider.getUserManager();
        workouts = provider.getWorkoutManager();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void signUpSignInAndReadBackAWorkout() throws Exception {
        UserImpl newUser = new UserImpl();
        newUser.setEmail("ada@example.org");
        newUser.setUsername("ada");
        // The user is created before anyone signs in.
        User created = users.createUser(newUser, "correct horse");

        try {
            // A wrong password must throw. Reaching fail means the sign-in wrongly succeeded.
            UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.org", "wrong");
            fail("a wrong password signed in");
        } catch (UacfApiException e) {
            // The status carried by the identity SDK's exception must map to NOT_AUTHENTICATED
            // once wrapped in the SDK's exception.
            assertEquals(UaException.Code.NOT_AUTHENTICATED,
                    new UaRequestFailedException(e.getMessage(), e.getStatusCode(), e.getBody()).getCode());
        }

        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.org", "correct horse");
        // CurrentUserRef resolves to whoever is signed in, so the id must match the user created
        // above.
        User me = users.fetchUser(new CurrentUserRef());
        assertEquals(created.getId(), me.getId());
        assertTrue(users.hasCurrentUser());

        // The ref returned by createWorkout is used to read the workout back from the server.
        Workout saved = workouts.createWorkout(workouts.getWorkoutBuilderCreate().setName("Morning run")
                .setStartTime(new Date()).build());
        assertEquals("Morning run", workouts.fetchWorkout(saved.getRef()).getName());
    }

    @Test
    public void premiumStatusOfASignedInUserIsNotPremium() throws Exception {
        UserImpl newUser = new UserImpl();
        newUser.setEmail("bob@example.org");
        newUser.setUsername("bob");
        User created = users.createUser(newUser, "bob's password");
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("bob@example.org", "bob's password");
        final UacfTokenIdentitySdk tokens = UacfIdentitySdkManager.getTokenIdentitySdk();
        // The premium client is built apart from the provider. Its Retrofit client reads the
        // cached user token on each request.
        PremiumStatusManagerImpl premium = new PremiumStatusManagerImpl(
                new AuthenticatedRetrofitClient(() -> tokens.getCachedUserToken(), new OkHttpClient(), () -> true),
                new ServerApiUrlBuilder(RuntimeEnvironment.getApplication()));

        // runBlocking calls the suspend function from Java by passing the coroutine continuation
        // through, and it returns the untyped result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> premium.getPremiumStatus(created.getId(), continuation));

        // The result's string is the failure message, so an error result shows what came back.
        assertTrue(String.valueOf(result), result instanceof HttpResult.Success);
        assertFalse(((PremiumStatusModel) ((HttpResult.Success<?>) result).getData()).isPremium());
    }

    /** Authenticates the SDK's requests with the identity SDK's tokens, as the app's own sign-in does. */
    private static AuthenticationManager tokenAuthentication(final UacfTokenIdentitySdk tokens) {
        // Ties the SDK's authentication to the identity SDK's tokens. A failure from the identity
        // SDK is wrapped with its status and body, so the SDK's code mapping still applies to it.
        return new AuthenticationManager() {
            @Override
            public boolean isAuthenticated() {
                // A user counts as authenticated as soon as a cached user token exists, without
                // checking whether it has expired.
                return tokens.getCachedUserToken() != null;
            }

            @Override
            public Request.Builder addAuthentication(Request.Builder builder, AuthenticationType type) throws UaException {
                try {
                    // CLIENT requests carry the client token. Every other authentication type
                    // carries the user token.
                    String token = type == AuthenticationType.CLIENT ? tokens.getCurrentClientToken() : tokens.getCurrentUserToken();
                    return builder.header("Authorization", "Bearer " + token);
                } catch (UacfApiException e) {
                    throw new UaRequestFailedException(e.getMessage(), e.getStatusCode(), e.getBody());
                }
            }

            @Override
            public void refreshToken(long time) throws UaException {
                try {
                    tokens.refreshUserToken();
                } catch (UacfApiException e) {
                    throw new UaRequestFailedException(e.getMessage(), e.getStatusCode(), e.getBody());
                }
            }

            @Override
            public void onLogout() {
                // Logging out of the SDK also ends the identity SDK's session.
                UacfIdentitySdkManager.getUserSessionIdentitySdk().logout();
            }
        };
    }
}
