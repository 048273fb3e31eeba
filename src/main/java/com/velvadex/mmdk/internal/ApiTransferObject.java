package com.velvadex.mmdk.internal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the objects sent to the API: holds the "_links" map, keyed by relation.
 */
public abstract class ApiTransferObject {

    @SerializedName("_links")
    Map<String, ArrayList<Link>> links;

    protected ApiTransferObject() {
    }

    /**
     * Adds a link of the relation after those it already has.
     */
    public void addLink(String relation, Link link) {
        if (links == null) {
            links = new HashMap<>();
        }
        ArrayList<Link> list = links.get(relation);
        if (list == null) {
            list = new ArrayList<>();
            links.put(relation, list);
        }
        list.add(link);
    }

    public Map<String, ArrayList<Link>> getLinks() {
        return links;
    }
}
