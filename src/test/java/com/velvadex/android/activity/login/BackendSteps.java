/*
 * Seeds a StubServer over HTTP with OkHttp before the app starts, so job tests can create users,
 * get OAuth tokens and post JSON objects. Every request goes through send, which runs it
 * synchronously, reads the whole body and fails the test when the status differs from the one
 * expected. register, token, clientToken and post then parse that body as JSON and pick out what
 * callers need. A user must be registered before token can answer a token for it, and post needs
 * such a token.
 */
package com.velvadex.android.activity.login;

import static org.junit.Assert.assertEquals;

import com.velvadex.stubserver.StubServer;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/** What the job tests set up at the server stand-in before the app starts: users, tokens and their data. */
public final class BackendSteps {

    private BackendSteps() {
    }

    /** Registers username@example.org and answers the new user's id. */
    public static String register(StubServer server, String username, String password) throws Exception {
        // The username and password are put into the JSON text as they are, so they must hold no
        // character that JSON needs escaped; any status other than 201 fails the test.
        return new JSONObject(send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/").post(json("{\"email\":\""
                + username + "@example.org\",\"username\":\"" + username + "\",\"password\":\"" + password + "\",\"first_name\":\""
                + username + "\",\"last_name\":\"Doe\",\"birthdate\":\"1990-01-01\",\"gender\":\"F\",\"time_zone\":\"Europe/Berlin\"}")), 201))
                .getString("id");
    }

    public static String token(StubServer server, String username, String password) throws Exception {
        // Password grant sent as form fields; any status other than 200 fails the test before the
        // body is parsed.
        return new JSONObject(send(new Request.Builder().url(server.baseUrl() + "/oauth/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", username).add("password", password).build()), 200))
                .getString("access_token");
    }

    public static String clientToken(StubServer server) throws Exception {
        // Client-credentials grant with no user; LoginJobTest uses its token for the collection it
        // puts, which belongs to no user.
        return new JSONObject(send(new Request.Builder().url(server.baseUrl() + "/oauth/token")
                .post(new FormBody.Builder().add("grant_type", "client_credentials").build()), 200)).getString("access_token");
    }

    /** Posts a JSON body with the bearer token to the stand-in and answers the created object. */
    public static JSONObject post(StubServer server, String path, String token, String body) throws Exception {
        // The created object is answered whole, so callers read whichever field they need, such as
        // id or user_id.
        return new JSONObject(send(new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + token)
                .post(json(body)), 201));
    }

    public static RequestBody json(String body) {
        return RequestBody.create(body, MediaType.get("application/json"));
    }

    public static String send(Request.Builder request, int expectedCode) throws Exception {
        // A new client per call, and try-with-resources closes the response once its body has been
        // read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            // The body is read before the check, so a wrong status fails with the server's answer
            // as the message.
            assertEquals(body, expectedCode, response.code());
            return body;
        }
    }
}
