/*
 * Fragment listing the user's friends, with pending requests in their own group that can be
 * accepted or declined in place. On each resume it begins an "onload" progress and asks
 * FriendManager for cached friends; when that read returns, the handler shows any non-empty result
 * and then chains a fresh request with the same key, so the list can be drawn twice. The handlers
 * and the accept and decline listeners all write friendList, sort it and call loadCells, which
 * rebuilds the adapter rows and ends the progress key it is given. An action-bar item opens the
 * friend search screen.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.velvadex.android.activity.components.AbstractItemBase;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonFriend;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFInterface;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.velvadex.android.social.FriendManager;
import com.torvano.android2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class Friends extends BaseFragment {
    
    @Inject
    FriendManager friendManager;

    @Inject
    MultiProgressController progressController;

    /**
     * Null until the first usable response; replaced by each applied response and edited in place
     * by the pending listeners.
     */
    private List<FriendDataObject> friendList = null;
    private FriendListAdapter listAdapter;
    private ListView listView;

    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public String getAnalyticsKey() {
        return "Friends_List";
    }

    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.friends, container, false);

        // setup the list adapter
        listView = (ListView) view.findViewById(R.id.friendList);
        listAdapter = new FriendListAdapter(listView);

        return view;
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        super.onActivityCreatedSafe(savedInstanceState);
        getHostActivity().setContentTitle(com.velvadex.android.R.string.friends);
        getHostActivity().setBannerAd(AdsPlacement.FRIENDS);
        // Without this Android does not ask the fragment for its add-friend menu item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        // Always shown in the action bar, and carries the id that onOptionsItemSelectedSafe
        // matches.
        menu.add(0,MMFInterface.OPTIONS_ADD_FRIEND,0, com.velvadex.android.R.string.filter).setIcon(com.velvadex.android.R.drawable.ic_active_add_friends).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onResumeSafe() {
        // The same "onload" key travels through the cached and then the fresh handler, so
        // whichever applies data or fails ends it.
        progressController.beginProgress("onload");
        friendManager.getCachedFriends(new FriendsRequestHandler(true, "onload"));
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        switch (item.getItemId()) {
            case MMFInterface.OPTIONS_ADD_FRIEND:
                getHostActivity().show(FriendSearchChoice.class, FriendSearchChoice.createArgs());
                return true;

            default:
                return super.onOptionsItemSelectedSafe(item);
        }
    }

    private class FriendsRequestHandler implements FriendManager.FriendDataCallback {

        private boolean cached;
        private String progressKey;

        /**
         * @param cached Flag specifying whether the list request is for the cached or not.
         */
        public FriendsRequestHandler(boolean cached, String progressKey) {
            this.cached = cached;
            this.progressKey = progressKey;
        }

        @Override
        public void onDataReceived(List<FriendDataObject> data) {

            if (data != null) {

                // Amounts to: fragment attached and either a fresh response or a non-empty cached
                // one. An empty cached list is ignored, leaving progress running for the fresh
                // request; an empty fresh list is applied and clears every row.
                if (isAdded() && ((cached && data.size() > 0) || !cached)) {

                    friendList = data;
                    Collections.sort(friendList);
                    listAdapter.loadCells(progressKey);
                } else if (!cached) {
                    progressController.endProgress(progressKey);
                }
            } else {
                MmfLogger.error("Friends: data received from friends request was null.");
                progressController.endProgress(progressKey);
            }

            // Runs whatever the cached result was, including null or a detached fragment, so each
            // cached handler leads to one getFriends call.
            if(cached) {
                friendManager.getFriends(new FriendsRequestHandler(false, progressKey));
            }

        }

        @Override
        public void onDataError(int errorCode) {
            // A failed cached read chains no fresh request, so progress must be ended here.
            MmfLogger.error("Failed to retrieve friends list with error code: " + errorCode);
            progressController.endProgress(progressKey);
        }
    }

    /**
     * Turns friendList into rows: an optional pending section with headers, then accepted friends
     * or an empty-list message; tapping a friend row opens WebViewWindow for that friend's user
     * id.
     */
    private class FriendListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<FriendDataObject> {

        public FriendListAdapter(ListView listView) {
            super(listView.getContext(), listView, 5, true);
        }

        public void loadCells(String progressKey) {

            List<AbstractItemBase> pendItems = new ArrayList<>();
            List<AbstractItemBase> acceptItems = new ArrayList<>();
            // Rows are rebuilt from scratch on every call; the two local lists only split entries
            // by state, keeping friendList's sorted order within each group.
            items.clear();

            if (friendList != null && friendList.size()>0) {

                for (FriendDataObject fdo : friendList) {
                    // Entries neither pending nor accepted, such as a declined one, get no row.
                    if (fdo.isPending()) {
                        MmfItemButtonFriend add = new MmfItemButtonFriend(context, fdo, this, new PendingAcceptListener(), new PendingDeclineListener());
                        pendItems.add(add);
                    } else if (fdo.isAccepted()) {
                        MmfItemButtonFriend add = new MmfItemButtonFriend(context, fdo, this, null, null);
                        acceptItems.add(add);
                    }
                }

                // Example: two pending and three accepted give Pending header, two pending rows,
                // Friends header, three friend rows; with nothing pending the list starts straight
                // with friends and has no header.
                if (!pendItems.isEmpty()) {
                    items.add(new MmfItemGroup(context, getString(com.velvadex.android.R.string.headerPending)));
                    items.addAll(pendItems);
                    items.add(new MmfItemGroup(context, getString(com.velvadex.android.R.string.friends)));
                    pendItems.clear();
                }

                if (!acceptItems.isEmpty()) {
                    items.addAll(acceptItems);
                    acceptItems.clear();
                }
                else {
                    items.add(new MmfItemText(context, getString(com.velvadex.android.R.string.emptyFriendsList)));
                }
            }

            notifyDataSetChanged();
            progressController.endProgress(progressKey);
        }

        @Override
        public boolean onClick(View view, FriendDataObject data) {
            WebViewWindow.showFriend(Friends.this.getHostActivity(), data.getMmfUserId(), false);
            return false;
        }
    }

    public class PendingAcceptListener implements MmfItemButton.OnClickListener<FriendDataObject> {

        @Override
        public boolean onClick(View view, FriendDataObject fdo) {

            // loadCells ends this key before the server call is made, so the progress covers only
            // the local rebuild.
            progressController.beginProgress("pending_accept");

            // The entry is switched to ACCEPTED locally first and the list re-sorted, so its row
            // moves to the friends group at once.
            friendList.remove(fdo);

            fdo.setFriendState(FriendDataObject.FriendState.ACCEPTED);

            friendList.add(fdo);
            Collections.sort(friendList);
            listAdapter.loadCells("pending_accept");

            // Neither callback changes friendList, so the row stays accepted whatever the server
            // replies.
            friendManager.pendingFriendResponse(fdo, true, new FriendManager.FriendRequestCallback() {

                @Override
                public void onDataReceived(Boolean success) {
                    analytics.trackEventForFirebase("friend_accept");
                    MmfLogger.debug("Successfully sent friend acceptance response");
                }

                @Override
                public void onDataError(int errorCode) {
                    MmfLogger.debug("Failed to send friend acceptance response " + errorCode);
                }
            });

            return true;
        }
    }

    public class PendingDeclineListener implements MmfItemButton.OnClickListener<FriendDataObject> {

        @Override
        public boolean onClick(View view, FriendDataObject fdo) {

            progressController.beginProgress("pending_decline");

            friendList.remove(fdo);

            // A DENIED entry stays in friendList but loadCells skips it, so declining simply
            // removes the row.
            fdo.setFriendState(FriendDataObject.FriendState.DENIED);

            friendList.add(fdo);
            Collections.sort(friendList);
            listAdapter.loadCells("pending_decline");

            // As with accepting, the callbacks only log and track; a failed send leaves the row
            // removed.
            friendManager.pendingFriendResponse(fdo, false, new FriendManager.FriendRequestCallback() {

                @Override
                public void onDataReceived(Boolean success) {
                    MmfLogger.debug("Successfully sent friend ignore response");
                    analytics.trackEventForFirebase("friend_decline");
                }

                @Override
                public void onDataError(int errorCode) {
                    MmfLogger.debug("Failed to send friend ignore response " + errorCode);
                }
            });

            return true;
        }
    }
}
