package com.velvadex.mmdk.internal.page;

import com.google.gson.annotations.SerializedName;
import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.internal.ApiTransferObject;
import com.velvadex.mmdk.internal.Link;
import com.velvadex.mmdk.internal.LinkEntityRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A page of page follows as the server sends it: the follows under "_embedded", each with its
 * "self", "page" and "user" links.
 */
public class PageFollowPageTransferObject extends ApiTransferObject {

    static class Embedded {
        @SerializedName("page_follows")
        List<FollowTransferObject> pageFollows;
    }

    static class FollowTransferObject extends ApiTransferObject {
    }

    @SerializedName("_embedded")
    Embedded embedded;

    @SerializedName("total_count")
    Integer totalCount;

    private static <T> EntityRef<T> ref(Map<String, ArrayList<Link>> links, String relation) {
        if (links == null || links.get(relation) == null || links.get(relation).isEmpty()) {
            return null;
        }
        Link link = links.get(relation).get(0);
        return new LinkEntityRef<T>(link.getId(), link.getHref());
    }

    public static PagedCollection<PageFollow> toPage(PageFollowPageTransferObject to) {
        PageFollowsPagedCollectionImpl page = new PageFollowsPagedCollectionImpl();
        if (to == null) {
            return page;
        }
        if (to.getLinks() != null) {
            page.setLinkMap(to.getLinks());
        }
        if (to.embedded != null && to.embedded.pageFollows != null) {
            for (FollowTransferObject follow : to.embedded.pageFollows) {
                Map<String, ArrayList<Link>> links = follow.getLinks();
                page.add(new PageFollowImpl(PageFollowPageTransferObject.<PageFollow>ref(links, "self"),
                        PageFollowPageTransferObject.<com.velvadex.mmdk.Page>ref(links, "page"),
                        PageFollowPageTransferObject.<com.velvadex.mmdk.User>ref(links, "user")));
            }
        }
        return page;
    }
}
