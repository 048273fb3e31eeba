/*
 * Fetches connection types from their collection path, and reads or sets the user's recorder
 * priorities through a second, private manager bound to the actigraphy settings service. To put a
 * type first, the code fetches the type by its reference and makes its key a one-item priority
 * list for activity or for sleep. It then creates new settings carrying that list on the server
 * and returns the created settings. Both managers share the executor, but the priority manager is
 * given its own network-only cache settings.
 */
package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphysettings.ActigraphySettings;
import com.ua.zenvenix.actigraphysettings.ActigraphySettingsImpl;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.LinkListRef;
import com.ua.zenvenix.internal.Precondition;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

/**
 * Connection types through the remote connection type service, and recorder priorities through
 * the actigraphy settings service.
 */
public class RemoteConnectionTypeManagerImpl extends AbstractManager<RemoteConnectionType> implements RemoteConnectionTypeManager {

    private static final String REMOTE_CONNECTION_TYPES = "/v7.1/remoteconnectiontype/";

    /**
     * A separate manager lets the settings entity, which has a different type parameter, reuse the
     * base's fetch and create.
     */
    private static class PriorityManager extends AbstractManager<ActigraphySettings> {
        PriorityManager(CacheSettings cacheSettings, EntityService<ActigraphySettings> service, ExecutorService executor) {
            super(cacheSettings, null, null, service, executor);
        }

        ActigraphySettings fetchSettings() throws UaException {
            // The settings have no id, so the reference holds only the fixed path, and
            // NETWORK_ONLY reads them from the server on each call.
            return fetch(new LinkEntityRef<ActigraphySettings>(null, "/v7.1/actigraphy_settings/"), CachePolicy.NETWORK_ONLY);
        }

        ActigraphySettings createSettings(ActigraphySettings settings) throws UaException {
            return create(settings);
        }
    }

    private final PriorityManager priorities;

    @SuppressWarnings("deprecation")
    public RemoteConnectionTypeManagerImpl(CacheSettings cacheSettings, EntityService<RemoteConnectionType> service,
            EntityService<ActigraphySettings> prioritiesService, ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
        // The priority manager gets its own NETWORK_ONLY cache settings instead of the ones passed
        // to this manager.
        this.priorities = new PriorityManager(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), prioritiesService, executor);
    }

    @Override
    public EntityList<RemoteConnectionType> fetchRemoteConnectionTypeList() throws UaException {
        // No cache policy is passed here, so the base decides under the cache settings this
        // manager was given.
        return fetchPage(new LinkListRef<RemoteConnectionType>(REMOTE_CONNECTION_TYPES));
    }

    @Override
    @SuppressWarnings("deprecation")
    public ActigraphySettings fetchRemoteConnectionPriorities() throws UaException {
        return priorities.fetchSettings();
    }

    /**
     * @param activity true to put the type first for activity, false for sleep
     */
    @SuppressWarnings("deprecation")
    private ActigraphySettings putFirst(EntityRef<RemoteConnectionType> ref, boolean activity) throws UaException {
        Precondition.isNotNull(ref, "ref");
        // The type is fetched through this manager's own service and cache settings, and only its
        // key is carried into the settings.
        RemoteConnectionType type = fetch(ref);
        // Only one of the two priority lists is set, and the other stays as a new settings object
        // leaves it.
        ActigraphySettingsImpl settings = new ActigraphySettingsImpl();
        if (activity) {
            settings.setActivityPriority(Collections.singletonList(type.getType()));
        } else {
            settings.setSleepPriority(Collections.singletonList(type.getType()));
        }
        // Whatever the base's create returns for these settings is what the public update methods
        // return.
        return priorities.createSettings(settings);
    }

    @Override
    public ActigraphySettings updateActivityConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws UaException {
        return putFirst(ref, true);
    }

    @Override
    public ActigraphySettings updateSleepConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws UaException {
        return putFirst(ref, false);
    }
}
