/*
 * Fragment that searches users by keyword and lists them with an add-friend button on each row. A
 * search starts from the launch argument or from submitQuery, asking friendManager for offset 0
 * with page size 50. FriendsRequestHandler receives the page, picks the plain FriendSearchAdapter
 * or the paging FriendSearchEndlessAdapter, and hands the results to FriendSearchAdapter.append,
 * which builds rows on an AsyncTask. The shared fields keyword, offset and extend tie these
 * together: extend says whether further pages are fetched and whether new rows follow or replace
 * existing ones. Tapping a row opens the user's profile; tapping its button sends a friend
 * request.
 */
package com.velvadex.android.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.commonsware.cwac.endless.EndlessAdapter;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.AbstractItemBase;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonFriendAdd;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.SlideOutToast;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.velvadex.android.social.FriendManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendServerSearch extends BaseFragment implements View.OnClickListener {

    @Inject FriendManager friendManager;
    @Inject InputMethodManager imm;

    private ListView listView;
    private FriendSearchAdapter listViewAdapter;
    private LayoutInflater inflater;
    /**
     * Created on the first full page and reused for later searches; restartAppending re-enables
     * loading each time it is reattached.
     */
    private FriendSearchEndlessAdapter friendSearchEndlessAdapter = null;
    /**
     * Last submitted query; the endless adapter reads it to fetch further pages.
     */
    private String keyword = null;
    private FriendsRequestHandler handler = null;
    /**
     * Offset of the last page requested: zero for the first page, raised by 50 before each
     * background page.
     */
    private int offset = 0;
    private EditText searchEditText;
    /**
     * True while the last received page was full (50 items), so more results may exist. When
     * false, AppendAsync replaces existing rows instead of adding to them and no loading row is
     * shown.
     */
    private boolean extend = false;
    private SlideOutToast syncNote;

    /**
     * The "mmfsearch" key is read back in onCreateViewSafe to prefill the search box and in
     * onActivityCreatedSafe to start a search.
     */
    public static Bundle createArgs(String searchKeyword) {
        Bundle args = new Bundle();
        args.putString("mmfsearch", searchKeyword);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "Friends_Find_Users";
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Created here so it exists before onActivityCreatedSafe passes it to the first search.
        handler = new FriendsRequestHandler();
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        getHostActivity().setBannerAd(AdsPlacement.FRIENDS);
        getHostActivity().setContentTitle(R.string.add);
        keyword = getArguments().getString("mmfsearch");

        // A non-empty argument runs the first search; otherwise createList(null) shows the
        // no-results row. This relies on onCreateViewSafe having already created listViewAdapter.
        if (keyword != null && !keyword.equals("")) {
            progressController.beginProgress("searchFriendsKeyOnActivityCreated");
            friendManager.searchForMMFUser(keyword, offset, 50, handler);
        } else {
            listViewAdapter.createList(null);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(com.torvano.android2.R.layout.friendserversearch, container, false);

        listView = (ListView) view.findViewById(com.torvano.android2.R.id.friendFindList);
        listView.addFooterView(new View(getContext()));
        // The emptyText view is shown whenever the adapter has no rows.
        listView.setEmptyView(view.findViewById(com.torvano.android2.R.id.emptyText));
        syncNote = (SlideOutToast) view.findViewById(com.torvano.android2.R.id.syncNote);
        listViewAdapter = new FriendSearchAdapter(listView);

        view.findViewById(com.torvano.android2.R.id.friendSearchButton).setOnClickListener(this);
        searchEditText = (EditText) view.findViewById(com.torvano.android2.R.id.friendSearchText);
        searchEditText.setText(getArguments().getString("mmfsearch"));

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME search action submits and consumes the event; other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitQuery();
                    handled = true;
                }
                return handled;
            }
        });

        return view;
    }

    private void showFriendSuccessNotification() {
        syncNote.setText(getString(R.string.friendRequestSend));
        syncNote.show();
    }

    public void onClick(View v) {
        submitQuery();
    }

    private void submitQuery() {
        listViewAdapter.clear();
        // The field is overwritten even for an empty query; paging is then turned off below, so
        // no page is fetched with it.
        keyword = searchEditText != null ? searchEditText.getText().toString() : null;
        if (keyword != null && !keyword.equals("")) {
            // A new query restarts paging from the first page; the endless adapter adds 50 before
            // each later fetch.
            offset = 0;
            progressController.beginProgress("searchFriendsKeySubmitQuery");
            friendManager.searchForMMFUser(keyword, offset, 50, handler);
        } else {
            // An empty query leaves the cleared list on the plain adapter and turns paging off.
            extend = false;
            listView.setAdapter(listViewAdapter);
        }

        // Hides the keyboard after either branch so the results are visible.
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

    }

    /**
     * Wraps FriendSearchAdapter and loads further pages as the list reaches its end.
     * cacheInBackground fetches a page off the main thread into friendsPage; appendCachedData then
     * passes it to FriendSearchAdapter.append.
     */
    private class FriendSearchEndlessAdapter extends EndlessAdapter {
        private List<FriendDataObject> friendsPage;

        public FriendSearchEndlessAdapter(ListAdapter wrapped) {
            // The third argument is the pending-view resource id; it is zero, so getPendingView
            // supplies the row.
            super(getHostActivity(), wrapped, 0);
        }

        @Override
        protected boolean cacheInBackground() throws Exception {
            boolean hasResults = false;
            // Offset is advanced before the fetch: after the first page at 0, this call asks for
            // rows 50 to 99, the next for 100 to 149.
            offset += 50;
            List<FriendDataObject> searchFriends =
                    friendManager.searchForMMFUserBlocking(keyword, offset, 50);

            if (searchFriends != null) {
                friendsPage = searchFriends;
                if (friendsPage.size() > 0) {
                    hasResults = true;
                }
            }

            // Returning false ends paging: a null result or an empty page stops further calls,
            // while any non-empty page, even one shorter than 50, allows another fetch.
            return hasResults;
        }

        @Override
        protected void appendCachedData() {
            if (friendsPage != null) {
                listViewAdapter.append(friendsPage);
                // Cleared so the same page is not appended twice.
                friendsPage = null;
            }
        }

        @Override
        protected View getPendingView(ViewGroup paramViewGroup) {
            View view = null;
            // A loading row is built only while extend is set; otherwise null is returned.
            if (extend) {
                view = inflater.inflate(com.torvano.android2.R.layout.inprogressrow, null);
                ((TextView)view.findViewById(com.torvano.android2.R.id.text)).setText(R.string.loading);
            }
            return view;
        }
    }

    /*
        * FriendsRequestHandler handles the response to a friends search. On success, it
        * appends the results, switching to an endless adapter when a full page came back.
        * On failure, it shows a no-results message if the list is empty.
        */
    class FriendsRequestHandler implements FriendManager.FriendDataCallback {

        public void onDataReceived(final List<FriendDataObject> data) {
            // A null or empty result leaves the list and adapter untouched and only ends the
            // progress.
            if (data != null && data.size() > 0) {
                // A page of 50 or more means more results may follow, so paging is turned on; a
                // shorter page switches back to the plain adapter.
                if (data.size() >= 50) {
                    extend = true;
                    if (friendSearchEndlessAdapter == null) {
                        friendSearchEndlessAdapter = new FriendSearchEndlessAdapter(listViewAdapter);
                    }
                    // Adapter swaps are posted to the main looper so they run on the UI thread
                    // whatever thread delivers this callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            friendSearchEndlessAdapter.restartAppending();
                            listView.setAdapter(friendSearchEndlessAdapter);
                        }
                    });
                } else {
                    extend = false;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            listView.setAdapter(listViewAdapter);
                        }
                    });
                }
                // Rows are added for both page sizes; extend, set just above, decides in
                // AppendAsync whether they replace or follow existing rows.
                listViewAdapter.append(data);
            }
            // Both start keys are ended because this handler does not know whether the launch
            // search or submitQuery began the progress.
            progressController.endProgress("searchFriendsKeyOnActivityCreated");
            progressController.endProgress("searchFriendsKeySubmitQuery");

        }

        public void onDataError(int error) {
            // isAdded guards getContext and getString, which need the fragment attached.
            if (isAdded()) {
                // The no-results row is added only to an empty list, so an error after results
                // were shown keeps them.
                if (listViewAdapter.getCount() == 0) {
                    listViewAdapter.addItem(new MmfItemText(getContext(), getString(R.string.noResults)));
                    listViewAdapter.notifyDataSetChanged();
                }
            }
            progressController.endProgress("searchFriendsKeyOnActivityCreated");
            progressController.endProgress("searchFriendsKeySubmitQuery");
            MmfLogger.debug("Error fetching more search data " + error);
        }
    }

    /**
     * Plain list of result rows; it also serves as the row click listener, opening the tapped
     * user's profile.
     */
    private class FriendSearchAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<FriendDataObject> {

        public FriendSearchAdapter(ListView listView) {
            super(listView.getContext(), listView, 5);
        }

        /**
         * Replace or append the list of search results
         *
         * @param newFriendList -- the list of friends to swap into the view
         */
        public void createList(List<FriendDataObject> newFriendList) {
            // With paging off the current rows are dropped; otherwise new rows are added after
            // them.
            if (!extend) {
                items.clear();
            }

            List<MmfItemButtonFriendAdd> buttonList = new ArrayList<MmfItemButtonFriendAdd>();
            if (newFriendList != null && newFriendList.size() > 0) {
                int counter = 0;
                for (FriendDataObject fdo : newFriendList) {
                    // Caps the rows taken from one list at 50: the post-increment compares before
                    // counting, so items 0 through 49 are kept.
                    if (counter++ >= 50)
                        break;
                    buttonList.add(new MmfItemButtonFriendAdd(context, fdo, this, new FriendRequestCallback()));
                }
                items.addAll(buttonList);
                notifyDataSetChanged();
            } else {
                // A null or empty list yields a single no-results row and turns paging off.
                final MmfItemText addText = new MmfItemText(context, FriendServerSearch.this.getString(R.string.noResults));
                items.add(addText);
                notifyDataSetChanged();
                extend = false;
            }
        }

        /**
         * Append the list of search results
         *
         * @param newFriendList -- the list of friends to append
         */
        public void append(List<FriendDataObject> newFriendList) {
            if (newFriendList != null) {
                // The task runs for any non-null list; an empty one still runs it and adds no
                // rows.
                AppendAsync task = new AppendAsync(newFriendList);
                task.execute();
            }
        }

        @Override
        public boolean onClick(View v, FriendDataObject data) {
            WebViewWindow.showFriend(FriendServerSearch.this.getHostActivity(), data.getMmfUserId(), false);
            return false;
        }

        /**
         * Builds row items in doInBackground and applies them to items in onPostExecute on the
         * main thread, under its own progress key.
         */
        private class AppendAsync extends AsyncTask<Void, Void, List<AbstractItemBase>> {
            private List<FriendDataObject> friendList;

            public AppendAsync(List<FriendDataObject> newFriendList) {
                friendList = newFriendList;
            }

            @Override
            protected void onPreExecute() {
                progressController.beginProgress("searchFriendsKeyAppendSync");
            }

            @Override
            protected List<AbstractItemBase> doInBackground(Void... params) {

                List<AbstractItemBase> answer = new ArrayList<AbstractItemBase>();

                if (friendList != null && friendList.size() > 0) {
                    int counter = 0;
                    for (FriendDataObject fdo : friendList) {
                        if (counter++ >= 50)
                            break;
                        // Each row gets this adapter as its click listener and a new
                        // FriendRequestCallback for its add button; at most 50 rows are built, as
                        // in createList.
                        answer.add(new MmfItemButtonFriendAdd(FriendServerSearch.this.getContext(), fdo, FriendSearchAdapter.this, new FriendRequestCallback()));
                    }
                }
                return answer;
            }

            protected void onPostExecute(List<AbstractItemBase> result) {
                if (!extend) {
                    // Existing rows are replaced on the main thread when paging is off.
                    items.clear();
                }
                items.addAll(result);
                notifyDataSetChanged();
                progressController.endProgress("searchFriendsKeyAppendSync");
            }
        }
    }

    /**
     * Handles a row's add button: updates the row at once, then sends the request.
     */
    private class FriendRequestCallback implements MmfItemButton.OnClickListener<FriendDataObject> {

        public boolean onClick(View v, FriendDataObject datum) {
            // The checkmark is looked up in the button's parent, so the button and
            // ivMmfAddItemChecked must share a parent in the row layout.
            ImageView checkedImageView = (ImageView) ((View) v.getParent()).findViewById(com.torvano.android2.R.id.ivMmfAddItemChecked);

            // The row is shown as pending before the server replies; the error path below only
            // logs, so the row stays in that state.
            datum.setFriendState(FriendDataObject.FriendState.PENDINGACCEPT);
            v.setVisibility(View.GONE);
            checkedImageView.setVisibility(View.VISIBLE);

            friendManager.sendFriendRequest(datum, new FriendManager.FriendRequestCallback() {
                @Override
                public void onDataReceived(Boolean data) {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.SOCIAL, "friend_request", "MMF");
                    // The notification is shown only while the fragment is attached, since
                    // syncNote and getString need it; the analytics event is tracked either way.
                    if (isAdded()) {
                        showFriendSuccessNotification();
                    }
                    MmfLogger.debug("Successfully sent add friend request");
                }

                @Override
                public void onDataError(int error) {
                    MmfLogger.debug("Failed to send add friend request " + error);
                }
            });

            return true;
        }
    }
}
