/*
 * Searches the server for users matching a keyword and turns each hit into a FriendDataObject.
 * searchForMMFFriend stores keyword, offset and limit in fields and then calls the inherited
 * execute(); retrieveData reads those fields through parseUserSearch, which calls
 * searchServerForUsers to build the query URL and send the GET. UserSearchDataServerRequest hands
 * the response stream to UserSearchDataWrapper.parseData, which uses Gson to map it. The search
 * fields must be set before retrieval runs, because the request reads them instead of taking
 * arguments.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.Gson;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.friend.FriendManager;

import org.apache.http.HttpStatus;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * Retriever which searches for and returns Friend DataObjects from the server
 */


public class UserDataRetriever extends Retriever<Integer, List<FriendDataObject>, FriendManager.FriendDataCallback>
{
    /**
     * HTTP status of the last request, copied from the server request after the GET; the
     * bad-parameter path leaves it unchanged.
     */
    private int serverResponse = 0;

    // Search parameters
    private String keyword = null;
    /**
     * Paging values sent as the "offset" and "limit" query parameters.
     */
    private int offset = 0;
    private int limit = 0;


    public static final String SEARCH_PATH = "people/friends/api/users/";
    public static final String USER_SEARCH_PATH = "http://www.tracker-service.example/people/friends/api/users/" + "?&o=json" + "&user_key=";

    private List<FriendDataObject> searchResult = null;

    /**
     * A null keyword starts no search, and the previous parameters stay in place.
     */
    public void searchForMMFFriend(String keyword, int offset, int limit) {
        if (keyword != null) {
            this.keyword = keyword;
            this.offset = offset;
            this.limit = limit;
            execute();
        }
    }

    private UserSearchDataWrapper searchServerForUsers() {

        InputStream responseStream = null;
        UserSearchDataWrapper parsedResponse;

        String searchPath = null;
        try {
            MMFAPIParameters parameters = new MMFAPIParameters();

            // we always want to return at least two items
            if (limit <= 0) {
                // Overwrites the field itself, so a limit of 0 or -5 is sent as 2 and stays 2
                // until searchForMMFFriend sets a new one.
                limit = 2;
            }
            parameters.put("offset", offset);
            parameters.put("limit", limit);
            parameters.put("keyword", keyword);
            // Host, path and the offset, limit and keyword parameters are joined into one GET URL.
            searchPath = MMFAPI.composeUrl("www.velvadex.com", SEARCH_PATH, parameters.getParameters());

            // now do the search
            UserSearchDataServerRequest userDataServerRequest = new UserSearchDataServerRequest();
            userDataServerRequest.doGetRequest(searchPath);
            serverResponse = userDataServerRequest.getHttpStatus();
            parsedResponse = userDataServerRequest.getHttpResponse();
        } catch (InvalidParameterException e) {
            // An InvalidParameterException becomes a wrapper marked 400 instead of an exception,
            // so callers still get an object back.
            parsedResponse = new UserSearchDataWrapper();
            parsedResponse.setHttpResponse(HttpStatus.SC_BAD_REQUEST);
        } finally {
            if(responseStream != null) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    // do nothing, not needed for GC operation
                }
            }
        }
        return parsedResponse;
    }


    /**
     * Get the returned search results
     * @return the found friends, or null if the server gave no usable result
     */
     protected List<FriendDataObject> parseUserSearch() {
        UserSearchDataWrapper searchResults = searchServerForUsers();
        searchResult = new ArrayList<FriendDataObject>();
        // Check if it's null before we go parsing
        if ((searchResults != null) && (searchResults.getResultStatus() != null)) {
            List<UserSearchData> friends = searchResults.getData();
            if (friends != null && friends.size() > 0) {
                for (int x = 0; x < friends.size(); x++) {
                    // use try/catch to make sure no unexpected error makes the code go belly up
                    try {
                        // Source "MMF", type "FRIEND" and the location text are fixed for every
                        // hit, and the display name is first and last name joined by a space.
                        FriendDataObject tempObj = new FriendDataObject(
                                friends.get(x).getUserKey() != null ? friends.get(x).getUserKey() : null,
                                friends.get(x).getFirstName() != null ? friends.get(x).getFirstName() : null,
                                friends.get(x).getLastName() != null ? friends.get(x).getLastName() : null,
                                "MMF",
                                friends.get(x).getUserId() != null ? friends.get(x).getUserId() : null,
                                "FRIEND",
                                "New Xanzibar",
                                friends.get(x).getFirstName() + " " + friends.get(x).getLastName());
                        searchResult.add(tempObj);
                    } catch (Exception pe) {
                        // Only the entry that failed is dropped; the loop goes on with the rest.
                        MmfLogger.error("UserDataRetriever FriendDataObject populator died: " + pe);
                    }
                }
                System.out.println("Completed search for MMF user");
            }
            return searchResult;
        }

        return null;
    }

     /**
     * retrieve the data from the servers
     */
    @Override
    protected List<FriendDataObject> retrieveData(Integer id) {
        // Let's parse the results to see what they'll be
        searchResult = parseUserSearch();

        // The result is also kept in the searchResult field.
        return searchResult;
    }


    /**
     * Implementation of the ServerRequest which retrieves user search data from the servers
     */
    protected static class UserSearchDataServerRequest extends ServerRequest<UserSearchDataWrapper>
    {
        @Override
        public UserSearchDataWrapper parseResponse(InputStream response) {
            // Parses the response body through the wrapper's Gson mapping.
            return UserSearchDataWrapper.parseData(response);
        }
    }

    /**
     * Friend Server Data Response wrapper
     */
    protected static class UserSearchDataWrapper extends ResponseCustom<UserSearchData> {
        private static Gson gson;
        /**
         * Status code field on the wrapper; in this class it is set only on the bad-parameter
         * path.
         */
        private int httpResponse = 0;

        public int getHttpResponse() {
            return this.httpResponse;
        }

        public void setHttpResponse(int response) {
            this.httpResponse = response;
        }

        protected static UserSearchDataWrapper parseData(InputStream response) {
            final Reader reader = new InputStreamReader(response);
            // A new Gson is created and stored in the shared static field on every parse.
            gson = new Gson();
            final UserSearchDataWrapper item = gson.fromJson(reader, UserSearchDataWrapper.class);
            return item;
        }
    }


}
