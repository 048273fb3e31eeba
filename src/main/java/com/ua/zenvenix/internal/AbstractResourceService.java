/*
 * Turns each create, fetch, page, save, patch or delete call into one HTTP exchange. A public
 * operation checks its arguments, asks the subclass for the URL, and gets a request builder from
 * an overridable hook. It then hands the builder to execute, which may sign the request, may retry
 * once after a 401, and rejects non-2xx answers. The answer goes to readEntity for single entities
 * or to the page parser for lists. Any IOException raised inside an operation's request step is
 * mapped by toUaException. The getters for authentication type and the builder hooks let a
 * subclass change one operation without touching the shared path.
 */
package com.ua.zenvenix.internal;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An {@link EntityService} over the JSON API: each operation sends one request to the URL its
 * subclass gives, signed by the authentication manager, and reads the answer with the parsers.
 * A subclass returns the URL of each operation it supports and throws
 * UnsupportedOperationException (or returns null) for the others.
 *
 * @param <T> the type of the resource
 */
public abstract class AbstractResourceService<T> implements EntityService<T> {

    /**
     * The media type of every request body that toBody builds; its charset part is sent in the
     * Content-Type header.
     */
    protected static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Compared by readEntity, so a 204 answer yields the fallback without its body being read.
     */
    private static final int HTTP_NO_CONTENT = 204;
    /**
     * Compared by execute to decide on the single retry after a token refresh.
     */
    private static final int HTTP_UNAUTHORIZED = 401;

    protected final OkHttpClient httpClient;
    /**
     * May be null: execute then sends every request unsigned and never retries on 401.
     */
    protected final AuthenticationManager authManager;
    protected final UrlBuilder urlBuilder;
    /**
     * May be null: readEntity then returns the fallback instead of parsing, so fetch returns null.
     */
    protected final JsonParser<T> jsonParser;
    /**
     * May be null: toBody then throws UnsupportedOperationException, so create, save and patch
     * fail before any request is sent.
     */
    protected final JsonWriter<T> jsonWriter;
    /**
     * May be null: fetchPage then throws UnsupportedOperationException, but only after requireUrl
     * has accepted the URL.
     */
    protected final JsonParser<? extends EntityList<T>> jsonPageParser;

    /**
     * Stores the collaborators as given without checking any of them; the null cases of the
     * parser, writer, page parser and auth manager are handled when an operation runs.
     */
    public AbstractResourceService(OkHttpClient httpClient,
                                   AuthenticationManager authManager,
                                   UrlBuilder urlBuilder,
                                   JsonParser<T> jsonParser,
                                   JsonWriter<T> jsonWriter,
                                   JsonParser<? extends EntityList<T>> jsonPageParser) {
        this.httpClient = httpClient;
        this.authManager = authManager;
        this.urlBuilder = urlBuilder;
        this.jsonParser = jsonParser;
        this.jsonWriter = jsonWriter;
        this.jsonPageParser = jsonPageParser;
    }

    /**
     * Each URL getter may return null; requireUrl turns null into an UnsupportedOperationException
     * whose message names the operation.
     */
    protected abstract URL getCreateUrl();

    protected abstract URL getFetchUrl(Reference ref);

    protected abstract URL getFetchPageUrl(EntityListRef<T> ref);

    protected abstract URL getSaveUrl(T entity);

    protected abstract URL getPatchUrl(Reference ref);

    protected abstract URL getDeleteUrl(Reference ref);

    /**
     * Each operation signs as USER unless a subclass overrides its getter; returning null makes
     * execute skip both signing and the 401 retry for that operation.
     */
    protected AuthenticationType getCreateAuthenticationType() {
        return AuthenticationType.USER;
    }

    protected AuthenticationType getFetchAuthenticationType() {
        return AuthenticationType.USER;
    }

    protected AuthenticationType getFetchPageAuthenticationType() {
        return AuthenticationType.USER;
    }

    protected AuthenticationType getSaveAuthenticationType() {
        return AuthenticationType.USER;
    }

    protected AuthenticationType getPatchAuthenticationType() {
        return AuthenticationType.USER;
    }

    protected AuthenticationType getDeleteAuthenticationType() {
        return AuthenticationType.USER;
    }

    @Override
    public T create(T entity) throws UaException {
        Precondition.isNotNull(entity, "entity");
        // The URL is resolved before the try, so the UnsupportedOperationException from requireUrl
        // reaches the caller unwrapped.
        URL url = requireUrl(getCreateUrl(), "create");
        try {
            Request.Builder builder = createRequestBuilderForCreate(url);
            builder.post(toBody(entity));
            // The sent entity is the fallback, so a 204 or empty body returns the caller's own
            // object instead of null.
            return readEntity(execute(builder, getCreateAuthenticationType()), entity);
        } catch (IOException e) {
            throw toUaException(e);
        }
    }

    @Override
    public T fetch(Reference ref) throws UaException {
        Precondition.isNotNull(ref, "ref");
        URL url = requireUrl(getFetchUrl(ref), "fetch");
        try {
            Request.Builder builder = createRequestBuilderForFetch(url);
            // The fallback is null, so a 204, an empty body or a missing parser makes fetch return
            // null.
            return readEntity(execute(builder.get(), getFetchAuthenticationType()), null);
        } catch (IOException e) {
            throw toUaException(e);
        }
    }

    @Override
    public EntityList<T> fetchPage(EntityListRef<T> ref) throws UaException {
        // Unlike the other operations, ref is not checked for null here; it reaches
        // getFetchPageUrl as given.
        URL url = requireUrl(getFetchPageUrl(ref), "fetchPage");
        if (jsonPageParser == null) {
            throw new UnsupportedOperationException("This service has no list parser.");
        }
        try {
            Request.Builder builder = createRequestBuilderForFetch(url);
            Response response = execute(builder.get(), getFetchPageAuthenticationType());
            try {
                // The page parser leaves the stream open, so the response is closed in the finally
                // block, including when parsing throws.
                return jsonPageParser.parse(bodyStream(response));
            } finally {
                response.close();
            }
        } catch (IOException e) {
            throw toUaException(e);
        }
    }

    @Override
    public T save(T entity) throws UaException {
        Precondition.isNotNull(entity, "entity");
        URL url = requireUrl(getSaveUrl(entity), "save");
        try {
            Request.Builder builder = createRequestBuilderForSave(url);
            // Save sends the writer's output with PUT and patch sends it with PATCH; both pass the
            // entity as the fallback.
            builder.put(toBody(entity));
            return readEntity(execute(builder, getSaveAuthenticationType()), entity);
        } catch (IOException e) {
            throw toUaException(e);
        }
    }

    @Override
    public T patch(T entity, Reference ref) throws UaException {
        Precondition.isNotNull(entity, "entity");
        Precondition.isNotNull(ref, "ref");
        URL url = requireUrl(getPatchUrl(ref), "patch");
        try {
            Request.Builder builder = createRequestBuilderForPatch(url);
            builder.patch(toBody(entity));
            return readEntity(execute(builder, getPatchAuthenticationType()), entity);
        } catch (IOException e) {
            throw toUaException(e);
        }
    }

    @Override
    public void delete(Reference ref) throws UaException {
        Precondition.isNotNull(ref, "ref");
        URL url = requireUrl(getDeleteUrl(ref), "delete");
        try {
            Request.Builder builder = createRequestBuilderForDelete(url);
            // Delete reads no body; closing the response at once releases the connection.
            execute(builder.delete(), getDeleteAuthenticationType()).close();
        } catch (IOException e) {
            throw toUaException(e);
        }
    }

    /**
     * Each builder hook returns a fresh builder carrying the URL and the Accept header. A subclass
     * may add headers here, and an IOException it throws is mapped by the calling operation.
     */
    protected Request.Builder createRequestBuilderForCreate(URL url) throws IOException, UaException {
        return newRequestBuilder(url);
    }

    protected Request.Builder createRequestBuilderForFetch(URL url) throws IOException, UaException {
        return newRequestBuilder(url);
    }

    protected Request.Builder createRequestBuilderForSave(URL url) throws IOException, UaException {
        return newRequestBuilder(url);
    }

    protected Request.Builder createRequestBuilderForPatch(URL url) throws IOException, UaException {
        return newRequestBuilder(url);
    }

    protected Request.Builder createRequestBuilderForDelete(URL url) throws IOException, UaException {
        return newRequestBuilder(url);
    }

    private Request.Builder newRequestBuilder(URL url) {
        return new Request.Builder()
                .url(url)
                .header("Accept", "application/json");
    }

    /**
     * Signs and sends the request. A 401 answer to a signed request refreshes the tokens once and
     * sends the request again. Any other non-2xx answer becomes a UaRequestFailedException.
     */
    protected Response execute(Request.Builder builder, AuthenticationType authType) throws IOException, UaException {
        if (authManager != null && authType != null) {
            // Authentication is added to the builder, not the built request, so the retry below
            // can sign the same builder again.
            authManager.addAuthentication(builder, authType);
        }
        Request request = builder.build();
        Response response = httpClient.newCall(request).execute();
        // The first response is closed before the new call. A second 401 falls through to
        // isResponseSuccess and throws, so at most two requests are sent.
        if (response.code() == HTTP_UNAUTHORIZED && authManager != null && authType != null) {
            response.close();
            authManager.refreshToken(0);
            authManager.addAuthentication(builder, authType);
            // The byte-array body made by toBody can be sent again, so create, save and patch
            // bodies survive the retry.
            response = httpClient.newCall(builder.build()).execute();
        }
        // On a non-2xx answer isResponseSuccess closes the response and throws; on success the
        // caller owns the returned response and must close it.
        Precondition.isResponseSuccess(response);
        return response;
    }

    private RequestBody toBody(T entity) throws IOException, UaException {
        if (jsonWriter == null) {
            throw new UnsupportedOperationException("This service has no JSON writer.");
        }
        // The entity is serialized fully in memory before any call, so a writer failure aborts the
        // operation before the network is touched.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jsonWriter.write(entity, out);
        return RequestBody.create(out.toByteArray(), JSON);
    }

    /**
     * Parses the answer's entity, or returns the fallback when the answer has no body (204 or an
     * empty body) or the service has no parser.
     */
    private T readEntity(Response response, T fallback) throws IOException, UaException {
        // The finally block closes the response on every path, including both early fallback
        // returns.
        try {
            ResponseBody body = response.body();
            if (response.code() == HTTP_NO_CONTENT || body == null || jsonParser == null) {
                return fallback;
            }
            // The whole body is read first so that an empty one can be detected; for example, a
            // 200 with zero bytes returns the fallback instead of failing in the parser.
            byte[] bytes = body.bytes();
            if (bytes.length == 0) {
                return fallback;
            }
            return jsonParser.parse(new java.io.ByteArrayInputStream(bytes));
        } finally {
            response.close();
        }
    }

    private static InputStream bodyStream(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("Empty response from " + response.request().url());
        }
        // The stream stays tied to the response, so closing the response also ends the stream.
        return body.byteStream();
    }

    private static URL requireUrl(URL url, String operation) {
        if (url == null) {
            throw new UnsupportedOperationException("No URL for " + operation + ".");
        }
        return url;
    }

    private static UaException toUaException(IOException e) {
        // A read that was interrupted while the thread's interrupt flag is still set is reported
        // as CANCELED. Any other IOException, such as a socket timeout (also an
        // InterruptedIOException) on an uninterrupted thread, becomes UaNetworkFailedException.
        if (e instanceof InterruptedIOException && Thread.currentThread().isInterrupted()) {
            return new UaException(UaException.Code.CANCELED, e);
        }
        return new UaNetworkFailedException(e);
    }
}
