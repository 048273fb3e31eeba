/*
 * Declares a parcelable page of results with indexed and bulk access, counts, and references to
 * neighbouring pages.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

import java.util.List;

public interface PagedCollection<T> extends Parcelable, Resource {
    public T get(int index);
    public List<T> getAll();
    public int getSize();
    public int getTotalCount();
    public PagedCollectionRef<T> getNextPage();
    public PagedCollectionRef<T> getPreviousPage();
}
