/*
 * Builds a list row for a friend who can be invited, showing a name, a picture and either an
 * invite button or a tick image. The constructor sets the base label and stores the friend and the
 * invite callback. customizeView runs the base customisation and then fills in the name and
 * picture. It shows the tick once the friend's state is INVITED, and otherwise shows the invite
 * button.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.torvano.android2.R;

/**
 * A MmfItemButton specifically for displaying Invitable FriendDataObjects
 */
public class MmfItemButtonFriendInvite extends MmfItemButton<FriendDataObject>
{
	private Context					context;
	
	private FriendDataObject		friend						= null;
	/**
	 * A null value is allowed. The click listener checks it each time and does nothing when it is
	 * absent.
	 */
	private OnClickListener<FriendDataObject>	inviteButtonListener			= null;
	/**
	 * Built once per row. Each click hands this row's friend to the current inviteButtonListener.
	 */
	private View.OnClickListener	inviteOnClickListener			= new View.OnClickListener()
																{
																	@Override
																	public void onClick(View v)
																	{
																		if (inviteButtonListener != null)
																		{
																			inviteButtonListener.onClick(v, friend);
																		}
																	}
																};

	public MmfItemButtonFriendInvite(Context context, FriendDataObject friend,
		OnClickListener<FriendDataObject> callback,
		OnClickListener<FriendDataObject> inviteButtonListener)
	{
		// A pending friend is labelled with the first name only. Anyone else is labelled "first
		// last", so "Max" and "Roe" give "Max Roe". The friend is read at once, so it must not be
		// null.
		super(context, friend.isPending() ? friend.getFirstName() : friend.getFirstName() + " " + friend.getLastName(), null, true, friend, callback);
		
		this.context = context;
		this.friend = friend;
		this.inviteButtonListener = inviteButtonListener;
	}
	
	/**
	 * @see com.velvadex.android.activity.components.MmfItemButton#getLayoutId()
	 */
	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemfriendinvitebutton;
	}

	/**
	 * Customizes the view with our extra TextViews
	 */
	@Override
	public void customizeView(View v)
	{
		// The base customisation runs first, so the name and picture set here override it.
		super.customizeView(v);
		
		TextView tvMmfitemButtonFriend = (TextView) v.findViewById(R.id.tvMmfFriendName);
				
		// NPE guard
		if(tvMmfitemButtonFriend == null)
		{
			MmfLogger.warn("tvMmfitemButtonFriend should not be null");
		}
		else
		{
			// The name falls back from the first name (for a pending friend) to the full name when
			// one is set, and then to first and last joined by a space.
			if (friend.isPending())
			{				
				tvMmfitemButtonFriend.setText(friend.getFirstName());
			}
			else if (friend.getName() != null)
			{
				tvMmfitemButtonFriend.setText(friend.getName());
			}
			else
			{			
				tvMmfitemButtonFriend.setText(friend.getFirstName() + " " + friend.getLastName());
			}					
				
			tvMmfitemButtonFriend.setVisibility(View.VISIBLE);
							
			ImageView ivFriendImage = (ImageView) v.findViewById(R.id.ivMmfItemFriendPic);
							
			// The picture is tried in order: the picture URL through the cache, the contact URI,
			// the Facebook id, and then the default avatar.
			if (friend.getPictureUrl() != null)
			{
				ImageCache.getInstance(context).loadImage(ivFriendImage, friend.getPictureUrl());
			}
			else if (friend.getContactImage() != null)
			{
				try
				{
					ivFriendImage.setImageURI(friend.getContactImage());
				}
				catch (Exception e)
				{
					// An exception from the contact URI falls back to the default avatar.
					ivFriendImage.setImageResource(com.velvadex.android.R.drawable.avatar_run_male_80);
				}
			}
			else if (friend.getFacebookUserId() != null)
			{
				String pictureUrl = "http://graph.facebook.com/" + friend.getFacebookUserId() + "/picture";
				ImageCache.getInstance(context).loadImage(ivFriendImage, pictureUrl);				
				
			}
			else
			{
				ivFriendImage.setImageResource(com.velvadex.android.R.drawable.avatar_run_male_80);
			}
		
			Button friendInviteButton = (Button)v.findViewById(R.id.btnFriendInviteButton);
			ImageView checkedImageView = (ImageView) v.findViewById(R.id.ivMmfItemChecked);
			
			// Only the INVITED state shows the tick and removes the invite button. Every other
			// state shows the button and attaches the invite listener.
			if (friend.getFriendState() == FriendDataObject.FriendState.INVITED)
			{
				checkedImageView.setVisibility(View.VISIBLE);
				friendInviteButton.setVisibility(View.GONE);
			}
			else
			{
				checkedImageView.setVisibility(View.GONE);
				friendInviteButton.setVisibility(View.VISIBLE);
				friendInviteButton.setOnClickListener(inviteOnClickListener);
			}			
		}		
	}
}
