package com.ua.zenvenix.internal;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of a list response, as the API sends it: the entities under
 * "_embedded"/{@link #getListKey()}, the "self", "next" and "prev" links and "total_count".
 *
 * @param <T> the type of the listed entities
 * @param <R> the type of the references to pages of this list
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractEntityList<T, R extends EntityListRef> extends ApiTransferObject implements EntityList<T> {

    private static final String SELF = "self";
    private static final String NEXT = "next";
    private static final String PREVIOUS = "prev";

    @SerializedName("_embedded")
    Map<String, ArrayList<T>> embedded;

    @SerializedName("total_count")
    Long totalCount;

    public AbstractEntityList() {
        super();
    }

    protected AbstractEntityList(Parcel in) {
        super(in);
        ArrayList<T> list = new ArrayList<>();
        in.readList(list, getClass().getClassLoader());
        embedded = new HashMap<>();
        embedded.put(getListKey(), list);
        totalCount = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * @return the key under "_embedded" that holds this list's entities.
     */
    protected abstract String getListKey();

    /**
     * @return a reference of this list's type to the given href.
     */
    protected abstract R createEntityListRef(String href);

    private List<T> list() {
        if (embedded == null) {
            return null;
        }
        return embedded.get(getListKey());
    }

    /**
     * Appends an entity to this page.
     */
    public void add(T entity) {
        if (embedded == null) {
            embedded = new HashMap<>();
        }
        ArrayList<T> list = embedded.get(getListKey());
        if (list == null) {
            list = new ArrayList<>();
            embedded.put(getListKey(), list);
        }
        list.add(entity);
    }

    @Override
    public int getSize() {
        List<T> list = list();
        return list == null ? 0 : list.size();
    }

    @Override
    public T get(int index) {
        List<T> list = list();
        if (list == null) {
            throw new IndexOutOfBoundsException("Index " + index + " of an empty list");
        }
        return list.get(index);
    }

    @Override
    public List<T> getAll() {
        List<T> list = list();
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * @return the total over all pages, or the size of this page if the server sent no total.
     */
    @Override
    public long getTotalCount() {
        return totalCount != null ? totalCount : getSize();
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EntityListRef<T> getRef() {
        Link link = getLink(SELF);
        return link == null ? null : createEntityListRef(link.getHref());
    }

    @SuppressWarnings("unchecked")
    @Override
    public EntityListRef<T> getNextPage() {
        Link link = getLink(NEXT);
        return link == null ? null : createEntityListRef(link.getHref());
    }

    @SuppressWarnings("unchecked")
    @Override
    public EntityListRef<T> getPreviousPage() {
        Link link = getLink(PREVIOUS);
        return link == null ? null : createEntityListRef(link.getHref());
    }

    @Override
    public boolean hasNext() {
        return getLink(NEXT) != null;
    }

    @Override
    public boolean hasPrevious() {
        return getLink(PREVIOUS) != null;
    }

    @Override
    public boolean isEmpty() {
        return getSize() == 0;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list());
        dest.writeValue(totalCount);
    }
}
