/*
 * Implements DataSourceManager on top of AbstractManager: fetches go to the network under
 * CachePolicy.NETWORK_ONLY, and updates send a patch addressed by the data source's own reference.
 */
package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/**
 * Data sources through the data source service.
 */
public class DataSourceManagerImpl extends AbstractManager<DataSource> implements DataSourceManager {

    public DataSourceManagerImpl(CacheSettings cacheSettings, EntityService<DataSource> service, ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public DataSource fetchDataSource(EntityRef<DataSource> ref) throws UaException {
        return fetch(ref, CachePolicy.NETWORK_ONLY);
    }

    @Override
    public DataSource updateDataSource(DataSource dataSource) throws UaException {
        Precondition.isNotNull(dataSource, "dataSource");
        // The reference is checked too, since patch is addressed by it. A data source built
        // without setRef has no self link, so its getRef is null and the call stops here before
        // any request is made.
        Precondition.isNotNull(dataSource.getRef(), "dataSource ref");
        return patch(dataSource, dataSource.getRef());
    }
}
