/*
 * Serves RemoteConnectionType requests through two routes. Listing and single lookups go to
 * AbstractManager's fetchPage and fetch, which work with the cache settings, memory cache, disk
 * cache, entity service and executor given to the constructor. Priority reads and writes bypass
 * that path and are forwarded to the injected ActigraphySettingManager. Connection priorities
 * therefore come back as ActigraphySettings rather than as RemoteConnectionType entities.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import com.velvadex.mmdk.ActigraphySettingManager;
import com.velvadex.mmdk.ActigraphySettings;
import com.velvadex.mmdk.CacheSettings;
import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.FetchCallback;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.RemoteConnectionType;
import com.velvadex.mmdk.RemoteConnectionTypeManager;
import com.velvadex.mmdk.Request;
import com.velvadex.mmdk.internal.AbstractManager;
import com.velvadex.mmdk.internal.Cache;
import com.velvadex.mmdk.internal.DiskCache;
import com.velvadex.mmdk.internal.EntityService;

import java.util.concurrent.ExecutorService;

public class RemoteConnectionTypeManagerImpl extends AbstractManager<RemoteConnectionType> implements RemoteConnectionTypeManager {

    /**
     * Receives every priority call, so if it is null the priority methods throw
     * NullPointerException while fetches still work.
     */
    private ActigraphySettingManager actigraphySettingsManager;

    public RemoteConnectionTypeManagerImpl(ActigraphySettingManager actigraphySettingsManager,
                                           CacheSettings cacheSettings,
                                           Cache cache,
                                           DiskCache<RemoteConnectionType> diskCache,
                                           EntityService<RemoteConnectionType> entityService,
                                           ExecutorService executorService) {
        // The superclass takes all caching and service collaborators, and this class keeps only
        // the settings manager.
        super(cacheSettings, cache, diskCache, entityService, executorService);
        this.actigraphySettingsManager = actigraphySettingsManager;
    }

    @Override
    public PagedCollection<RemoteConnectionType> getRemoteConnectionTypes() throws MmdkError {
        // Blocking variant: fetchPage is called with null, and its page or MmdkError passes
        // straight to the caller.
        return fetchPage(null);
    }

    @Override
    public Request getRemoteConnectionTypes(FetchCallback<PagedCollection<RemoteConnectionType>> callback) {
        // Non-blocking variant: it declares no MmdkError and returns fetchPage's Request, so the
        // page reaches the caller only through the callback.
        return fetchPage(null, callback);
    }

    @Override
    public RemoteConnectionType getRemoteConnectionType(EntityRef<RemoteConnectionType> ref) throws MmdkError {
        // A single entity comes from AbstractManager.fetch with the given ref.
        return fetch(ref);
    }

    @Override
    public ActigraphySettings getRemoteConnectionPriorities() throws MmdkError {
       // Priorities are not read from RemoteConnectionType data but from the settings manager's
       // full ActigraphySettings object.
       return actigraphySettingsManager.getActigraphySettings();
    }

    @Override
    public void setSleepConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws MmdkError {
        // Sleep connection priority is stored as the settings manager's sleep-recorder priority,
        // and only ref is forwarded.
        actigraphySettingsManager.setSleepRecorderPriority(ref);
    }

    @Override
    public void setActivityConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws MmdkError {
        // Activity connection priority is stored as the activity-recorder priority, and any
        // MmdkError propagates unchanged.
        actigraphySettingsManager.setActivityRecorderPriority(ref);
    }
}
