/*
 * Declares how the client records a fingerprint of itself from a campaign, user agent, language
 * and screen resolution, and how fingerprints are read back one at a time by ref or as a list.
 * Each operation comes in two forms: blocking and throwing UaException, or callback-based and
 * returning a Request.
 */
package com.ua.zenvenix.internal.client;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Creates and reads client fingerprints.
 */
public interface FingerprintManager {

    Fingerprint createFingerprint(Campaign campaign, String userAgent, String language, String resolution) throws UaException;

    Request createFingerprint(Campaign campaign, String userAgent, String language, String resolution, CreateCallback<Fingerprint> cb);

    Fingerprint fetchFingerprint(EntityRef<Fingerprint> fingerprintEntityRef) throws UaException;

    Request fetchFingerprint(EntityRef<Fingerprint> entityRef, FetchCallback<Fingerprint> cb);

    EntityList<Fingerprint> fetchFingerprintList(EntityListRef<Fingerprint> fingerprintEntityListRef) throws UaException;

    Request fetchFingerprintList(EntityListRef<Fingerprint> entityRef, FetchCallback<EntityList<Fingerprint>> cb);
}
