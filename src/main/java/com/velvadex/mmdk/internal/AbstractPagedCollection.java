package com.velvadex.mmdk.internal;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.PagedCollectionRef;
import com.velvadex.mmdk.Reference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A page of resources as the server sends it: the items under "_embedded", keyed by the
 * collection key of the subclass, the total count, and "self", "next" and "prev" links.
 *
 * @param <T> the type of the items
 */
public abstract class AbstractPagedCollection<T> extends LinkedResource implements PagedCollection<T> {

    @SerializedName("_embedded")
    Map<String, ArrayList<T>> embedded;

    @SerializedName("total_count")
    Integer totalCount;

    protected AbstractPagedCollection() {
        super();
    }

    @SuppressWarnings("unchecked")
    protected AbstractPagedCollection(Parcel in) {
        super(in);
        ArrayList<T> items = new ArrayList<>();
        in.readList(items, getClass().getClassLoader());
        embedded = new HashMap<>();
        embedded.put(getCollectionKey(), items);
        totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * @return the key the items are read under in "_embedded".
     */
    protected abstract String getCollectionKey();

    private List<T> items() {
        if (embedded == null) {
            return Collections.emptyList();
        }
        List<T> items = embedded.get(getCollectionKey());
        return items == null ? Collections.<T>emptyList() : items;
    }

    /**
     * Adds an item at the end of the page.
     */
    public void add(T item) {
        if (embedded == null) {
            embedded = new HashMap<>();
        }
        ArrayList<T> items = embedded.get(getCollectionKey());
        if (items == null) {
            items = new ArrayList<>();
            embedded.put(getCollectionKey(), items);
        }
        items.add(item);
    }

    /**
     * @return the items of the page, in order; changes to the list change the page.
     */
    public List<T> getElements() {
        if (embedded == null) {
            embedded = new HashMap<>();
        }
        ArrayList<T> items = embedded.get(getCollectionKey());
        if (items == null) {
            items = new ArrayList<>();
            embedded.put(getCollectionKey(), items);
        }
        return items;
    }

    @Override
    public T get(int index) {
        return items().get(index);
    }

    @Override
    public List<T> getAll() {
        return Collections.unmodifiableList(items());
    }

    @Override
    public int getSize() {
        return items().size();
    }

    @Override
    public int getTotalCount() {
        return totalCount == null ? getSize() : totalCount;
    }

    private PagedCollectionRef<T> ref(String relation) {
        Link link = getFirstLinkForRelation(relation);
        return link == null ? null : new LinkPagedCollectionRef<T>(link.getHref());
    }

    @Override
    public PagedCollectionRef<T> getNextPage() {
        return ref("next");
    }

    @Override
    public PagedCollectionRef<T> getPreviousPage() {
        return ref("prev");
    }

    @Override
    public Reference getRef() {
        return ref("self");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(new ArrayList<>(items()));
        dest.writeValue(totalCount);
    }
}
