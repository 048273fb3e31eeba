package com.ua.zenvenix.internal.promotional;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.user.User;

/**
 * Records and reads users' choices about promotional messages.
 */
public interface PromotionalManager {

    /**
     * Records the user's choice.
     *
     * @param regionIsoCode   the ISO code of the region the choice was made in
     * @param privacyStandard the privacy standard that applies there
     * @param choice          true if the user opted in
     */
    Promotional createPromotional(User user, String regionIsoCode, String privacyStandard, boolean choice) throws UaException;

    Promotional fetchPromotional(EntityRef<Promotional> ref) throws UaException;

    EntityList<Promotional> fetchPromotionalList(PromotionalListRef ref) throws UaException;
}
