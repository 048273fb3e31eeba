/*
 * Shows the user's friends from one social network and lets them send invites. createArgs stores
 * the network under NETWORK_TYPE, and onCreateViewSafe reads it back and asks FriendManager for
 * cached friends. For Facebook the result is listed directly. For contacts or any other network,
 * the e-mails of those friends go to SocialManager, whose invitable contacts become the list. Both
 * paths end in FriendListAdapter.loadCells, which builds one row per entry in the shared friends
 * field and hides the progress spinner. The row click listeners send invites through the
 * socialActivityRegistration obtained in onCreateViewSafe and replace the row's button with a
 * check mark on success.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonFriendInvite;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.velvadex.android.social.FriendManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.torvano.android2.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class FriendInvite extends BaseFragment {


	public static String NETWORK_TYPE = "type";
	
	private FriendListAdapter listAdapter;
	private SocialManager.SocialActivityRegistration socialActivityRegistration;

	@Inject
	SocialManager socialManager;
	@Inject
	FriendManager friendManager;

	private SocialNetwork socialNetwork;
	private List<FriendDataObject> friends;

	private ListView listView;
	private TextView friendCountTextView;
	
	
	public FriendInvite(){
		super();
	}
	
	public static Bundle createArgs(SocialNetwork type) {
		Bundle args = new Bundle();
		args.putSerializable(NETWORK_TYPE, type);
		return args;
	}
	
	@Override
	public String getAnalyticsKey() {
		// Depends on socialNetwork, which is only set in onCreateViewSafe; NONE and any other
		// value fall to the contacts key.
		switch (socialNetwork){
			case FACEBOOK:
				return "Friends_Invite_Facebook";
			case CONTACTS:
				return "Friends_Invite_Contacts";
			default:
				return "Friends_Invite_Contacts";
		}
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.friendinvite, container, false);
		listView = (ListView)rootView.findViewById(R.id.friendInviteList);
		// add footers
		listView.addFooterView(new View(getContext()));

		listAdapter = new FriendListAdapter(listView);
		friendCountTextView = (TextView)rootView.findViewById(R.id.tvFriendInviteTextDescription);
		
		// The registration is kept for the fragment's life, because every later SocialManager call
		// (lookup, details, invite) passes it back.
		socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());
		
		socialNetwork = (SocialNetwork)getArguments().getSerializable(NETWORK_TYPE);
		// A missing argument becomes NONE, which takes the default branches below: no title, with
		// contacts-style loading and invite listeners.
		if (socialNetwork == null){
			socialNetwork = SocialNetwork.NONE;
		}
		
		// The spinner stays on until loadCells runs or a data or lookup failure turns it off.
		getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
		
		// Facebook friends are shown as returned, while contacts and any other network first go
		// through the invitable-contacts lookup in FriendsIncludeRequestHandler.
		switch (socialNetwork){
		case FACEBOOK:
			getHostActivity().setContentTitle(com.velvadex.android.R.string.facebook);
			friendManager.getCachedSocialFriends(socialNetwork, new FriendsRequestHandler(), false);
			break;
		case CONTACTS:
			getHostActivity().setContentTitle(com.velvadex.android.R.string.contacts);
			friendManager.getCachedSocialFriends(socialNetwork, new FriendsIncludeRequestHandler(), false);
			break;
		default:
			friendManager.getCachedSocialFriends(socialNetwork, new FriendsIncludeRequestHandler(), false);
			break;
		}

		// Set Banner Ad
		getHostActivity().setBannerAd(AdsPlacement.FRIENDS);

		return rootView;
	}
	
	/**
	 * Turns the cached friend list into a set of e-mails and passes it to getInvitableContacts, so
	 * the contacts shown depend on who is already a friend.
	 */
	private class FriendsIncludeRequestHandler implements FriendManager.FriendDataCallback {
		public void onDataReceived(List<FriendDataObject> data) {
			HashSet<String> include = new HashSet<String>();
			// Null or empty data gives an empty set, and the lookup still runs.
			if(data != null && data.size() > 0) {
				for(FriendDataObject aData : data) {
					include.add(aData.getEmail());
				}
			}
			
			socialManager.getInvitableContacts(socialNetwork, socialActivityRegistration, include, new SocialManager.SocialFriendsResponseHandler() {
				@Override
				public void onSuccess(List<FriendDataObject> friendList) {
					// friends is only replaced by a non-empty result; otherwise it keeps its
					// earlier value, which is null on first load, so loadCells shows the
					// empty-list row.
					if((friendList != null) && (friendList.size() > 0)) {
						friends = friendList;
                        Collections.sort(friends);
						listAdapter.loadCells();
					}
					else {
						listAdapter.loadCells();
					}
				}

				@Override
				public void onFailure() {
					// On failure loadCells is never called, so the list stays blank, and only the
					// spinner is turned off here.
					getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
					MmfLogger.debug("Lookup failed");
				}
			});
		}

		@Override
		public void onDataError(int errCode) {
			MmfLogger.debug("FriendInviteSearch failed with error" + errCode);
			getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
		}
	}

	private class FriendsRequestHandler implements FriendManager.FriendDataCallback {
		@Override
		public void onDataReceived(List<FriendDataObject> data) {
			if(data != null && data.size() > 0) {
				friends = data;
                Collections.sort(friends);
				// The count text is the size plus a singular or plural word: one friend gives "1
				// friend", and three give "3" followed by the friends string in lower case.
				friendCountTextView.setText(String.valueOf(friends.size()) + " " +
					((friends.size() == 1) ? "friend" : getString(com.velvadex.android.R.string.friends).toLowerCase()));
				listAdapter.loadCells();
			}
			else {
				listAdapter.loadCells();
			}
		}

		@Override
		public void onDataError(int errCode) {
			MmfLogger.debug("FriendInviteSearch failed with error" + errCode);
			getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
		}
	}
	
	private class FriendInviteListener implements MmfItemButton.OnClickListener<FriendDataObject>{

		@Override
		public boolean onClick(View view, FriendDataObject data){
			
			// The row that holds the button is captured so the success callback can find its
			// check-mark image later.
			final View buttonParent = (View)view.getParent();
			final FriendDataObject fdo = data;
			MmfLogger.debug("Clicked : " + data);
			
			// Facebook invites are addressed by the friend's Facebook user id, with no display
			// name.
			socialManager.sendInvite(socialNetwork, fdo.getFacebookUserId(), null, socialActivityRegistration, new SocialManager.SocialInviteResponseHandler() {
				@Override
				public void onSuccess() {
					// Marks the friend INVITED, hides the pressed button and shows the check mark
					// in the same row.
					fdo.setFriendState(FriendDataObject.FriendState.INVITED);
					ImageView checkedImageView = (ImageView)buttonParent.findViewById(R.id.ivMmfItemChecked);
					view.setVisibility(View.GONE);
					checkedImageView.setVisibility(View.VISIBLE);
					MmfLogger.debug("Successfully sent request");
				}

				@Override
				public void onFailure() {
					MmfLogger.debug("Failed to send request");
				}
			});
			
			
			// Returns true whether or not the asynchronous invite succeeds.
			return true;
		}
		
	}
	
	private class FriendContactInviteListener implements MmfItemButton.OnClickListener<FriendDataObject>{


		@Override
		public boolean onClick(View view, final FriendDataObject data){
			
			final View buttonParent = (View)view.getParent();
			MmfLogger.debug("Clicked : " + data);
			
			// Asks for the friend's contact details by id; each returned string becomes one choice
			// in the dialog.
			socialManager.getFriendDetails(socialNetwork, socialActivityRegistration, data.getId().toString(), new SocialManager.SocialFriendsDetailsHandler(){

				@Override
				public void onSuccess(final String[] contactList) {
					// A null or empty details array shows no dialog, so the click does nothing
					// visible.
					if(contactList != null && contactList.length > 0) {

						AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
						builder.setTitle(getString(com.velvadex.android.R.string.friendInviteContactSelectTitle, data.getName()));
						int selected = -1;  // don't pre-select anything.
						builder.setSingleChoiceItems(contactList, selected, new DialogInterface.OnClickListener(){

							@Override
							public void onClick(DialogInterface dialog, int id) {
								
								// The dialog is closed as soon as a choice is made, before the
								// invite result is known.
								dialog.cancel();
								// The id is the index of the tapped choice, so contactList[id] is
								// the chosen address, sent together with the friend's name.
								socialManager.sendInvite(socialNetwork, contactList[id], data.getName(), socialActivityRegistration, new SocialManager.SocialInviteResponseHandler() {
									@Override
									public void onSuccess() {
										data.setFriendState(FriendDataObject.FriendState.INVITED);
										ImageView checkedImageView = (ImageView)buttonParent.findViewById(R.id.ivMmfItemChecked);
										view.setVisibility(View.GONE);
										checkedImageView.setVisibility(View.VISIBLE);
										// Logs a friend_invite event under the SOCIAL category
										// with the network's name.
										analytics.trackGenericEvent(AnalyticsManager.EventCategory.SOCIAL, "friend_invite", socialNetwork.toString());
									}

									@Override
									public void onFailure() {
										MmfLogger.debug("Failed to send request");
									}
								});
							}
						});

						// Create the AlertDialog object and show it
						AlertDialog alertDialog = builder.create();
						alertDialog.show();
					}
				}
			});
			return true;
		}
		
	}
	
	/**
	 * The list row shown in place of friends when there is nothing to invite, with its own layout.
	 */
	private class MyEmptyText extends MmfItemText {
		
		public MyEmptyText(Context context, String displayText){
			super(context, displayText);
		}

		@Override 
		public int getLayoutId(){
			return R.layout.mmfitemtext_invitefriend;
		}
	}
	
	
	private class FriendListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<FriendDataObject>
	{

		public FriendListAdapter(ListView listView){
			super(listView.getContext(), listView, 1);			
		}
		
		/**
		 * Rebuilds all rows from the friends field; it must run after friends and socialNetwork
		 * are set, since it reads both.
		 */
		public void loadCells()
		{
			MmfItemButtonFriendInvite item;
			items.clear();
			
			if ((friends != null) &&
				(friends.size() > 0))
			{
				for (FriendDataObject friend : friends)
				{
					// Facebook rows invite by user id; contacts and every other network use the
					// contact-details dialog flow.
					switch (socialNetwork){
						case FACEBOOK:
							item = new MmfItemButtonFriendInvite(context, friend, this, new FriendInviteListener());
							break;
						case CONTACTS:
							item = new MmfItemButtonFriendInvite(context, friend, this, new FriendContactInviteListener());
							break;
						default:
							item = new MmfItemButtonFriendInvite(context, friend, this, new FriendContactInviteListener());
							break;
					}
					items.add(item);
				}
			}
			else
			{
				// An empty or null friends list yields a single empty-text row instead of no rows.
				items.add(new MyEmptyText(context, BaseApplication.res.getString(com.velvadex.android.R.string.emptyFriendsList)));
			}

			notifyDataSetChanged();
			// Hiding the spinner here ends the loading that onCreateViewSafe started, on both the
			// filled and the empty path.
			getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
		}

		/**
		 * The adapter is passed to each row as its other click listener; this one returns false.
		 */
		public boolean onClick(View v, FriendDataObject data){
			return false;
		}
	}
	
}
