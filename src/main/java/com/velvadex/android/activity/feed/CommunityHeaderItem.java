package com.velvadex.android.activity.feed;

import com.velvadex.android.activity.feed.list.item.FeedItem;

import javax.inject.Inject;

public class CommunityHeaderItem extends FeedItem {

    /**
     * Takes no arguments; the inherited fields are filled in after construction.
     */
    @Inject
    CommunityHeaderItem() {
    }

    @Override
    public int getViewType() {
        // view type of the community header row
        return 10;
    }
}
