package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.Result;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.TimeZone;

/**
 * Activity for displaying and editing user statistics
 */
public class ProfileStatisticsEdit extends MMFBaseActivity implements View.OnClickListener,
		ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener {

	public static final String ACTIVITY_NAME = "ProfileStatisticsEdit";
	@Override
	public String getAnalyticsKey() {
		return "User_Profile_Stats_Edit";
	}

	private ProfileInfo profileInfo;
	
	private DateTime birthdate = null;
	private char gender;
	private float centimeters;
	
	private TextView tvUser;
	private TextView tvEmail;
	private Button btnDob;
	private Button btnGender;

	private ApiRequest.MMFAPIRequestChain request;
	
	protected static final int DATE_DIALOG_ID = 0;
 	protected static final int GENDER_DIALOG_ID = 1;
 	protected static final int HEIGHT_DIALOG_ID = 2;
 	protected static final int WEIGHT_DIALOG_ID = 3;
 	

 	/**
 	 * Constructor
 	 */
    public ProfileStatisticsEdit() {
    	super(R.layout.profilestatisticsedit, R.string.profile);
    }
    
    /**
     * Start a new ProfileStatisticsEdit activity
     *
     * @param requestCode Caller defined code (see startActivityForResult)
     * @param caller The activity that is starting this
     */
	public static void show(int requestCode, Activity caller) {
		caller.startActivityForResult(new Intent(caller, ProfileStatisticsEdit.class), requestCode);
	}

	@Override
	public void onDestroy() {
        // Cancelling the pending profile load stops onComplete from touching views after the
        // activity is gone.
        if (request != null) {
        	request.cancelRequest();
        	request = null;
        }
        super.onDestroy();
	}
	
	/**
	 * Setup views on this screen
	 * @param savedInstanceState A saved instance to restore the views from
	 */
	@Override
	public void setupViews(Bundle savedInstanceState) {
		// Metric mode reuses the feet field for centimeters, hides the inches field and switches
		// to decimal input so fractional centimeters can be typed.
		if(!UserInfo.isEnglishUnits())
        {
        	setData(R.id.tvWeightText, R.string.kilogram);
        	setData(R.id.tvHeightFeetText, R.string.centimeter);
        	setViewGone(R.id.etStatHeightInches);
        	setViewGone(R.id.tvHeightInchesText);
        	setEditTextAsDecimal(R.id.etStatHeightFeet);
	        EditText feetHeight = (EditText)findViewById(R.id.etStatHeightFeet);
	        if(feetHeight != null)
	        {
		        // With the inches field hidden, the remaining field is the last one, so the
		        // keyboard shows Done.
		        feetHeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
	        }

        }
        
        tvUser = (TextView)findViewById(R.id.tvUser2);
        tvEmail = (TextView)findViewById(R.id.tvEmail2);

        btnDob = (Button)findViewById(R.id.btnStatDob);
        btnDob.setOnClickListener(this);
     
        btnGender = (Button)findViewById(R.id.btnStatGender);
        btnGender.setOnClickListener(this);
        
    	request = NetworkThread.getInstance().execute(this, new MMFAPIProfile.GetProfileInfo(), this, this);
	}
	
	/**
	 * Called when the request has completed
	 * @param request the original request
	 * @param complete the response received
	 */
	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse complete) {
		// Any other response type is ignored and the screen keeps its empty fields.
		if (complete.getData() instanceof ProfileInfo)
		{
			ProfileInfo profileInfo = (ProfileInfo)complete.getData();
			setProfileInfo(profileInfo);
		}
	}
	
	/**
	 * Set all the fields to the profile info data
	 * @param ProfileInfo
	 */
	private void setProfileInfo(ProfileInfo ProfileInfo)
	{
		this.profileInfo = ProfileInfo;

		if (this.profileInfo.getBirthdate() != null)
		{
			this.birthdate = new DateTime(this.profileInfo.getBirthdate());
		}
		else
		{
			this.birthdate = new DateTime();
			// Fallback date used when the profile has no birthdate; createDobDialog uses the same
			// 1977, 1, 1 values.
			this.birthdate.setDate(1977, 1, 1);
		}
		// onComplete can run off the UI thread, so view updates are posted to it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				populatePageData();
			}});
	}

	/**
	 * The request has failed
	 * @param request the original request
	 */
	@Override
	public void onCancelled(ApiRequest.MMFAPIRequestChain request) {
		// A failed or cancelled profile load closes the screen because there is nothing to edit.
		finish();
	}
	
	/**
	 * Set the visibility to gone for the given view
	 * @param vId The ID of the view
	 */
	private void setViewGone(int vId)
	{
    	View v = findViewById(vId);
    	if(v != null)
    	{
    		v.setVisibility(View.GONE);
    	}
	}
	
	/**
	 * Sets the label to the following string
	 * @param tvId The ID of the TextView
	 * @param resId The id of the string to set
	 */
	private void setData(int tvId, int resId)
	{
		TextView tv = (TextView)findViewById(tvId);
		if(tv != null)
		{
			tv.setText(resId);
		}
	}
	
	/**
	 * Sets the label to the given string
	 * @param tvId The ID of the TextView
	 * @param data The string to set
	 */
	private void setData(int tvId, String data)
	{
		TextView tv = (TextView)findViewById(tvId);
		if(tv != null)
		{
			tv.setText(data);
		}
	}
	
	/**
	 * Sets the edit text to the given string
	 * @param etId The id of the edit text
	 * @param data The string to set
	 */
	private void setEditText(int etId, String data)
	{
		EditText et = (EditText)findViewById(etId);
		if(et != null)
		{
			et.setText(data);
		}
	}
	
	/**
	 * Sets the input edit text as integer
	 * @param etId The id of the edit text
	 */
	private void setEditTextAsInteger(int etId)
	{
		EditText et = (EditText)findViewById(etId);
		if(et != null)
		{
			et.setInputType(InputType.TYPE_CLASS_NUMBER); 
		}
	}
	
	/**
	 * Sets the input edit text as decimal
	 * @param etId The id of the edit text
	 */
	private void setEditTextAsDecimal(int etId)
	{
		EditText et = (EditText)findViewById(etId);
		if(et != null)
		{
			et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}
	
	/**
	 * Fill in profile data 
	 */
	private void populatePageData()
	{
		try
		{
			tvUser.setText(profileInfo.getUserName());
			
			tvEmail.setText(profileInfo.getEmail());
			
			// The birthdate is rebuilt here from the profile when one is stored; otherwise the
			// default that setProfileInfo set is kept for this button.
			if (profileInfo.getBirthdate() != null) {
				birthdate = new DateTime(profileInfo.getBirthdate());
			}
			if (btnDob != null) {
				btnDob.setText(birthdate.getLocaleDisplayDate(this));
			}
			
			gender = profileInfo.getSex();
			if (btnGender != null)
			{
				btnGender.setText(Utils.getGenderString(gender));
			}

			// Height
			float inches = profileInfo.getHeight();
			if (inches > 0) {
				if(UserInfo.isEnglishUnits()) {
					// Height arrives in total inches and is split for two fields, e.g. 70 gives
					// feet 70/12 = 5 and inches 70%12 = 10; both casts truncate, so 70.6 still
					// shows 5 and 10.
					setEditText(R.id.etStatHeightFeet, String.format("%d", (int)(inches/12)));
					setEditText(R.id.etStatHeightInches, String.format("%d",(int)(inches%12)));
				}
				else{
					// In metric mode the single "feet" field holds centimeters, and the value is
					// shown with two decimals and a locale grouping separator.
					centimeters = Utils.inchesToCm(inches);
					setEditText(R.id.etStatHeightFeet, String.format("%1$,.2f", centimeters));
				}
			}
			
			// Weight
			float lbs = profileInfo.getWeight();
			// A weight of 1 or less leaves the field empty instead of showing it, so 0 and 1 never
			// appear as a stored weight.
			if (lbs > 1) {
				if(UserInfo.isEnglishUnits()) {
					setEditText(R.id.etStatWeight, String.format("%1$,.2f",lbs));
				}
				else{
					setEditText(R.id.etStatWeight, String.format("%1$,.2f",Utils.lbsToKilos(lbs)));
				}
			}
			
			setProfileImage(profileInfo.getUserId());
			
		}
		catch (Exception ex)
		{
			MmfLogger.error("Failed to populate profile data", ex);
			if (isVisible())
			{
				Utils.getAlertWindow(getString(R.string.error), ex.getMessage(), this).show();
			}
		}
	}

    /**  
     * Called when alert dialog is created and passed an ID
     */
    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dialog;
    	switch (id)
    	{
    		case DATE_DIALOG_ID:
    			dialog = createDobDialog();
    			break;
    			
    		case GENDER_DIALOG_ID:
    			dialog = createGenderDialog();
    			break;
    			
    		default:
    			dialog = new Dialog(this);
    			break;
    	}
    	
    	return dialog;
    }

    /**
     * Create gender dialog window
     * @return the dialog window
     */
    private AlertDialog createGenderDialog()
    {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		try
		{
			final CharSequence[] items = getResources().getStringArray(R.array.genderArray);
			builder.setTitle(getString(R.string.genderSelect));
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    	// Only the first entry of genderArray maps to 'm'; every other index maps to
			    	// 'f', so the order of that array matters.
			    	if (item == 0) {
			    		gender = 'm';
			    	}
			    	else {
			    		gender = 'f';
			    	}
			    	
			    	btnGender.setText(Utils.getGenderString((String)items[item]));
			    	
			    }
			});
		}
		catch (Exception ex)
		{
			MmfLogger.error("Failed to pick gender for profile edit", ex);
			if (isVisible()) {
				Utils.getAlertWindow(getString(R.string.error), ex.getMessage(), this).show();
			}
		}
		return builder.create();    	
    }
    
    /**
     * An on date set listener for the date picker
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
		new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			if (birthdate == null) {
				birthdate = new DateTime();
			}
			birthdate.setDate(year, monthOfYear, dayOfMonth);
			
			// This uses getDisplayDate, while populatePageData uses getLocaleDisplayDate, so the
			// two may format the same date differently.
			btnDob.setText(birthdate.getDisplayDate());
	}};
    
    
    /**
     * Create a DOB picker dialog
     * @return the dialog window
     */
    private DatePickerDialog createDobDialog()
    {  	
    	DatePickerDialog dialog;
    	
    	try
    	{
	
			if (birthdate != null) {
				try {
					dialog = new DatePickerDialog(this, mDateSetListener,
							birthdate.getYear(), birthdate.getMonth(), birthdate.getDay());
					return dialog;
				}
				catch (Exception ex) {
					MmfLogger.error("Error creating DOB picker", ex);
				}
			}
			
    	}
		catch (Exception ex)
		{
			MmfLogger.error("Failed to pick dob for profile edit", ex);
			Utils.getAlertWindow(getString(R.string.error), ex.getMessage(), this).show();
		}    	

    	// Reached when birthdate is null or the picker could not be built from it.
    	dialog = new DatePickerDialog(this, mDateSetListener, 1977, 1, 1);	
    	
    	return dialog;
    }

    /**
     * Asynchronously obtain user's profile image and set it in the view
     */
	private void setProfileImage(long userId)
	{
		// A user id of 0 or less has no avatar, so no image load is started.
		if (userId > 0)
		{
		     try {
		    	 String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(userId, MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL); 
		        ImageView ivUserImage = (ImageView) findViewById(R.id.ivProfileImageEdit);
		        ImageCache.getInstance(this).loadImage(ivUserImage, url);
			} catch (InvalidParameterException e) {
				MmfLogger.error("", e);
			} 
			
		}
	}
	
	/**
	 * Send a save command to update profile settings on the website
	 */
	private void sendSave()
	{
		ProfileInfo stats = new ProfileInfo();
		if (birthdate != null) {
			stats.setBirthdate(birthdate);
		}
		stats.setSex(gender);
		
		float lbs = 0.0f;
		
		EditText etWeight = (EditText)findViewById(R.id.etStatWeight);
		String weightStr = etWeight.getText().toString();
		if (!Utils.isEmpty(weightStr)) {
			try {
				NumberFormat numberFormat = NumberFormat.getInstance();				
				// NumberFormat.getInstance() parses with the device locale, matching the "%1$,.2f"
				// text written earlier, so "1,234.50" in a comma locale parses as 1234.5; a parse
				// failure leaves lbs at 0.
				lbs = numberFormat.parse(weightStr).floatValue();				
			} catch (ParseException e) {
				MmfLogger.error("unable to parse number", e);
			}
			
			// If current units are metric, convert kilograms to pounds
			if(!UserInfo.isEnglishUnits()) {		
				// Values are always sent in pounds, so metric input is converted here, after
				// parsing; an empty field skips this and sends 0.
				lbs = Utils.kilosToLbs(lbs);
			}
		}
		
		stats.setWeight(lbs);
		
		EditText etHeightFeet = (EditText)findViewById(R.id.etStatHeightFeet);
		EditText etHeightInches = (EditText)findViewById(R.id.etStatHeightInches);
		
		// Store height in inches
		float inches;
		if(UserInfo.isEnglishUnits())
		{
			String feetStr = etHeightFeet.getText().toString();
			String inchesStr = etHeightInches.getText().toString();
			// A field that Utils.strToInt cannot read adds nothing of its own; 5 feet and 10
			// inches give 5*12 + 10 = 70 inches.
			inches = Utils.strToInt(feetStr) * 12;
			inches += Utils.strToInt(inchesStr);
		}
		else{
			// In metric mode the centimeter value is read from the field labeled for feet, because
			// setupViews hid the inches field and relabeled this one.
			String cmStr = etHeightFeet.getText().toString();
			float cm = 0.0f;
			try {
				// A parse failure leaves cm at 0, which is then sent as a height of 0 inches.
				cm = NumberFormat.getInstance().parse(cmStr).floatValue();
			} catch (ParseException e1) {
				MmfLogger.error("unable to parse number", e1);
			}

			inches = Utils.cmToInches(cm);
		}
		stats.setHeight(inches);

		// The unit sent describes how the user sees values; the weight and height sent are always
		// in pounds and inches.
		stats.setMeasurementUnit(UserInfo.isEnglishUnits() ? "english" : "metric");

		// Set the Default Tz to the device's timezone.
		stats.setDefaultTz(TimeZone.getDefault().getID());

		// This request is not stored in the request field, so onDestroy does not cancel it.
		NetworkThread.getInstance().execute(this, new MMFAPIProfile.SetProfileSettings(stats), new ApiRequest.OnCompleteListener() {
			@Override
			public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse response) {

				if (response.getData() instanceof Result)
				{
					Result result = (Result)response.getData();
					if (result.isSuccessful())
					{
						// RESULT_OK is set only after the server confirms success; on failure the
						// screen stays open with an error.
						setResult(RESULT_OK);

						// trigger a refresh of user summary since we changed user details
						UserManager userManager = new UserManager();
						// Asks for a forced refresh of the user summary, since the saved stats
						// have changed.
						userManager.getUserSummary(UserInfo.getUserIdAsLong(), true, null);

						finish();
					}
					else
					{
						if (isVisible())
						{
							// The "&#039;" entity is removed from the server error text before it
							// is shown.
							Utils.getAlertWindow(getString(R.string.error), result.getErrorMessage().replace("&#039;", ""), ProfileStatisticsEdit.this).show();	
						}
					}
				}
			}}, null);

	}
	
    /**
     * On menu create
     * @return true
     */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem menuItem;

		menuItem = menu.add(0, OPTIONS_SAVE, 0, R.string.save);
		menuItem.setIcon(R.drawable.ic_action_save).setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS);

		return true;
	}

    /**
     * OnMenuItem selected
     */
	@Override
	public boolean onMenuItemSelected(int featureId, final MenuItem item) {
		final boolean result;
		
		switch(item.getItemId()) {
			case OPTIONS_SAVE: {
				sendSave();
				result = true;
				break;
			}
			default: {
				result = super.onMenuItemSelected(featureId, item);
				break;
			}
		}

		return result;
	}

    /**
     * On click
     */
	@Override
	public void onClick(View v) {
		// Only the birthdate and gender buttons open dialogs; height and weight are edited
		// directly in their fields.
		if (v == btnDob) {
			showDialog(DATE_DIALOG_ID);
		}
		else if (v == btnGender) {
			showDialog(GENDER_DIALOG_ID);
		}
	}

}
