/*
 * Declares the disk cache for Page entities by implementing each DiskCache operation without
 * keeping any state. Reads always return null for entities and collections, create and age calls
 * always return 0, and every update, save and delete call returns without effect, whatever the
 * argument.
 */
package com.velvadex.mmdk.internal.page;

import com.velvadex.mmdk.Page;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.internal.DiskCache;

/**
 * Page data disk cache
 */
public class PageDatabase implements DiskCache<Page> {

    @Override
    public Page get(Reference reference) {
        // The same null comes back for every reference, since nothing is ever stored.
        return null;
    }

    @Override
    public void updateAfterFetch(Page entity) {

    }

    @Override
    public void updateAfterFetch(PagedCollection<Page> entity) {

    }

    @Override
    public PagedCollection<Page> getPagedCollection(Reference reference) {
        return null;
    }

    @Override
    public long putForCreate(Page entity) {
        return 0;
    }

    @Override
    public void updateAfterCreate(long localId, Page entity) {

    }

    @Override
    public void putForSave(Page entity) {

    }

    @Override
    public void updateAfterSave(Page entity) {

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
