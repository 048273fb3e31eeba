/*
 * Declares the disk cache for PageFollow entities by implementing every DiskCache operation
 * without holding data. Lookups of a single follow or a paged collection always yield null,
 * putForCreate and getCacheAge always yield 0, and the update, save, mark and delete methods do
 * nothing. So call order between them has no effect.
 */
package com.velvadex.mmdk.internal.page;

import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.internal.DiskCache;

/**
 * PageFollow data disk cache
 */
public class PageFollowDatabase implements DiskCache<PageFollow> {

    @Override
    public PageFollow get(Reference reference) {
        return null;
    }

    @Override
    public void updateAfterFetch(PageFollow entity) {

    }

    @Override
    public void updateAfterFetch(PagedCollection<PageFollow> entity) {

    }

    @Override
    public PagedCollection<PageFollow> getPagedCollection(Reference reference) {
        return null;
    }

    @Override
    public long putForCreate(PageFollow entity) {
        return 0;
    }

    @Override
    public void updateAfterCreate(long localId, PageFollow entity) {

    }

    @Override
    public void putForSave(PageFollow entity) {

    }

    @Override
    public void updateAfterSave(PageFollow entity) {

    }

    @Override
    public void markForDelete(Reference reference) {

    }

    @Override
    public void delete(Reference reference) {

    }

    @Override
    public long getCacheAge(Reference reference) {
        return 0;
    }
}
