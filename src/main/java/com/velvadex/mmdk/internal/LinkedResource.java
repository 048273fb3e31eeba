package com.velvadex.mmdk.internal;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object that has links to other servers.  Entities that are mapped to a single server.
 */
public abstract class LinkedResource {

    /**
     * Local ID for local database
     */
    protected long mLocalId = -1;

    /**
     * Links for a particular resource.
     */
    protected Map<String, ArrayList<Link>> mLinks;

    /**
     * Constructor
     */
    protected LinkedResource() {
        // Starts empty so lookups get null for a missing relation instead of failing on a null
        // map.
        mLinks = new HashMap<String, ArrayList<Link>>();
    }

    /**
     * Constructor with a Parcel as a param.
     * @param in the parcel to initialize this object with.
     */
    protected LinkedResource(Parcel in) {
        // Link's class loader is needed so the bundle can rebuild the Link parcelables inside it.
        Bundle linksBundle = in.readBundle(Link.class.getClassLoader());

        // Sized to the number of relations stored in the bundle.
        mLinks = new HashMap<String, ArrayList<Link>>(linksBundle.size());
        for(String key : linksBundle.keySet()) {
            ArrayList<Link> linkList = linksBundle.getParcelableArrayList(key);
            mLinks.put(key, linkList);
        }

        // Read after the bundle because writeToParcel writes the bundle first, then mLocalId.
        mLocalId = in.readLong();
    }

    /**
     * Sets the local ID for this resource.
     * @param localId the local ID for this resource.
     */
    public void setLocalId(long localId) {
        mLocalId = localId;
    }

    /**
     * returns the local ID for this resource.
     * @return the local ID for this resource.
     */
    public long getLocalId() {
        return mLocalId;
    }

    /**
     * Sets the full set of links.
     * @param linkMap set links to this map.
     */
    public void setLinkMap(Map<String, ArrayList<Link>> linkMap) {
        // Keeps the given map itself, so later changes through either reference affect both.
        mLinks = linkMap;
    }

    /**
     * Gets the href from this resource's "self" link (if present).  The href represents the URI of
     * the unique object resource.
     *
     * @return 'href' of the "self" link if present; null otherwise.
     */
    protected String getHref() {
        Link link = null;
        String href = null;
        List<Link> selfLinks = this.getLinksForRelation("self");
        // Uses only the first "self" link; null when the relation is absent or empty.
        if( selfLinks != null && !selfLinks.isEmpty() ) {
            link = selfLinks.get(0);
            href = link.getHref();
        }
        return href;
    }

    /**
     * Gets the full set of links.
     * @return set links to this map.
     */
    public Map<String, ArrayList<Link>> getLinks() {
        return mLinks;
    }

    /**
     * Replace links for a given relation with other links.  Does not do any UDPATE
     * @param relation the relation to update
     * @param linkList the links to use to update.
     */
    public void setLinksForRelation(String relation, ArrayList<Link> linkList) {
        // Replaces any existing list for this relation instead of appending to it.
        mLinks.put(relation, linkList);
    }

    /**
     * Default Parcelable method.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Each relation becomes one bundle entry holding its list of links.
        Bundle linksBundle = new Bundle(mLinks.size());
        for(Map.Entry<String, ArrayList<Link>> entry : mLinks.entrySet()) {
            String key = entry.getKey();
            ArrayList<Link> links = entry.getValue();
            linksBundle.putParcelableArrayList(key,links);
        }

        // Bundle first, then mLocalId; the Parcel constructor reads in this order.
        dest.writeBundle(linksBundle);

        dest.writeLong(mLocalId);
    }

    /**
     * Get's any links that exist for this relation.
     * @param relation get links in this relation of relations, null returns null.
     * @return a link list (which may be empty) for this relation, or null if the relation is null.
     */
    public List<Link> getLinksForRelation(String relation) {
        // Null for a null relation and also for a relation that has no entry.
        return relation==null ? null : mLinks.get(relation);
    }

    /**
     * Method that gets the Link of a parameterized name.
     * @param relation the relation to search
     * @param name     the link name to be found
     * @return the found Link object. Null if not found
     */
    public Link getLinkByName(String relation, String name) {
        Link linkFound = null;
        if (relation != null && name != null) {
            List<Link> links = mLinks.get(relation);
            if (links != null) {
                for (Link link : links) {
                    // Matches names ignoring case; the first match wins, and a link with a null
                    // name never matches.
                    if (name.equalsIgnoreCase(link.getName())) {
                        linkFound = link;
                        break;
                    }
                }
            }
        }
        return linkFound;
    }

    /**
     * Get the first link for a resource
     * @param relation the relation to use.
     * @return the first link for this relation, or null if there is none.
     */
    public Link getFirstLinkForRelation(String relation) {
        List<Link> links = mLinks.get(relation);
        // Null when the relation is absent or its list is empty.
        return links == null || links.size()==0 ? null : links.get(0);
    }

}
