/*
 * Posts a share request for one workout and reports whether the server accepted it. retrieveData
 * first checks that a workout id is present. It then turns the id, both network flags, the
 * optional message and the optional page link into parameters and posts them through a
 * ShareWorkoutRequest. The HTTP status goes to setStatus, and the body is parsed into a
 * ShareWorkoutResponse whose result status decides the Boolean.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.LegacyApiHelper;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;
import com.velvadex.android.social.SocialManager;

import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Asks the server to post a workout, with the user's message and a link to the workout's page, to
 * the user's Facebook and/or Twitter account. The callback hears true when the server took it.
 */
public class ShareWorkoutRetriever extends Retriever<Void, Boolean, SocialManager.ShareWorkoutCallback> {

    @Inject
    LegacyApiHelper legacyApiHelper;
    @Inject
    Provider<ShareWorkoutRequest> shareWorkoutRequestProvider;

    private String hostCanon;
    private WorkoutInfo workoutInfo;
    private boolean shareFacebook;
    private boolean shareTwitter;
    private String message;

    /**
     * Leaves workoutInfo null, so an instance built this way returns false at the first check in
     * retrieveData.
     */
    @Inject
    public ShareWorkoutRetriever() {
    }

    /**
     * @param hostCanon the web host the workout's page is linked on
     */
    public ShareWorkoutRetriever(String hostCanon, WorkoutInfo workoutInfo, boolean shareFacebook,
            boolean shareTwitter, String message) {
        this.hostCanon = hostCanon;
        this.workoutInfo = workoutInfo;
        this.shareFacebook = shareFacebook;
        this.shareTwitter = shareTwitter;
        this.message = message;
    }

    @Override
    protected Boolean retrieveData(Void data) {
        if (workoutInfo == null || workoutInfo.getWorkoutId() == null) {
            return false;
        }
        MMFAPIParameters parameters = new MMFAPIParameters("json");
        parameters.put("workout_id", workoutInfo.getWorkoutId());
        // Both flags are always sent, as "1" or "0". The message and link are added only when they
        // are non-null.
        parameters.put("share_facebook", shareFacebook ? "1" : "0");
        parameters.put("share_twitter", shareTwitter ? "1" : "0");
        if (message != null) {
            parameters.put("message", message);
        }
        // A null hostCanon drops the link parameter, and workoutLink depends on this check because
        // it calls endsWith on hostCanon.
        if (hostCanon != null) {
            parameters.put("link", workoutLink());
        }
        String url = MMFAPI.composeUrl3("workouts/", "share_workout", parameters.getParameters());

        // The provider is set only by injection, so an instance made with the five-argument
        // constructor builds its request directly.
        ShareWorkoutRequest request = shareWorkoutRequestProvider != null
                ? shareWorkoutRequestProvider.get() : new ShareWorkoutRequest();
        int status = request.doPostRequest(url);
        // The status is recorded before the body is checked, so it is kept even when a missing
        // response makes the result false.
        setStatus(status);

        ShareWorkoutResponse response = request.getHttpResponse();
        if (response == null) {
            return false;
        }
        Integer resultStatus = response.getResultStatus();
        // The API answers 1 in its result status when the workout was posted.
        return resultStatus != null && resultStatus == 1;
    }

    private String workoutLink() {
        // Removes at most one trailing slash before joining. Host "h/" with workout id 7 gives
        // "h/workout/7", the same as host "h", while "h//" gives "h//workout/7".
        String host = hostCanon.endsWith("/") ? hostCanon.substring(0, hostCanon.length() - 1) : hostCanon;
        return host + "/workout/" + workoutInfo.getWorkoutId();
    }

    public static class ShareWorkoutResponse extends Response31<Object> {
    }

    public static class ShareWorkoutRequest extends ServerRequest<ShareWorkoutResponse> {

        @Inject
        public ShareWorkoutRequest() {
        }

        @Override
        public ShareWorkoutResponse parseResponse(InputStream inputStream) {
            return Response31.fromJson(inputStream, ShareWorkoutResponse.class);
        }
    }
}
