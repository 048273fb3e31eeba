/*
 * Offers the ways to look for friends. A typed query goes to FriendServerSearch, and three buttons
 * open FriendSocialSearch for Facebook, Twitter or contacts. Nothing is loaded here, so the
 * spinner is turned off at once. The fragment itself listens for the search image button, and the
 * keyboard's search action reaches the same submitQuery path.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialNetwork;

import javax.inject.Inject;

public class FriendSearchChoice extends BaseFragment implements View.OnClickListener {
	
	private EditText searchEditText;
	private ImageView searchButton;
	
	@Inject
	public FriendSearchChoice(){}
	
	/**
	 * Takes no arguments; it returns an empty bundle to match the createArgs pattern of the other
	 * screens.
	 */
	public static Bundle createArgs() {
		Bundle args = new Bundle();
		return args;
	}
	
	@Override
	public String getAnalyticsKey() {
		return "Friends_Friending";
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Hide the loading indicator, nothing is loaded here
		getHostActivity().setSupportProgressBarIndeterminateVisibility(false);

		// Set Banner Ad
		getHostActivity().setBannerAd(AdsPlacement.FRIENDS);

		getHostActivity().setContentTitle(R.string.friendsSearch);

		View rootView = inflater.inflate(com.torvano.android2.R.layout.friendsearch, container, false);

		searchButton = (ImageView) rootView.findViewById(com.torvano.android2.R.id.friendSearchButton);
		searchButton.setOnClickListener(this);

		searchEditText = (EditText)rootView.findViewById(com.torvano.android2.R.id.friendSearchText);
		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action submits, and only then is true returned; other
				// actions return false and keep their default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					submitQuery();
					handled = true;
				}
				return handled;
			}
		});

		rootView.findViewById(com.torvano.android2.R.id.friendSearchFB).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each network button opens the same social-search screen, differing only in the
				// network passed through its arguments.
				getHostActivity().show(FriendSocialSearch.class, FriendSocialSearch.createArgs(SocialNetwork.FACEBOOK));
			}
		});

		rootView.findViewById(com.torvano.android2.R.id.friendSearchT).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getHostActivity().show(FriendSocialSearch.class, FriendSocialSearch.createArgs(SocialNetwork.TWITTER));
			}
		});

		rootView.findViewById(com.torvano.android2.R.id.friendSearchC).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getHostActivity().show(FriendSocialSearch.class, FriendSocialSearch.createArgs(SocialNetwork.CONTACTS));
			}
		});

		return rootView;
	}

	private void submitQuery(){
		// Passes the field's current text as typed, so an empty query is sent unchanged.
		getHostActivity().show(FriendServerSearch.class, FriendServerSearch.createArgs(searchEditText.getText().toString()));
	}


	@Override
	public void onClick(View v) {
		// The search button is an image view
		if (v.getId() == searchButton.getId()) {
			submitQuery();
		}
	}
}
