package com.ua.zenvenix.internal.client;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * What the client reports about itself when it first runs: campaign, user agent, language and
 * screen resolution.
 */
public interface Fingerprint extends Entity<EntityRef<Fingerprint>> {

    @Override
    EntityRef<Fingerprint> getRef();
}
