/*
 * Returns the first gear item whose serial number matches, or null. Null also stands for a blank
 * serial number, a null page or a fetch error, so callers cannot tell these cases apart from no
 * match.
 */
package com.velvadex.android.gear;

import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearListRef;
import com.ua.zenvenix.user.UserManager;

/**
 * Finds the current user's gear with a given serial number, page by page through the user's gear list.
 */
public class UserGearUtil {

    public static UserGear getUserGearForSerialNumber(String serialNumber, UserManager userManager, GearManager gearManager, CachePolicy policy) {
        if (serialNumber == null || serialNumber.isEmpty()) {
            MmfLogger.error(UserGearUtil.class, "Cannot get userGear for null or empty serial number");
            return null;
        }
        // The first page is built for the current user. Each later page comes from the previous
        // page's next-page reference, and the loop ends when that reference is null.
        EntityListRef<UserGear> listRef = UserGearListRef.getBuilder().setUser(userManager.getCurrentUserRef()).build();
        while (listRef != null) {
            try {
                EntityList<UserGear> userGearList = gearManager.fetchUserGear(listRef, policy);
                if (userGearList == null) {
                    MmfLogger.error(UserGearUtil.class, "Fetched User Gear List Is Null");
                    return null;
                }
                // A page with a null item list is skipped rather than ending the search.
                if (userGearList.getAll() != null) {
                    for (UserGear userGear : userGearList.getAll()) {
                        // Calling equals on the argument, which is known to be non-null here,
                        // means items with a null serial number simply do not match.
                        if (serialNumber.equals(userGear.getSerialNumber())) {
                            return userGear;
                        }
                    }
                }
                listRef = userGearList.getNextPage();
            } catch (UaException e) {
                MmfLogger.error("Error Fetching User Gear", e);
                return null;
            }
        }
        return null;
    }
}
