/*
 * Requests for user data. GetFriends fetches up to 100 friends and returns them keyed by user id.
 * GetAvatar builds an avatar URL from a user id and an AvatarSize and returns the raw, unparsed
 * response stream. Like the tracking requests, both log failures and attach them to the response
 * instead of throwing.
 */
package com.velvadex.android.api;

import com.velvadex.android.api.data.FriendsInfo;
import com.velvadex.android.common.MmfLogger;

import java.io.InputStream;
import java.util.List;
import java.util.TreeMap;

public class MMFAPIUser extends MMFAPI {

	  public static class GetFriends implements ApiRequest.MMFAPIRequest {

	        public GetFriends() {
	        }

	        public ApiRequest.MMFAPIResponse execute() {
	            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
	            TreeMap<String, FriendsInfo> resp = new TreeMap<String, FriendsInfo>();

	            try {
	                MMFAPIParameters params = new MMFAPIParameters("json");
	                // At most 100 friends are requested, and no further pages are requested here.
	                params.put("limit", "100");
	                String url = composeUrl3("users/", "get_user_friends", params.getParameters());
	                MethodResult methodResult = executeJsonResultTag(url);


	                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
	                apiResponse.setServerStatus(methodResult.hasFailed());


	                if (!methodResult.hasFailed()) {
	                    List<OutputNode> friends = methodResult.getOutput().find("friends").getChildren();

	                    for (OutputNode friend : friends) {
	                    	String userId = friend.find("user_id").getValue();
	                    	String key = friend.find("user_key").getValue();
	                    	String userName = friend.find("username").getValue();
	                    	String email = friend.find("email").getValue();
	                    	String name = friend.find("friend_name").getValue();

	                        // Entries are keyed by user id in a TreeMap, so they come out in
	                        // id-string order and a repeated id keeps its last entry.
	                        resp.put(userId, new FriendsInfo(userId, key, name, userName, email));
	                    }
	                }
					else
					{
	        			MmfLogger.error("Request to '" + url + "' failed." );
					}
	            } catch (Exception e) {
	                MmfLogger.error("Failed to get user friends", e);
	                apiResponse.setServerException(e);
	            }

	            // The map is set even on failure, so an empty map can mean no friends or a failed
	            // call; check the server status or exception to tell which.
	            apiResponse.setData(resp);
	            return apiResponse;
	        }
	    }

	  public static class GetAvatar implements ApiRequest.MMFAPIRequest {

		  	public enum AvatarSize {
		  		SMALL(		"Small"),
				THUMBNAIL(	"Thumbnail"),
				MEDIUM(		"Medium"),
				LARGE(		"Original");

				/**
				 * Every constant passes its own key, so this "medium" default is always
				 * overwritten; LARGE maps to "Original".
				 */
				private String serverKey = "medium";
		  		private AvatarSize(String serverKey) {
					this.serverKey = serverKey;
		  		}

				public String getServerKey() {
					return serverKey;
					}
			}

		    private int userId;
		    private AvatarSize size;

		    public GetAvatar() {
		    }

		    public GetAvatar(int userId, AvatarSize size) {
		        this.userId = userId;
		        this.size = size;
		    }

		  	/**
		  	 * Get URL to a user's avatar.
		  	 *
		  	 * @param userId		User's id used to get the avatar.
		  	 * @param avatarSize 	Avatar size requested.
		  	 * @return URL to the avatar.
		  	 */
		  	public static String getAvatarImageUrl(long userId, AvatarSize avatarSize) {
		        // The size is sent as the enum's server key, so MEDIUM gives size=Medium.
		        return "https://cdn.example/profile/" + userId + "/picture?size=" + avatarSize.getServerKey();
		  	}

	        public ApiRequest.MMFAPIResponse execute() {
	            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
	            InputStream is = null;

	            try {
					String url = getAvatarImageUrl(userId, size);
					is = executeWithoutParse(url);
		            // The 200 is set whenever executeWithoutParse returns without throwing; it is
		            // not read from the server.
		            apiResponse.setHttpCode(200);
	            } catch (Exception e) {
	                MmfLogger.error("Failed to get avatar image", e);
	                apiResponse.setServerException(e);
	            }

	            // The stream is passed to the caller unread and is not closed here, so whoever
	            // reads getData() must close it. After an exception it is null.
	            apiResponse.setData(is);
	            return apiResponse;
	        }
	    }

}
