/*
 * Builds a list row for one friend, showing the friend's name, an optional location, a picture and
 * accept and decline buttons. The constructor gives the base row a text label and keeps the friend
 * and the two extra callbacks. getLayoutId names the row layout. customizeView first runs the base
 * customisation and then fills the friend-specific views. The button listeners are built once per
 * instance and forward clicks to the callbacks together with the friend held by this row.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.torvano.android2.R;

/**
 * A MmfItemButton specifically for displaying FriendDataObjects
 */
public class MmfItemButtonFriend extends MmfItemButton<FriendDataObject>
{
	/**
	 * Kept so customizeView can reach the image cache, which is obtained per context.
	 */
	private Context					context;
	
	private FriendDataObject		friend						= null;
	private OnClickListener<FriendDataObject>	acceptCallback			= null;
	/**
	 * Reads acceptCallback when the click happens, so a null callback turns the click into a
	 * no-op. The object passed on is this row's friend, not anything derived from the clicked
	 * view.
	 */
	private View.OnClickListener	acceptOnClickListener		= new View.OnClickListener()
																{
																	@Override
																	public void onClick(View v)
																	{
																		if (acceptCallback != null)
																		{
																			acceptCallback.onClick(v, friend);
																		}
																	}
																};
	
	private OnClickListener<FriendDataObject>	declineCallback			= null;
	/**
	 * Works like the accept listener, but routes to declineCallback.
	 */
	private View.OnClickListener	declineOnClickListener		= new View.OnClickListener()
																{
																	@Override
																	public void onClick(View v)
																	{
																		if (declineCallback != null)
																		{
																			declineCallback.onClick(v, friend);
																		}
																	}
																};

	public MmfItemButtonFriend(Context context, FriendDataObject friend, OnClickListener<FriendDataObject> callback,
		OnClickListener<FriendDataObject> acceptCallback, OnClickListener<FriendDataObject> declineCallback)
	{
		// The friend is dereferenced before any field is set, so it must not be null. A pending
		// friend gets only the first name as the label. Anyone else gets first and last name
		// joined by a space, so "Ann" and "Lee" give "Ann Lee".
		super(context, friend.isPending() ? friend.getFirstName() : friend.getFirstName() + " " + friend.getLastName(), null, true, friend, callback);
		
		this.context = context;
		this.friend = friend;
		this.acceptCallback = acceptCallback;
		this.declineCallback = declineCallback;
	}
	
	/**
	 * @see com.velvadex.android.activity.components.MmfItemButton#getLayoutId()
	 */
	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemfriendbutton;
	}

	/**
	 * Customizes the view with our extra TextViews
	 */
	@Override
	public void customizeView(View v)
	{
		// The base customisation runs first, so the friend-specific values set below take the
		// final say on the shared views.
		super.customizeView(v);
		
		TextView tvMmfitemButtonFriend = (TextView) v.findViewById(R.id.tvMmfFriendName);
		TextView tvMmfitemButtonLocation = (TextView) v.findViewById(R.id.tvMmfFriendLocation);
				
		// NPE guard
		if(tvMmfitemButtonFriend == null)
		{
			MmfLogger.warn("tvMmfitemButtonFriend should not be null");
		}
		else
		{
			// Chooses the name text in order: the first name for a pending friend, then the full
			// name when one is set, then first plus last when a last name exists, and otherwise
			// the first name alone.
			if (friend.isPending())
			{				
				tvMmfitemButtonFriend.setText(friend.getFirstName());
			}
			else if (friend.getName() != null)
			{
				tvMmfitemButtonFriend.setText(friend.getName());
			}
			else if (friend.getLastName() != null)
			{
				tvMmfitemButtonFriend.setText(friend.getFirstName() + " " + friend.getLastName());
			}
			else
			{			
				tvMmfitemButtonFriend.setText(friend.getFirstName());
			}
			
			tvMmfitemButtonFriend.setVisibility(View.VISIBLE);
			
			// An empty location counts as missing. In that case the location view is removed, and
			// the name view is resized to wrap its width and fill the row's height.
			if (friend.getLocation() != null && friend.getLocation().length() > 0)
			{
				tvMmfitemButtonLocation.setText(friend.getLocation());
				tvMmfitemButtonFriend.setVisibility(View.VISIBLE);
			}
			else
			{
				tvMmfitemButtonLocation.setVisibility(View.GONE);
				tvMmfitemButtonFriend.setLayoutParams(
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			
			// The picture comes from the first available source: a picture URL through the image
			// cache, then a contact image URI, then a Graph API picture for the Facebook id, and
			// finally the default avatar.
			ImageView ivFriendImage = (ImageView) v.findViewById(R.id.ivMmfItemFriendPic);
							
			if (friend.getPictureUrl() != null)
			{
				ImageCache.getInstance(context).loadImage(ivFriendImage, friend.getPictureUrl());
			}
			else if (friend.getContactImage() != null)
			{
				// TODO P1: do this in a background thread!
				try
				{
					ivFriendImage.setImageURI(friend.getContactImage());
				}
				catch (Exception e)
				{
					// Any failure while setting the contact URI falls back to the default avatar
					// rather than leaving the image empty.
					ivFriendImage.setImageResource(com.velvadex.android.R.drawable.avatar_run_male_80);
				}
			}
			else if (friend.getFacebookUserId() != null)
			{
				String pictureUrl = "https://graph.facebook.com/" + friend.getFacebookUserId() + "/picture";
				ImageCache.getInstance(context).loadImage(ivFriendImage, pictureUrl);				
			}
			else
			{
				ivFriendImage.setImageResource(com.velvadex.android.R.drawable.avatar_run_male_80);
			}
		
			Button friendAcceptButton = (Button)v.findViewById(R.id.btnFriendAccept);
			Button friendDeclineButton = (Button)v.findViewById(R.id.btnFriendDecline);
			// An accepted friend has both buttons hidden. Otherwise the accept button is shown,
			// and the decline button is shown only for a pending friend. For a friend who is
			// neither accepted nor pending, the decline button keeps whatever visibility the
			// layout gives it.
			if (!friend.isAccepted())
			{
				friendAcceptButton.setVisibility(View.VISIBLE);
				friendAcceptButton.setOnClickListener(acceptOnClickListener);
				if (friend.isPending())
				{
					friendDeclineButton.setVisibility(View.VISIBLE);
					friendDeclineButton.setOnClickListener(declineOnClickListener);
				}
			}
			else
			{			
				friendAcceptButton.setVisibility(View.GONE);
				friendDeclineButton.setVisibility(View.GONE);
			}		
		}		
	}
	
}
