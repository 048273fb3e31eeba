/*
 * Builds a list row for a friend who can be added, showing a name, a picture and either an add
 * button or a tick image. The constructor sets the base label and keeps the friend and the add
 * callback. customizeView extends the base customisation with the name, the picture, and a choice
 * between button and tick that depends on the friend's state.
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
 * A MmfItemButton specifically for displaying FriendDataObjects
 */
public class MmfItemButtonFriendAdd extends MmfItemButton<FriendDataObject>
{
	private Context					context;
	
	private FriendDataObject		friend						= null;
	/**
	 * May be null. The click listener below checks for null before each call, so a missing
	 * callback leaves the button inert.
	 */
	private OnClickListener<FriendDataObject>	addButtonListener			= null;
	/**
	 * Created once per row. A click passes this row's friend to whichever addButtonListener is set
	 * at the time of the click.
	 */
	private View.OnClickListener	addOnClickListener			= new View.OnClickListener()
																{
																	@Override
																	public void onClick(View v)
																	{
																		if (addButtonListener != null)
																		{
																			addButtonListener.onClick(v, friend);
																		}
																	}
																};

	public MmfItemButtonFriendAdd(Context context, FriendDataObject friend,
		OnClickListener<FriendDataObject> callback,
		OnClickListener<FriendDataObject> addButtonListener)
	{
		// The label is the first name for a pending friend, and otherwise first and last name
		// joined by a space. The friend must be non-null because it is read before anything is
		// stored.
		super(context, friend.isPending() ? friend.getFirstName() : friend.getFirstName() + " " + friend.getLastName(), null, true, friend, callback);
		
		this.context = context;
		this.friend = friend;
		this.addButtonListener = addButtonListener;
	}
	
	/**
	 * @see com.velvadex.android.activity.components.MmfItemButton#getLayoutId()
	 */
	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemfriendaddbutton;
	}

	/**
	 * Customizes the view with our extra TextViews
	 */
	@Override
	public void customizeView(View v)
	{
		super.customizeView(v);
		
		TextView tvMmfitemButtonFriend = (TextView) v.findViewById(R.id.tvMmfFriendName);
		// Both the button and the tick are looked up before the null check, but they are only used
		// inside the branch where the name view exists.
		Button friendAddButton = (Button)v.findViewById(R.id.btnFriendAddButton);
		ImageView checkedImageView = (ImageView) v.findViewById(R.id.ivMmfAddItemChecked);
				
		// NPE guard
		if(tvMmfitemButtonFriend == null)
		{
			MmfLogger.warn("tvMmfitemButtonFriend should not be null");
		}
		else
		{
			// A null last name is left out, so a friend with no full name and no last name
			// shows only the first name.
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
				tvMmfitemButtonFriend.setText(friend.getLastName() == null ? friend.getFirstName() : friend.getFirstName() + " " + friend.getLastName());
			}
			
			tvMmfitemButtonFriend.setVisibility(View.VISIBLE);
			
			// The picture source is picked in order: the stored picture URL, then the contact
			// image URI, then the Facebook id, then the default avatar.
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
					// If setting the contact URI throws, the row falls back to the default avatar.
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
			
			// Only the PENDINGACCEPT state shows the tick and hides the add button. Every other
			// state shows the button and attaches the listener again each time the view is
			// customised.
			if (friend.getFriendState() == FriendDataObject.FriendState.PENDINGACCEPT)		
			{				
				checkedImageView.setVisibility(View.VISIBLE);
				friendAddButton.setVisibility(View.GONE);
			}
			else
			{
				checkedImageView.setVisibility(View.GONE);
				friendAddButton.setVisibility(View.VISIBLE);
				friendAddButton.setOnClickListener(addOnClickListener);
			}
		}		
	}
	
}
