/*
 * Wraps two profile calls on the users endpoint as request objects. Both build JSON-format
 * parameters, compose the URL with composeUrl3, run executeJsonResultTag, and copy the HTTP code
 * and failure flag onto the response. Exceptions are caught and recorded on the response rather
 * than propagated, and data is always set before returning.
 */
package com.velvadex.android.api;

import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;

public class MMFAPIProfile extends MMFAPI {

	/**
	 * Sends the given profile to update_user. The response data is a Result whose message is the
	 * server's first error, empty text, or the exception message.
	 */
	public static class SetProfileSettings implements ApiRequest.MMFAPIRequest {
		private ProfileInfo profile;

		public SetProfileSettings(ProfileInfo profile) {
			this.profile = profile;
		}

		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
			Result result = new Result();
			result.setSuccessful(false);
			
			try {
				MMFAPIParameters params = new MMFAPIParameters("json");
				String username = profile.getUserName();
				// Username and birthdate are sent only when present; the remaining fields are put
				// unconditionally.
				if (!Utils.isEmpty(username)) {
					params.put("username", username);
				}
				if (profile.getBirthdate() != null) {
					params.put("birthdate", profile.getBirthdate().getServerDate());
				}
				params.put("sex", profile.getSex());
				params.put("height", profile.getHeight());
				params.put("weight", profile.getWeight());
				params.put("first_name", profile.getFirstName());
				params.put("last_name", profile.getLastName());
				params.put("measurement_unit", profile.getMeasurementUnit());
				params.put("default_tz", profile.getDefaultTz());
				
				String url = composeUrl3("users/", "update_user", params.getParameters());
				
				MethodResult data = executeJsonResultTag(url);
				apiResponse.setHttpCode(data.getHttpResponseCode());
				apiResponse.setServerStatus(data.hasFailed());
				// Counts as failure when the call failed or the server listed any error, even if
				// hasFailed is false.
				if (data.hasFailed() || (data.getErrors() != null && !data.getErrors().isEmpty())) {
					result.setSuccessful(false);
					if (data.getErrors() != null && !data.getErrors().isEmpty()) {
						result.setErrorMessage(data.getErrors().get(0));
					} else {
						// Callers show this text through replace(), so it must not be null.
						result.setErrorMessage("");
					}
				} else {
					result.setSuccessful(true);					
				}
			} catch(Exception e) {
				apiResponse.setServerException(e);
				result.setSuccessful(false);
				// The message may be null here, unlike the empty text used for server-reported
				// failures.
				result.setErrorMessage(e.getMessage());
				MmfLogger.error("", e);
			}
			apiResponse.setData(result);
			return apiResponse;
		}
				
	}

	/**
	 * Gets the current user's profile (the server picks the user from the credentials); on
	 * failure the data is an empty ProfileInfo.
	 */
	public static class GetProfileInfo implements ApiRequest.MMFAPIRequest {

		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
			ProfileInfo profile = new ProfileInfo();

			try {
				MMFAPIParameters params = new MMFAPIParameters("json");
				String url = composeUrl3("users/", "get_user", params.getParameters());

				MethodResult data = executeJsonResultTag(url);
				apiResponse.setHttpCode(data.getHttpResponseCode());
				apiResponse.setServerStatus(data.hasFailed());
				if (!data.hasFailed()) {
					// Any exception while reading these fields lands in the catch below, so the
					// returned profile may be only partly filled.
					OutputNode user = data.getOutput();
					profile.setUserId(user.find("user_id").getValue());
					profile.setUserName(user.find("username").getValue());
					profile.setEmail(user.find("email").getValue());
					profile.setFirstName(user.find("first_name").getValue());
					profile.setLastName(user.find("last_name").getValue());
					profile.setSex(user.find("sex").getValue());
					profile.setHeight(user.find("height").getValue());
					profile.setWeight(user.find("weight").getValue());
					profile.setMeasurementUnit(user.find("measurement_unit").getValue());
					profile.setDefaultTz(user.find("default_tz").getValue());
					String birthdate = user.find("birthdate").getValue();
					// An empty birthdate is skipped, leaving ProfileInfo's default in place.
					if (!Utils.isEmpty(birthdate)) {
						profile.setBirthdate(birthdate);
					}
				} else {
					MmfLogger.error("Request to '" + url + "' failed.");
				}
			} catch(Exception e) {
				apiResponse.setServerException(e);
				MmfLogger.error("Failed to get profile", e);
			}
			// Set even after failure, so callers always receive a ProfileInfo.
			apiResponse.setData(profile);
			return apiResponse;
		}
	}

}
