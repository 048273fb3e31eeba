/*
 * Shows the signed-in user's profile details and avatar, and reloads them after an edit.
 * setupViews starts a GetProfileInfo request with the activity acting as both its complete and
 * cancel listener. onComplete keeps the returned ProfileInfo and fills the views. A cancelled
 * request closes the screen. The edit menu item opens ProfileStatisticsEdit, and a RESULT_OK from
 * it starts the request again. The current request is held so onDestroy can cancel it.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.thread.NetworkThread;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

public class ProfileStatistics extends MMFActivityWithAds implements ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener
{
	private static final int REQUEST_STATS = 1;
	/**
	 * Item id for the edit action, matched in onMenuItemSelected.
	 */
	private static final int MENU_EDIT = -100663289;
	
	public static void show(int requestCode, Activity caller)
	{
		Intent myIntent = new Intent(caller, ProfileStatistics.class);
		caller.startActivityForResult(myIntent, requestCode);
	}
	
	private ProfileInfo profileInfo;
	private ApiRequest.MMFAPIRequestChain request = null;
	
	public ProfileStatistics()
	{
		super(R.layout.profilestatistics, R.string.profile);
	}
	
	@Override
	public String getAnalyticsKey()
	{
		return "User_Profile_Stats";
	}

	@Override
	public void onDestroy()
	{
		if (request != null)
		{
			request.cancelRequest();
			request = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState)
	{
		setBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.PROFILE));
		
		TextView tvEditURLText = (TextView) findViewById(R.id.tvEditURLText);
		tvEditURLText.setText(getString(R.string.statisticsInstructions, Branding.txtSiteName));
		
		request = NetworkThread.getInstance().execute(this, new MMFAPIProfile.GetProfileInfo(), this, this);
	}

	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {
		// Data of another type leaves profileInfo as before. On the first load it stays null, so
		// populatePageData throws at its first getter, and its catch logs the error and alerts.
		if (complete.getData() instanceof ProfileInfo) {
			profileInfo = (ProfileInfo)complete.getData();
		}
		
		populatePageData();
	}
	
	@Override
	public void onCancelled(ApiRequest.MMFAPIRequestChain chain) {
		// A cancelled profile load closes the screen instead of showing empty fields.
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(0, MENU_EDIT, 0, R.string.edit).setIcon(R.drawable.ic_action_edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		boolean retVal = true;
		
		switch(item.getItemId())
		{
			case MENU_EDIT:
			{
				ProfileStatisticsEdit.show(REQUEST_STATS, this);
				break;
			}		
			default:
			{
				// Items other than edit go to the base class, which decides the return value.
				retVal = super.onMenuItemSelected(featureId, item);
				break;
			}
		}
		
		return retVal;
	}
	
	private void populatePageData()
	{
		try
		{
			//TextViews
			TextView tvUsername = (TextView)findViewById(R.id.tvUsernameText);
			tvUsername.setText(profileInfo.getUserName());
			
			TextView tvUser = (TextView)findViewById(R.id.tvUser);
			tvUser.setText(profileInfo.getUserName());
			
			TextView tvEmail = (TextView)findViewById(R.id.tvEmail);
			tvEmail.setText(profileInfo.getEmail());
			
			TextView tvBirthdate = (TextView)findViewById(R.id.tvDobText);
			String birthdate = profileInfo.getBirthdateString();
			// An empty birthdate leaves whatever text the layout already holds.
			if (!Utils.isEmpty(birthdate))
			{
				tvBirthdate.setText(birthdate);
			}
			
			TextView tvHeight = (TextView)findViewById(R.id.tvHeightText);
			tvHeight.setText(Utils.getHeightStringValue(profileInfo.getHeight()));
			
			TextView tvWeight = (TextView)findViewById(R.id.tvWeightText);
			tvWeight.setText(Utils.getWeightStringValue(profileInfo.getWeight()));
			
			//Sex
			TextView tvSex = (TextView)findViewById(R.id.tvGenderText);
			tvSex.setText(Utils.getGenderString(profileInfo.getSexString()));
			
			setProfileImage(profileInfo.getUserId());
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to populate profile data", e);
			
			// The error alert is shown only while the screen is visible; otherwise the failure is
			// only logged.
			if (isVisible())
			{
				Utils.getAlertWindow(getString(R.string.error), e.getMessage(), this).show();
			}
		}
	}
	
	private void setProfileImage(long userId)
	{
		// Get the user's image from MMF (if there is one)
        if (userId > 0)
        {
        	try
        	{
        		String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(userId, MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
	        	ImageView ivUserImage = (ImageView)findViewById(R.id.ivProfileImage);
	        	ImageCache.getInstance(this).loadImage(ivUserImage, url);
	        }
        	catch (InvalidParameterException e)
        	{
        		// A rejected avatar URL is logged, and the page keeps its default image.
        		MmfLogger.error("", e);
			}
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only a false result from checkActivityResult lets the request code be handled here.
		if (!checkActivityResult(resultCode, data))
		{
			switch (requestCode)
			{
				case REQUEST_STATS:
				{
					// Only a saved edit triggers a reload, and the new chain replaces the held
					// request so onDestroy cancels the newest one.
					if (resultCode == RESULT_OK)
					{
						request = NetworkThread.getInstance().execute(this, new MMFAPIProfile.GetProfileInfo(), this, this);
					}
					break;
				}
			}
		}
	}
}
