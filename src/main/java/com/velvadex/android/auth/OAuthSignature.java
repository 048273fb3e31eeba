/*
 * Sends HTTP requests through scribe, turning a Request into an OAuthRequest, signing it with the
 * stored user token, with an empty token, or not at all, and wrapping the reply in ResponseData.
 * performRequest splits the URL into a base and query params, copies headers, adds either the body
 * or the params, signs, sends, and follows 301, 302, 303, 307 and 308 responses by calling itself
 * on a new Request. The token is the only state that changes here, through setToken and
 * clearToken. scribe's OAuthException is rethrown as an IOException whenever one is found in its
 * cause chain.
 */
package com.velvadex.android.auth;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.auth.oauth1.HttpVerb;
import com.velvadex.android.auth.oauth1.Utility;
import com.velvadex.android.common.MmfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.scribe.exceptions.OAuthException;
import org.scribe.model.OAuthRequest;
import org.scribe.model.Response;
import org.scribe.model.Token;
import org.scribe.model.Verb;
import org.scribe.oauth.OAuthService;

/*** Performs HTTP requests signed through the scribe OAuth service,
 * either with the user's token or with an empty token.
 */
public class OAuthSignature {

    private OAuthService mService;
    /**
     * Null means no user token; hasToken and the user-signing path both depend on this.
     */
    private Token mToken;

    public OAuthSignature(OAuthService service) {
        mService = service;
    }

    public void clearToken() {
        mToken = null;
    }

    public boolean hasToken() {
        return mToken != null;
    }

    /**
     * Replaces the token only when Utility.isEmpty reports neither part as empty. Otherwise the
     * previous token, or null, is kept and false is returned.
     */
    public boolean setToken(String token, String secret) {

        boolean isSet = false;

        if (!Utility.isEmpty(token) && !Utility.isEmpty(secret)) {
            mToken = new Token(token, secret);
            isSet = true;
        }

        return isSet;
    }

    public Token getToken() {
        return mToken;
    }

    public ResponseData performRequest(Request request) throws IOException {

        // Only user signing needs the token; unsigned requests and empty-token signing go ahead
        // without one.
        if (request.isSign() && request.isSignAsUser() && !hasToken()) {
            throw new IllegalStateException("OAuthSignature has no access token. Unable to sign");
        }

        URI uri;
        try {
            uri = new URI(request.getUrl());
        } catch (URISyntaxException ex) {
            throw new IllegalArgumentException(ex);
        }
        String url = uri.getScheme() + "://" + uri.getHost() + uri.getPath();

        // parse parameters from query string
        List<NameValuePair> params = URLEncodedUtils.parse(uri, "UTF-8");
        Verb oAuthVerb = getVerb(request.getVerb());
        OAuthRequest oAuthRequest = new OAuthRequest(oAuthVerb, url);

        // Copy query string parameters into the request
        for (NameValuePair nvp : params) {

            // A query item without a value is skipped. Items with a value are appended to the
            // caller's own Request, so that object is changed by this call.
            if (nvp.getValue() != null) {
                request.addParam(nvp);
                // consumer_key is also sent as a header
                if (nvp.getName().equals("consumer_key")) {
                    request.addHeader(nvp.getName(), nvp.getValue());
                }
            }
        }

        // Transfer the HTTP headers
        Map<String, String> headers = request.getHeaders();

        // Runs after the query loop so that a consumer_key header added there is copied as well.
        Iterator<String> headerKeys = headers.keySet().iterator();
        while (headerKeys.hasNext()) {
            String key = headerKeys.next();
            oAuthRequest.addHeader(key, headers.get(key));
        }

        // When a body is present, the params, including those taken from the query string, are not
        // sent, since the base URL has no query.
        if (request.getBody() != null) {
            oAuthRequest.addPayload(request.getBody());
        } else {
            // Add params to the query string for GET, to the body otherwise
            for (NameValuePair nvp : request.getParams()) {
                if (oAuthVerb == Verb.GET) {
                    oAuthRequest.addQuerystringParameter(nvp.getName(), nvp.getValue());
                } else {
                    oAuthRequest.addBodyParameter(nvp.getName(), nvp.getValue());
                }
            }
        }

        // sign the request
        if (request.isSign()) {
            if (request.isSignAsUser()) {
                mService.signRequest(mToken, oAuthRequest);
            }
            else {
                // Uses an empty token pair instead of the stored one, so no user token is
                // required.
                mService.signRequest(new Token("",""), oAuthRequest);
            }
        }

        try {

            // send the request
            Response resp;
            resp = oAuthRequest.send();

            // perform status code specific actions
            ResponseData data;
            int code = resp.getCode();
            InputStream is = resp.getStream();
            switch (code) {
                case HttpStatus.SC_MOVED_PERMANENTLY:
                case HttpStatus.SC_MOVED_TEMPORARILY:
                case 307:
                case 308: {
                    String location = resp.getHeader("Location");
                    is.close();
                    // The copy has its own params list, so dropParams on the copy leaves the
                    // original's list intact.
                    Request forward = new Request(request);
                    forward.setUrl(location);
                    // The copy keeps the verb, headers, body and signAsUser flag. For GET its
                    // params are dropped because the Location's own query string is parsed again
                    // on the next call.
                    if (forward.getVerb() == HttpVerb.GET) {
                        forward.dropParams();
                    }
                    // Signing is kept only when the target host is velvadex.com or a
                    // subdomain.
                    forward.setSign(isVelvaDexHost(location));
                    // The redirected call goes through the same status handling, so a chain of
                    // redirects is followed with one call per hop.
                    data = performRequest(forward);
                    break;
                }
                case HttpStatus.SC_SEE_OTHER: {
                    // Follow with a plain unsigned GET, without the original params or body
                    String location = resp.getHeader("Location");
                    is.close();
                    // A new Request defaults to GET with no headers, params or body; signing is
                    // turned off, so the user-token check does not apply.
                    Request forward = new Request(location);
                    forward.setSign(false);
                    data = performRequest(forward);
                    break;
                }
                default:
                    // The stream stays open and passes to the caller, who reads and closes it.
                    data = new ResponseData(is, resp.getCode(), resp.getHeaders());
            }

            return data;

        } catch (OAuthException ex) {

            // scribe can wrap network failures in OAuthException. If an IOException sits anywhere
            // in the cause chain, that IOException is rethrown so callers can handle it through
            // the declared throws clause.
            IOException ioEx = unwrapIoException(ex);
            if (ioEx != null) {
                throw ioEx;
            } else {
                throw ex;
            }
        }

    }

    /**
     * Accepts the host velvadex.com or any host ending in .velvadex.com, ignoring case. For
     * example, api.velvadex.com gives true, while notvelvadex.com, a null location, a relative
     * location and an unparsable location give false.
     */
    private static boolean isVelvaDexHost(String location) {
        if (location == null) {
            return false;
        }
        try {
            String host = new URI(location).getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.US);
            return host.equals("velvadex.com") || host.endsWith(".velvadex.com");
        } catch (URISyntaxException ex) {
            return false;
        }
    }

    /**
     * Maps HttpVerb values to scribe's Verb one to one; any other value, including null, throws
     * RuntimeException.
     */
    private Verb getVerb(HttpVerb verb) {
        Verb scribeVerb;
        if (verb == HttpVerb.DELETE) {
            scribeVerb = Verb.DELETE;
        } else if (verb == HttpVerb.GET) {
            scribeVerb = Verb.GET;
        } else if (verb == HttpVerb.HEAD) {
            scribeVerb = Verb.HEAD;
        } else if (verb == HttpVerb.OPTIONS) {
            scribeVerb = Verb.OPTIONS;
        } else if (verb == HttpVerb.POST) {
            scribeVerb = Verb.POST;
        } else if (verb == HttpVerb.PUT) {
            scribeVerb = Verb.PUT;
        } else if (verb == HttpVerb.TRACE) {
            scribeVerb = Verb.TRACE;
        } else {
            throw new RuntimeException("Cannot convert " + HttpVerb.class.getSimpleName() + " " + verb + " into a "
                    + Verb.class.getSimpleName());
        }
        return scribeVerb;
    }

    /**
     * Checks the given throwable first, then walks getCause until an IOException appears, and
     * returns null when the chain ends without one.
     */
    private IOException unwrapIoException(Throwable ex) {

        while (!(ex instanceof IOException)) {
            ex = ex.getCause();
            if (ex == null) {
                break;
            }
        }

        return (IOException) ex;
    }


    /**
     * Wraps an open response stream with its status code. The stream can be consumed once, either
     * through getInputStream or through getString.
     */
    public static class ResponseData {
        private InputStream mInputStream;
        private int mCode;
        private Map<String, String> headers;

        public ResponseData(InputStream is, int code, Map<String, String> headers) {
            mInputStream = is;
            mCode = code;
            this.headers = headers;
        }

        public InputStream getInputStream() {
            return mInputStream;
        }

        /**
         * Hands the whole stream to MMFAPI.inputStreamToString; on IOException it logs the failure
         * and returns null.
         */
        public String getString() {
            String answer = null;
            try {
                answer = MMFAPI.inputStreamToString(mInputStream);
            } catch (IOException e) {
                MmfLogger.error("Failed to read response stream.", e);
            }
            return answer;
        }

        public int getCode() {
            return mCode;
        }
    }

    /*** Holds the URL, verb, parameters, headers and body passed to <tt>performRequest()</tt>. */
    public static class Request {

        private String mUrl;
        /**
         * With these defaults (signed, as the user, GET), performRequest throws
         * IllegalStateException when no user token is set.
         */
        private boolean mSign = true;
        private boolean mSignAsUser = true;
        private HttpVerb mVerb = HttpVerb.GET;
        /**
         * Headers and params are copied by the copy constructor.
         */
        private Map<String, String> mHeaders = new HashMap<String, String>();
        private List<NameValuePair> mParams = new ArrayList<NameValuePair>();
        private String mBody = null;
        private byte[] mBodyBytes = null;

        /**
         * Copies every field. The params list and header map are new containers holding the same
         * entries, the body string is shared, and the body bytes are cloned, so changing the
         * copy's lists or bytes leaves the original untouched.
         */
        public Request(Request request) {
            mUrl = request.mUrl;
            mSign = request.mSign;
            mSignAsUser = request.mSignAsUser;
            mVerb = request.mVerb;
            mParams = new ArrayList<NameValuePair>(request.mParams);

            Iterator<String> headers = request.mHeaders.keySet().iterator();
            while (headers.hasNext()) {
                String header = headers.next();
                mHeaders.put(header, request.mHeaders.get(header));
            }

            mBody = request.mBody;

            if (request.mBodyBytes != null) {
                mBodyBytes = request.mBodyBytes.clone();
            }

        }

        public Request(String url) {
            mUrl = url;
        }

        public void addHeader(String key, String value) {
            mHeaders.put(key, value);
        }

        public void addParam(NameValuePair nvp) {
            mParams.add(nvp);
        }

        public void dropParams() {
            mParams.clear();
        }

        public boolean isSign() {
            return mSign;
        }

        public String getUrl() {
            return mUrl;
        }

        public HttpVerb getVerb() {
            return mVerb;
        }

        public Map<String, String> getHeaders() {
            return mHeaders;
        }

        public List<NameValuePair> getParams() {
            return mParams;
        }

        public byte[] getBody() throws IOException {
            // A byte body takes precedence over a string body. A string is encoded as UTF-8, so
            // "é" becomes two bytes, and null means there is no body.
            return mBodyBytes != null ? mBodyBytes : mBody != null ? mBody.getBytes("UTF-8") : null;
        }

        public void setBody(String body) {
            mBody = body;
        }

        public void setBody(byte[] body) {
            // Cloned so that later changes to the caller's array do not alter the stored body.
            mBodyBytes = body.clone();
        }

        public void setSign(boolean sign) {
            mSign = sign;
        }

        public boolean isSignAsUser() {
            return mSignAsUser;
        }

        public void setSignAsUser(boolean mSignAsUser) {
            this.mSignAsUser = mSignAsUser;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public void setVerb(HttpVerb verb) {
            mVerb = verb;
        }
    }
}
