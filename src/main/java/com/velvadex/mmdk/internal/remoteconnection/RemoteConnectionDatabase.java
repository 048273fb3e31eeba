/*
 * Satisfies the DiskCache contract for RemoteConnection while storing nothing: lookups return
 * null, ids and ages return 0, and writes, updates and deletes return without effect.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.RemoteConnection;
import com.velvadex.mmdk.internal.DiskCache;

public class RemoteConnectionDatabase implements DiskCache<RemoteConnection> {

    /**
     * Every reference yields null, so callers never get a cached RemoteConnection from here.
     */
    @Override public RemoteConnection get(Reference ref) { return null; }
    @Override public void updateAfterFetch(RemoteConnection entity) {}
    @Override public void updateAfterFetch(PagedCollection<RemoteConnection> entity) {}
    @Override public PagedCollection<RemoteConnection> getPagedCollection(Reference ref) { return null; }
    /**
     * The temporary id is 0 for every entity passed in.
     */
    @Override public long putForCreate(RemoteConnection entity) { return 0; }
    @Override public void updateAfterCreate(long temporaryId, RemoteConnection entity) {}
    @Override public void putForSave(RemoteConnection entity) {}
    @Override public void updateAfterSave(RemoteConnection entity) {}
    @Override public void markForDelete(Reference ref) {}
    @Override public void delete(Reference ref) {}
    /**
     * Cache age is 0 for any reference.
     */
    @Override public long getCacheAge(Reference ref) { return 0; }
}
