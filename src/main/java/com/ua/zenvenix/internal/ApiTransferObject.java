package com.ua.zenvenix.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the objects sent to and read from the API: holds the "_links" map, keyed by relation,
 * each relation holding a list of links.
 */
public abstract class ApiTransferObject {

    @SerializedName("_links")
    Map<String, ArrayList<Link>> links;

    public ApiTransferObject() {
    }

    /**
     * Reads the links written by {@link #writeToParcel(Parcel, int)}.
     */
    protected ApiTransferObject(Parcel in) {
        Bundle bundle = in.readBundle(Link.class.getClassLoader());
        if (bundle != null) {
            links = new LinkedHashMap<>(bundle.size());
            for (String key : bundle.keySet()) {
                ArrayList<Link> list = bundle.getParcelableArrayList(key);
                links.put(key, list);
            }
        }
    }

    /**
     * @return the first link of the relation, or null if there is none.
     */
    public Link getLink(String relation) {
        return getLink(relation, 0);
    }

    /**
     * @return the link at the given position of the relation, or null if there is none.
     */
    public Link getLink(String relation, int index) {
        List<Link> list = getLinks(relation);
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * @return the links of the relation, or null if the relation is absent.
     */
    public ArrayList<Link> getLinks(String relation) {
        if (links == null || relation == null) {
            return null;
        }
        return links.get(relation);
    }

    /**
     * Replaces the links of the relation with the given link alone.
     */
    public void setLink(String relation, Link link) {
        ArrayList<Link> list = new ArrayList<>(1);
        list.add(link);
        setLinks(relation, list);
    }

    /**
     * Replaces the links of the relation.
     */
    public void setLinks(String relation, ArrayList<Link> list) {
        if (links == null) {
            links = new LinkedHashMap<>();
        }
        links.put(relation, list);
    }

    /**
     * Appends a link to the relation, creating it if needed.
     */
    public void addLink(String relation, Link link) {
        if (links == null) {
            links = new LinkedHashMap<>();
        }
        ArrayList<Link> list = links.get(relation);
        if (list == null) {
            list = new ArrayList<>();
            links.put(relation, list);
        }
        list.add(link);
    }

    /**
     * @return the whole links map, or null if no link was read or set.
     */
    public Map<String, ArrayList<Link>> getLinkMap() {
        return links;
    }

    public void setLinkMap(Map<String, ArrayList<Link>> linkMap) {
        links = linkMap;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null map is written as an empty bundle, so the parcel constructor always finds one.
        Bundle bundle = new Bundle();
        if (links != null) {
            for (Map.Entry<String, ArrayList<Link>> entry : links.entrySet()) {
                bundle.putParcelableArrayList(entry.getKey(), entry.getValue());
            }
        }
        dest.writeBundle(bundle);
    }
}
