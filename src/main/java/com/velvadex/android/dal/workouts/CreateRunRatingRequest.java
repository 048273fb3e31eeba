/*
 * Posts a rating for a sponsored activity on one workout to the workout metadata endpoint, and
 * parses the reply as a CreateRunRatingResponse. The constructor only stores values; doRequest
 * builds the JSON-format parameters and sends them.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class CreateRunRatingRequest extends ServerRequest<CreateRunRatingResponse> {

  private String user;
  private String password;
  private Long workoutId;
  private String sponsoredActivityCampaign;
  private int sponsoredActivityRating;

  public CreateRunRatingRequest(String user, String password, Long workoutId, String sponsoredActivityCampaign, int sponsoredActivityRating) {
    this.user = user;
    this.password = password;
    this.workoutId = workoutId;
    this.sponsoredActivityCampaign = sponsoredActivityCampaign;
    this.sponsoredActivityRating = sponsoredActivityRating;
  }

  public int doRequest() throws UnsupportedEncodingException {
    MMFAPIParameters parameters = new MMFAPIParameters("json");
    parameters.put("workout", workoutId);
    // The campaign must be non-null, since equalsIgnoreCase is called on it. One campaign name,
    // matched without regard to case, sends its rating under the plain rating key; every other
    // campaign sends both its name and its rating under separate keys.
    if (sponsoredActivityCampaign.equalsIgnoreCase("Brooks")) {
      parameters.put("rating", sponsoredActivityRating);
    }
    else {
      parameters.put("campaign", sponsoredActivityCampaign);
      parameters.put("sponsored_activity_rating", sponsoredActivityRating);
    }
    String url = MMFAPI.composeUrl("www.workout-service.example", "workout/metadata/set/", parameters.getParameters());
    return doPostRequest(url);
  }

  @Override
  public CreateRunRatingResponse parseResponse(InputStream stream) {
    return Response31.fromJson(stream, CreateRunRatingResponse.class);
  }
}
