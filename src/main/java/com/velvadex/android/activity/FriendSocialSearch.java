/*
 * Lists people from one social network (Facebook, Twitter or contacts) and lets the user send
 * friend requests to them one at a time or all together. On each resume it shows the cached friend
 * list, then fetches the network's friend list. It splits that list into chunks of up to 200 ids
 * and asks the friend manager to look each chunk up. Chunk responses are merged into the shared
 * friends list. When every counted chunk has answered, the cache is updated and the list is
 * redrawn. firstRun, cleared by any activity result, decides whether login prompts are made.
 */
package com.velvadex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonFriendAdd;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.SlideOutToast;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.velvadex.android.social.FriendManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.torvano.android2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 *
 * This fragment shows a search interface and a results list
 */
public class FriendSocialSearch extends BaseFragment {

	@Inject FriendManager friendManager;
	@Inject SocialManager socialManager;

	private FriendContactListAdapter listAdapter;
	private ListView listView;
	private TextView friendCountTextView;
	private SocialNetwork socialNetwork;
	private SocialManager.SocialActivityRegistration socialActivityRegistration;
	
	private SlideOutToast syncNote;
	private Button addAllButton;
	/**
	 * This is the raw list from the network, kept so that it, and not the matched friends, is
	 * written to the cache once a batch completes.
	 */
	private List<FriendDataObject> fullSocialList;
	
	/**
	 * totalRequests counts the chunks actually sent and totalResponses counts those answered. Both
	 * go back to zero when a batch finishes, so the next resume starts clean.
	 */
	private int totalResponses;
	private int totalRequests;
	private final int requestLimit = 200;
	/**
	 * This stays true until onActivityResultSafe runs. It gates the Facebook login on resume and
	 * the Twitter token prompt.
	 */
	private boolean firstRun = true;
    
    /**
     * Holds the rows the adapter shows. Cached data replaces it outright, and it is cleared when
     * the first chunk response of a batch arrives.
     */
    private List<FriendDataObject> friends = new ArrayList<FriendDataObject>();

	/**
	 * onCreateSafe reads this same "networkType" key back.
	 */
	public static Bundle createArgs(SocialNetwork networkType) {
		Bundle args = new Bundle();
		args.putSerializable("networkType", networkType);
		return args;
	}
	
	@Override
	public String getAnalyticsKey(){
        String analyticsKey;
        // This reads socialNetwork, so it relies on onCreateSafe having run. NONE shares the
        // contacts key.
        switch(socialNetwork) {
            case FACEBOOK:
                analyticsKey = "Friends_Add_Facebook";
            	break;
            case TWITTER:
                analyticsKey = "Friends_Add_Twitter";
            	break;
            default:
                analyticsKey = "Friends_Add_Contacts";
            	break;
        }
        return analyticsKey;
    }
    
	@Override
	public void onCreateSafe(Bundle savedInstanceState) {
		
		setHasOptionsMenu(true);

		// Without a stored network, NONE is used. That gives the generic title, the contacts
		// analytics key and the plain invite path.
		socialNetwork = (SocialNetwork) getArguments().getSerializable("networkType");
		if(socialNetwork == null){
			socialNetwork = SocialNetwork.NONE;
		}
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.friendcontactsearch, container, false);

		listView = (ListView)view.findViewById(R.id.friendAddList);
		listView.setEmptyView(view.findViewById(R.id.emptyView));
		
		friendCountTextView = (TextView)view.findViewById(R.id.friendAddTextDescription);
		syncNote = (SlideOutToast)view.findViewById(R.id.syncNote);
		addAllButton = (Button)view.findViewById(R.id.friendAddAll);
		
		addAllButton.setOnClickListener(new FriendAddAllListener());
		listAdapter = new FriendContactListAdapter(listView);
		
		return view;
	}

	@Override
	public void onActivityCreatedSafe(Bundle savedInstanceState) {
		getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
		getHostActivity().setBannerAd(AdsPlacement.FRIENDS);
		// The registration is reused by every later login, publish-token and getFriends call.
		socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());
		
		switch (socialNetwork) {
			case FACEBOOK:
				getHostActivity().setContentTitle(getString(com.velvadex.android.R.string.findFBFriends));
				break;
			case TWITTER:
				getHostActivity().setContentTitle(getString(com.velvadex.android.R.string.findTFriends));
				break;
			case CONTACTS:
				getHostActivity().setContentTitle(getString(com.velvadex.android.R.string.findCFriends));
				break;
			default:
				getHostActivity().setContentTitle(com.velvadex.android.R.string.friendsSearch);
				break;
		}
	}
	
    @Override
    public void onResumeSafe() {
		
        // For facebook we attempt to refresh the login until a result has come back from another activity
	    if ((socialNetwork == SocialNetwork.FACEBOOK) && firstRun) {
	        socialManager.login(socialNetwork, socialActivityRegistration, new SocialManager.SocialLoginHandler() {
	            @Override
	            public void onSuccess(SocialManager.SocialLoginInfo loginInfo) {
	                MmfLogger.debug("FriendSocialSearch: Facebook logged in successfully;");
	            }
	
	            @Override
	            public void onFailed() {
	                MmfLogger.debug("FriendSocialSearch: Facebook log in failed;");
	            }
	        });
	    }
    	// This runs on every resume. The cached callback then starts the live fetch, so the
    	// spinner switched on in onActivityCreatedSafe stays up until that chain finishes.
    	friendManager.getCachedSocialFriends(socialNetwork, new FriendsCachedRequestHandler(), true);
    }

	@Override
	public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
		// onOptionsItemSelectedSafe matches on this same id.
		menu.add(0, -100663280, 0, com.velvadex.android.R.string.next)
			.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public boolean onOptionsItemSelectedSafe(MenuItem item) {
		boolean result;
		
		switch(item.getItemId()) {
		
			case -100663280:
				showNextFriendInvite();
				
				result = true;
				break;
				
			default:
				result = super.onOptionsItemSelectedSafe(item);
		}
		
		return result;		
	}
	
	@Override
	public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
		// Any result, whatever its code, ends the first-run phase, so later resumes neither repeat
		// the Facebook login nor prompt for a Twitter token.
		firstRun = false;
	}

	private void showNextFriendInvite() {
		
		// Twitter needs a publish token before its invite screen can open. Facebook goes through
		// login first. All other networks open the invite screen directly.
		if(socialNetwork == SocialNetwork.TWITTER) {
			if(socialManager.hasPublishToken(socialNetwork)) {
				if(isAdded()){
					getHostActivity().show(FriendTwitterInvite.class, FriendTwitterInvite.createArgs());
				}else{
					MmfLogger.warn("Trying to show FriendInvite (TWITTER/FACEBOOK) from detached fragment (FriendSocialSearch).");
				}
			} else { 
				// The invite opens only from onSuccess. Failure and retry just log and leave the
				// user here.
				socialManager.ensurePublishToken(socialNetwork, socialActivityRegistration, new SocialManager.SocialEnsurePublishHandler() {
					@Override
					public void onSuccess() {
						if(isAdded()){
							getHostActivity().show(FriendTwitterInvite.class, FriendTwitterInvite.createArgs());
						}else{
							MmfLogger.warn("Trying to update social media (TWITTER) data to detached fragment (FriendSocialSearch).");
						}
					}
					@Override
					public void onFailed() {
						MmfLogger.debug("FriendSocialSearch: twitter log in failed;");
					}
					@Override
					public void onRetry() {
						MmfLogger.debug("FriendSocialSearch: twitter log in failed;");
					}
				});
			}
		} else if(socialNetwork == SocialNetwork.FACEBOOK){
			socialManager.login(socialNetwork, socialActivityRegistration, new SocialManager.SocialLoginHandler() {
				@Override
				public void onSuccess(SocialManager.SocialLoginInfo loginInfo) {
					if(isAdded()){
						getHostActivity().show(FriendInvite.class, FriendInvite.createArgs(socialNetwork));
					}else{
						MmfLogger.warn("Trying to update social media (FACEBOOK) data to detached fragment (FriendSocialSearch).");
					}
				}

				@Override
				public void onFailed() {
					MmfLogger.debug("FriendSocialSearch: Facebook log in failed;");
				}
			});
		} else {
			// Each branch checks isAdded, because getHostActivity is unusable once the fragment
			// has detached.
			if(isAdded()){
				getHostActivity().show(FriendInvite.class, FriendInvite.createArgs(socialNetwork));
			}else{
				MmfLogger.warn("Trying to show FriendInvite (CONTACTS) from detached fragment (FriendSocialSearch).");
			}
		}
	}
	
	/**
	 * The success notification can fire from a request callback that arrives after the fragment
	 * has gone.
	 */
	private void showFriendSuccessNotification() {
		if(!isAdded()){
			MmfLogger.warn("Trying to show friend request notification on detached fragment (FriendSocialSearch).");
			return;
		}
		syncNote.setText(getString(com.velvadex.android.R.string.friendRequestSend));
        syncNote.show();
	}
	private void updateList() {
		if(!isAdded()){
			MmfLogger.warn("Trying to update data to detached fragment (FriendSocialSearch).");
		}
		else {
			// The sort uses FriendDataObject's natural ordering, so the rows always appear in that
			// order regardless of how the chunks arrived.
			Collections.sort(friends);
			// Update the count on the textView
			 switch(friends.size()) {
			 case 0:
				 friendCountTextView.setText(getString(com.velvadex.android.R.string.addFriendsDescription, getString(com.velvadex.android.R.string.emptyFriendsList), getString(com.velvadex.android.R.string.inviteFriends), "", ""));
				 break;
			 case 1:
				 friendCountTextView.setText(getString(com.velvadex.android.R.string.addFriendsDescription, String.valueOf(friends.size()), getString(com.velvadex.android.R.string.addFriendsDescriptionFriend), getString(com.velvadex.android.R.string.addFriendsDescriptionUses), appConfig.getProductName()));
				 break;
			 default:
				 friendCountTextView.setText(getString(com.velvadex.android.R.string.addFriendsDescription, String.valueOf(friends.size()), getString(com.velvadex.android.R.string.friends).toLowerCase(), getString(com.velvadex.android.R.string.addFriendsDescriptionUse), appConfig.getProductName()));
				 break;  
			 }
			listAdapter.loadCells();
		}
	}

	/**
	 * This handles the cache lookup. Whether it succeeds or fails, it moves on to the live fetch
	 * from the network.
	 */
	private class FriendsCachedRequestHandler implements FriendManager.FriendDataCallback{

	    @Override
	    public void onDataReceived(List<FriendDataObject> data) {
	        if(data != null) {
	            // A null result leaves the previous list in place and skips redrawing, but the
	            // live fetch still runs.
	            friends = data;
	            updateList();
	        }
	        
	        getFriends();
	    }

	    @Override
	    public void onDataError(int error) {
	        MmfLogger.debug("FriendSocialSearch failed with error" + error);
	        getFriends();

	        if(isAdded()) {
	            getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
	        }
	    }

	    private void getFriends() {
	            // For twitter we are only going to request a login if this is the first time
	            // that this has been opened.
	            if(socialNetwork == SocialNetwork.TWITTER && firstRun && !socialManager.hasPublishToken(socialNetwork)) {
	                // This prompt does not block. The live fetch below still runs right away on
	                // this first run.
	                socialManager.ensurePublishToken(socialNetwork, FriendSocialSearch.this);
	            }
	            else if(!firstRun && !socialManager.hasPublishToken(socialNetwork)){
	                if(isAdded()) {
	                    getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
	                }
	                
	                // After the first run, a missing token ends the work here with the spinner
	                // hidden, and the cached list stays shown.
	                return;
	            }
	                               
	            socialManager.getFriends(socialNetwork, socialActivityRegistration, new SocialManager.SocialFriendsResponseHandler() {
	
	                @Override
	                public void onSuccess(List<FriendDataObject> friendList) {
	                    fullSocialList = friendList;
	                    // An empty network list sends no lookups. loadCells then redraws whatever
	                    // friends already holds and hides the spinner.
	                    if(friendList == null || friendList.size() <= 0){
	                        if(isAdded()) {
	                            getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
	                        }
	                        
	                        listAdapter.loadCells();
	                        return;
	                    }
	                    
	                    // This is ceiling division. For example, 450 friends give (450 + 199) /
	                    // 200 = 3 chunks, covering indexes 0–200, 200–400 and 400–450.
	                    totalRequests = (friendList.size() + requestLimit - 1) / requestLimit;
	                    int startIndex =0;
	                    int skipped = 0;
	                    // Chunks without any id send no request and are not counted as requests
	                    for (int i=0;i<totalRequests;i++){
	                        int endIndex;
	                        // The last chunk stops at the list size, so subList never goes out of
	                        // range.
	                        if (friendList.size() > startIndex + requestLimit){
	                            endIndex = startIndex + requestLimit;
	                        }else{
	                            endIndex = friendList.size();
	                        }
	                        List<FriendDataObject> tmpFriends = friendList.subList(startIndex, endIndex);
	                        String socialIds = null;
	                        for (FriendDataObject tmpFriend : tmpFriends) {
	                            String item;
	                            switch(socialNetwork){
	                                case FACEBOOK:
	                                    item = tmpFriend.getFacebookUserId();
	                                    break;
	                                case TWITTER:
	                                    item = tmpFriend.getTwitterUserId();
	                                    break;
	                                case CONTACTS:
	                                    item = tmpFriend.getEmail();
	                                    break;
	                                default:
	                                    item = "";
	                            }
	                            // An empty id is overwritten by the next one, so blank ids at the
	                            // start of a chunk add no leading commas.
	                            if (socialIds == null || socialIds.length() == 0){
	                                socialIds = item;
	                            }else{
	                                socialIds = socialIds + "," + item;
	                            }
	                        }
	                        // Each sent chunk gets its own handler, but all of them share the
	                        // counters and the friends list in the fragment.
	                        if (socialIds != null && socialIds.length() > 0){
	                            friendManager.getSocialFriends(socialNetwork, socialIds, new FriendsRequestHandler());
	                        }else{
	                            skipped++;
	                        }
	                        startIndex += requestLimit;
	                    }
	                    // Skipped chunks are taken off the expected count. If nothing was sent, no
	                    // response will arrive, so the list is drawn here instead.
	                    totalRequests -= skipped;
	                    if (totalRequests == 0){
	                        listAdapter.loadCells();
	                    }
	                }

	                @Override
	                public void onFailure() {
	                    if(isAdded()) {
	                        getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
	                    }
	                    MmfLogger.debug("Lookup failed");
	                }
	            });
	        }
	}
	
	/**
	 * Collects the answer for one chunk. The batch completes when the number of counted responses
	 * equals totalRequests.
	 */
	private class FriendsRequestHandler implements FriendManager.FriendDataCallback{

	    @Override
	    public void onDataReceived(List<FriendDataObject> data) {
	        // The first response of a batch clears the cached rows, so the fresh results replace
	        // them rather than add to them.
	        if (totalResponses==0){ 
	            friends.clear();
	        }

	        // Add the returned friends to the overall list unless they are already in it
	        if(!friends.containsAll(data) || data.size() == 0) {
	            // An empty response is always counted. That lets a failed chunk, which onDataError
	            // passes on as an empty list, still complete the batch.
	            totalResponses++;
	            friends.addAll(data);
	        }

	        if (totalResponses==totalRequests){
	            // Update the cache with the retrieved social friends
	            friendManager.updateCache(socialNetwork, fullSocialList);

	            // With three chunks sent, the third counted response reaches 3 == 3. That triggers
	            // the cache write and the redraw, and the counters reset.
	            updateList();
	            totalRequests = 0;
	            totalResponses = 0;
	        }
	    }

	    @Override
	    public void onDataError(int error) {
	        MmfLogger.debug("FriendSocialSearch failed with error" + error);
	        // The spinner is hidden on any failed chunk, even while other chunks are still
	        // pending.
	        if(isAdded()) {
	            getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
	        }
	        // A failed chunk still counts as answered so the batch can complete.
	        onDataReceived(new ArrayList<FriendDataObject>());
	    }
	}
	/**
	 * Builds one add-button row per friend. A tap on the row opens that user's page.
	 */
	private class FriendContactListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<FriendDataObject>{
		
		
		public FriendContactListAdapter(ListView listView) {
			// The list view supplies both the context and the view the base adapter needs.
			super(listView.getContext(), listView, 5);	
		}
		
		public void loadCells() { 
			// The rows are rebuilt from the current friends list every time, so any earlier rows
			// are dropped.
			items.clear();

			if (friends != null && friends.size() > 0){
		        for (FriendDataObject fDo : friends){
		        	MmfItemButtonFriendAdd item = new MmfItemButtonFriendAdd(context, fDo, FriendContactListAdapter.this, new FriendAddListener());
		            items.add(item);
		        }
				// The add-all button shows only when there is at least one friend.
				addAllButton.setVisibility(View.VISIBLE);
			}
			else {
				addAllButton.setVisibility(View.GONE);
			}
			notifyDataSetChanged();
			if(isAdded()){
				getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
			}
		}	
		
		@Override
		public boolean onClick(View v, FriendDataObject data) {
	        // The friend page is looked up by the app's own user id, not by the social id.
	        WebViewWindow.showFriend(getHostActivity(), data.getMmfUserId(), false);

			return false;
		}
	}
	
	/**
	 * Marks every listed friend as pending and sends each one a request. The button is hidden
	 * after the loop, even before any reply arrives.
	 */
	private class FriendAddAllListener implements View.OnClickListener{
		
		@Override
		public void onClick(View view) {
			if(friends != null && friends.size()>0) {
				for(FriendDataObject friend:friends) {
					// The state changes before the request is sent, so the row shows as pending
					// even if the request fails.
					friend.setFriendState(FriendDataObject.FriendState.PENDINGACCEPT);
					listAdapter.notifyDataSetChanged();
					friendManager.sendFriendRequest(friend, new FriendManager.FriendRequestCallback() {
						@Override
						public void onDataReceived(Boolean data) {
							analytics.trackGenericEvent(AnalyticsManager.EventCategory.SOCIAL, "friend_request", socialNetwork.toString());
							
							showFriendSuccessNotification();
							MmfLogger.debug("Successfully sent friend request");
						}
						@Override
						public void onDataError(int error) {
							MmfLogger.debug("Failed to send friend request");
						}
					});
				}
				// The button is hidden only when the list was non-empty; otherwise a tap does
				// nothing.
				view.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Handles the add button on a single row. It swaps the button for a check mark at once,
	 * whatever the request's outcome.
	 */
	private class FriendAddListener implements MmfItemButton.OnClickListener<FriendDataObject>{
		
		@Override
		public boolean onClick(View view, FriendDataObject friendDataObject) {
			// Get the check mark view that was hidden
			View buttonParent = (View) view.getParent();
			MmfLogger.debug("Clicked : " + friendDataObject.toString());		
			// The check mark is a sibling of the button inside the row, so it is found through the
			// button's parent.
			ImageView checkedImageView = (ImageView) buttonParent.findViewById(R.id.ivMmfAddItemChecked);
			
			friendDataObject.setFriendState(FriendDataObject.FriendState.PENDINGACCEPT);
			
			view.setVisibility(View.GONE);
			checkedImageView.setVisibility(View.VISIBLE);
			
			
			friendManager.sendFriendRequest(friendDataObject, new FriendManager.FriendRequestCallback() {
				
				@Override
				public void onDataReceived(Boolean data) {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.SOCIAL, "friend_request", socialNetwork.toString());
					showFriendSuccessNotification();
					MmfLogger.debug("Successfully sent friend request");
				}

				@Override
				public void onDataError(int error) {
					MmfLogger.debug("Failed to send friend request");
				}
			});
			// This returns true for the add button, while the adapter's row click returns false.
			return true;
		}
	}	
	
}
