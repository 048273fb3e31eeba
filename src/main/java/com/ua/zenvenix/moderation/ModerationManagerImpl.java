/*
 * Turns a flag request into a ModerationAction with the "flag" action and a link to the reported
 * entity. It then hands that action to the inherited create method, either blocking and returning
 * the result or returning a Request and reporting through the callback.
 */
package com.ua.zenvenix.moderation;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/**
 * Sends flags through the moderation service.
 */
public class ModerationManagerImpl extends AbstractManager<ModerationAction> implements ModerationManager {

    public ModerationManagerImpl(CacheSettings cacheSettings, EntityService<ModerationAction> service, ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public ModerationAction flagEntity(EntityRef<?> ref) throws UaException {
        // Rejects a null reference before the ModerationAction constructor would dereference it.
        Precondition.isNotNull(ref, "ref");
        return create(new ModerationAction(ref, ModerationAction.ACTION_FLAG));
    }

    @Override
    public Request flagEntity(EntityRef<?> ref, CreateCallback<ModerationAction> callback) {
        Precondition.isNotNull(ref, "ref");
        return create(new ModerationAction(ref, ModerationAction.ACTION_FLAG), callback);
    }
}
