/*
 * Satisfies the DiskCache contract for RemoteConnectionType with no storage behind it: every read
 * gives null or 0, and every write, update, mark or delete does nothing.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.RemoteConnectionType;
import com.velvadex.mmdk.internal.DiskCache;

public class RemoteConnectionTypeDatabase implements DiskCache<RemoteConnectionType> {

    /**
     * Any reference yields null, so no RemoteConnectionType is ever served from this cache.
     */
    @Override public RemoteConnectionType get(Reference ref) { return null; }
    @Override public void updateAfterFetch(RemoteConnectionType entity) {}
    @Override public void updateAfterFetch(PagedCollection<RemoteConnectionType> entity) {}
    @Override public PagedCollection<RemoteConnectionType> getPagedCollection(Reference ref) { return null; }
    /**
     * Returns 0 as the temporary id whatever entity is passed, and nothing is kept for
     * updateAfterCreate to find.
     */
    @Override public long putForCreate(RemoteConnectionType entity) { return 0; }
    @Override public void updateAfterCreate(long temporaryId, RemoteConnectionType entity) {}
    @Override public void putForSave(RemoteConnectionType entity) {}
    @Override public void updateAfterSave(RemoteConnectionType entity) {}
    @Override public void markForDelete(Reference ref) {}
    @Override public void delete(Reference ref) {}
    /**
     * The cache age is 0 for every reference.
     */
    @Override public long getCacheAge(Reference ref) { return 0; }
}
