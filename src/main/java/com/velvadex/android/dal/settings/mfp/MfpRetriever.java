/*
 * Sends one of three remote-user requests to the velvadex API and turns the JSON reply into
 * MfpData. Each public entry point stores a State and the parameters that State builds in fields,
 * sets the callback and calls execute. retrieveData later reads those fields to choose GET or POST
 * and the URL path, runs an MfpServerRequest, parses the body through MfpServerWrapper and reports
 * the HTTP status with setStatus.
 */
package com.velvadex.android.dal.settings.mfp;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;
import com.velvadex.android.storage.UserInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.InvalidParameterException;
import java.util.Map;

import javax.inject.Inject;

public class MfpRetriever extends Retriever<Void, MfpData, MfpRetriever.MfpRetrieverCallback> {

    /**
     * Parameters for the pending request, written by the entry points before execute and read by
     * retrieveData; a later call on the same instance replaces them.
     */
    private Map<String, String> params;
    private MfpRetriever.State state = State.NONE;

    @Inject
    public MfpRetriever() {
    }

    public void connect(String refreshToken, MfpRetrieverCallback callback) {
        state = State.CONNECT;
        // The refresh token is added as the token parameter only when it is non-null.
        params = state.getParams(refreshToken).getParameters();
        setCallback(callback);
        execute();
    }

    public void disconnect(MfpRetrieverCallback callback) {
        state = State.DISCONNECT;
        params = state.getParams().getParameters();
        setCallback(callback);
        execute();
    }

    public void isRemoteUser(MfpRetrieverCallback callback) {
        state = State.FETCH_TOKENS;
        params = state.getParams().getParameters();
        setCallback(callback);
        execute();
    }

    @Override
    protected MfpData retrieveData(Void key) {
        MfpData data = null;
        // Stays 400 if InvalidParameterException is thrown before the status is read, and that
        // value is still passed to setStatus below.
        int status = HttpURLConnection.HTTP_BAD_REQUEST;

        try {
            MfpServerRequest request = new MfpServerRequest();
            if (state.isPostMethod()) {
                //create post request
                String url = MMFAPI.composeUrl("api.velvadex.com", state.getUrl(), null);
                String content = MMFAPI.composeParams(params);
                request.doPostRequest(url, content);
            } else {
                //create get request
                String url = MMFAPI.composeUrl("api.velvadex.com", state.getUrl(), params);
                request.doGetRequest(url);
            }

            //set status
            status = request.getHttpStatus();

            //get response data
            MfpServerWrapper wrapper = request.getHttpResponse();
            data = wrapper.getData();
            // A null payload is replaced by an empty MfpData so the caller still receives the
            // state and the success flag.
            if (data == null) {
                //create MfpData object to hold success/failure flag if not parsed out already
                data = new MfpData();
            }
            data.setState(state);
            // Success here means the request and parse finished without InvalidParameterException;
            // the HTTP status is reported separately through setStatus.
            data.setSuccess(true);

        } catch (InvalidParameterException e) {
            MmfLogger.warn("Mfp InvalidParameterException", e);
        }

        //set status
        setStatus(status);

        return data;
    }

    public enum State {
        NONE(0),
        CONNECT(1),
        DISCONNECT(2),
        FETCH_TOKENS(3);

        private int value;
        private String url;
        private boolean isPostMethod;

        /**
         * The switch keys on the numeric value: 1 to 3 set a path, 1 and 2 choose POST, and NONE
         * (0) keeps a null URL and GET.
         */
        private State(int value) {
            this.value = value;
            //depending on state, set the following
            switch (value) {
                case 1:
                    url = "3.1/users/associate_remote_user";
                    isPostMethod = true;
                    break;
                case 2:
                    url = "3.1/users/delete_remote_user";
                    isPostMethod = true;
                    break;
                case 3:
                    url = "3.1/users/is_remote_user";
                    break;
            }
        }

        public int getValue() {
            return value;
        }

        public String getUrl() {
            return url;
        }

        public MMFAPIParameters getParams() {
            return getParams(null);
        }

        /**
         * Builds a fresh parameter set on each call. Example: CONNECT with token "abc" gives
         * remote_id -1, remote_user_type_id 89 and token abc, while DISCONNECT gives only
         * remote_user_type_id 89 because the token is ignored outside CONNECT.
         */
        public MMFAPIParameters getParams(String refreshToken) {
            MMFAPIParameters params = new MMFAPIParameters();

            switch (this) {
                case NONE:
                    break;
                case CONNECT:
                    params.put("remote_id", "-1");
                    params.put("remote_user_type_id", "89");
                    if (refreshToken != null) {
                        params.put("token", refreshToken);
                    }
                    break;
                case DISCONNECT:
                    params.put("remote_user_type_id", "89");
                    break;
                case FETCH_TOKENS:
                    params.put("remote_user_type_id", "89");
                    // FETCH_TOKENS is a GET, so these three values, including the current user id
                    // from UserInfo, are passed to composeUrl with the URL.
                    params.put("require_remote_id", 0);
                    params.put("user_id", UserInfo.getUserId());
                    break;
            }
            return params;
        }

        public boolean isPostMethod() {
            return isPostMethod;
        }
    }

    public class MfpServerRequest extends ServerRequest<MfpServerWrapper> {
        @Override
        public MfpServerWrapper parseResponse(InputStream inputStream) {
            return MfpServerWrapper.parseData(inputStream);
        }
    }

    /**
     * Class to parse JSON server response into MfpData object
     */
    public static class MfpServerWrapper extends Response31<MfpData> {
        public static MfpServerWrapper parseData(InputStream inputStream) {
            return Response31.fromJson(inputStream, MfpServerWrapper.class);
        }
    }

    public interface MfpRetrieverCallback extends ResponseCallback<MfpData> {
    }

}
