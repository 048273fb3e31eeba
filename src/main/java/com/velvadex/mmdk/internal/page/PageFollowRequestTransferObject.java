/*
 * Builds the request body for creating a page follow, a transfer object that holds only two links:
 * one to the followed page and one to the following user.
 */
package com.velvadex.mmdk.internal.page;

import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.internal.ApiTransferObject;
import com.velvadex.mmdk.internal.Link;

public class PageFollowRequestTransferObject extends ApiTransferObject {

    public static PageFollowRequestTransferObject fromPageFollow(PageFollow input) {
        PageFollowRequestTransferObject pfrto = new PageFollowRequestTransferObject();

        pfrto.addLink("page", new Link(input.getPageReference().getHref(), input.getPageReference().getId()));
        // The user href is formatted from the user id, e.g. id "42" gives "/v7.0/user/42/"; the
        // page link instead reuses the page reference's own href.
        pfrto.addLink("user", new Link(String.format("/v7.0/user/%s/", input.getUserReference().getId()), input.getUserReference().getId()));

        return pfrto;
    }
}
