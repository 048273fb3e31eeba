package com.velvadex.android.dal.routes;

import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

/**
 * Keeps the route the user chose to follow on the next recording, in the user preferences.
 * A route id of 0 means no route is chosen.
 */
public class UserRoutePreferenceManager {

    private static final String KEY_USER_ROUTE_ID = "userRouteId";
    private static final String KEY_USER_ROUTE_NAME = "userRouteName";

    @Inject
    public UserRoutePreferenceManager() {
    }

    /**
     * @return the chosen route's id, or null when no route is chosen
     */
    public Long getUserRouteId() {
        long routeId = UserInfo.getUserInfoDataLong(KEY_USER_ROUTE_ID);
        return routeId > 0 ? routeId : null;
    }

    /**
     * @return the chosen route's name, or null when no route is chosen
     */
    public String getUserRouteName() {
        if (getUserRouteId() == null) {
            return null;
        }
        return UserInfo.getUserInfoDataString(KEY_USER_ROUTE_NAME);
    }

    public void setUserRouteIdAndName(long routeId, String routeName) {
        UserInfo.setUserInfoDataLong(KEY_USER_ROUTE_ID, routeId);
        UserInfo.setUserInfoDataString(KEY_USER_ROUTE_NAME, routeName);
    }

    public void clearUserRoute() {
        UserInfo.setUserInfoDataLong(KEY_USER_ROUTE_ID, 0L);
        UserInfo.setUserInfoDataString(KEY_USER_ROUTE_NAME, "");
    }
}
