package com.ua.zenvenix.moderation;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reports entities to the moderators.
 */
public interface ModerationManager {

    /**
     * Flags the entity as inappropriate, as the signed-in user.
     */
    ModerationAction flagEntity(EntityRef<?> ref) throws UaException;

    Request flagEntity(EntityRef<?> ref, CreateCallback<ModerationAction> callback);
}
