/*
 * Lists the apps and sharing targets that can handle a share intent and, for the in-app social
 * targets, asks for a comment and shares a workout through the social manager. Callers set the
 * share intent, workout info, registration and optional auto-share network before the dialog is
 * shown. The list comes from an ActivityChooserModel backed by a history file; the adapter shows
 * at most three targets plus a "see all" footer that lifts the cap. Choosing a target either
 * launches its intent or, when the intent carries a "nativesocialkey" extra, opens a comment
 * dialog whose result is passed to shareWorkout. If an auto-share network is set, resuming skips
 * the list, opens the comment dialog for that network and closes this dialog.
 */
package com.velvadex.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvadex.android.activity.dialog.AbstractInputDialog.InputDialogListener;
import com.velvadex.android.activity.social.ActivityChooserModel;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialManager.SocialActivityRegistration;
import com.velvadex.android.social.SocialManager.SocialShareWorkoutHandler;
import com.velvadex.android.social.SocialNetwork;
import com.torvano.android2.R;

import javax.inject.Inject;

public class ShareDialog extends BaseDialogFragment
{

	/**
	 * Gates calls to View.setActivated, which exists only from API 11.
	 */
	private static final boolean IS_HONEYCOMB = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

	@Inject SocialManager socialManager;
	@Inject AnalyticsManager analytics;
	@Inject LayoutInflater layoutInflater;
	
	
	private Context context;

	private ListView activityList;

	private ActivityChooserModel mDateModel;
	private ActivityChooserViewAdapter mAdapter;

	/**
	 * File name the chooser model uses for its share history.
	 */
	private String mShareHistoryFileName = "share_history.xml";

	private boolean mIsSelectingDefaultActivity;
	
	private WorkoutInfo workoutInfo;
    
    private Intent shareIntent = null;
    
    private SocialNetwork network = null;
    
    private SocialActivityRegistration socialActivityRegistration;
    
	@Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        context = getActivity();
        
        View view = layoutInflater.inflate(R.layout.share_dialog, null);
        activityList = (ListView) view.findViewById(R.id.activityList);
        activityList.setOnItemClickListener(new MyOnItemClickListener());
        
		// The model's targets come from the share intent, so setShareIntent must run before the
		// dialog is created.
		mDateModel = ActivityChooserModel.get(context, mShareHistoryFileName);
		mDateModel.setIntent(shareIntent);
		
		// Set our base adapter.
		mAdapter = new ActivityChooserViewAdapter();
		// Registers mModelDataSetObserver on the model, so model changes refresh the list;
		// onDestroy removes it again.
		mAdapter.setDataModel(mDateModel);
		activityList.setAdapter(mAdapter);
		// With seven targets, getCount is min(7, 3) + 1 = 4 and the row at position 3 is the
		// footer.
		mAdapter.setShowFooterView(true);
		mAdapter.setMaxActivityCount(3);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
        
        builder.setView(view);
        
        return builder.create();

    }
	
	@Override
	public void onResumeSafe()
	{
    	// Auto-share path: the comment dialog is shown from this fragment's manager before this
    	// dialog closes.
    	if (network != null)
    	{
        	showCommentDialog(network);
        	dismiss();
    	}
	}
	
	@Override
	public void onDestroy()
	{
		if (mDateModel != null) {
			mDateModel.unregisterObserver(mModelDataSetObserver);
		}
		super.onDestroy();
	}
	
	@Override
    public String getAnalyticsKey()
    {
            return null;
    }
    
    public void setWorkoutInfo(WorkoutInfo workoutInfo)
    {
    	this.workoutInfo = workoutInfo;
    }
    
    public void setShareIntent(Intent shareIntent) {
    	this.shareIntent = shareIntent;
    }
    
    public void setAutoShare(SocialNetwork network) {
    	this.network = network;
    }
    
    public void setSocialActivityRegistration(SocialActivityRegistration socialActivityRegistration) {
    	this.socialActivityRegistration = socialActivityRegistration;
    }
    

	private class MyOnItemClickListener implements AdapterView.OnItemClickListener 
	{
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) 
		{
			ActivityChooserViewAdapter adapter = (ActivityChooserViewAdapter) adapterView.getAdapter();
			
			int itemViewType = adapter.getItemViewType(position);
			
			switch (itemViewType) 
			{
    			case ActivityChooserViewAdapter.ITEM_VIEW_TYPE_FOOTER:
    				// Hides the footer and removes the cap, so with seven targets the count goes
    				// from 4 to 7.
    				showPopupUnchecked(ActivityChooserViewAdapter.MAX_ACTIVITY_COUNT_UNLIMITED);
    				break;
    				
    			case ActivityChooserViewAdapter.ITEM_VIEW_TYPE_ACTIVITY:
    				if (mIsSelectingDefaultActivity) {
    					// The item at position zero is the default already.
    					if (position > 0) {
    						mAdapter.getDataModel().setDefaultActivity(position);
    					}
    				} else {
    					// Show the chosen activity.
    					Intent launchIntent = mAdapter.getDataModel().chooseActivity(position);
    					// A null intent from the model means nothing is launched and the dialog
    					// stays open.
    					if (launchIntent != null) {
    						handleIntent(launchIntent);
    					}
    				}
    				break;
    
    			default:
    				throw new IllegalArgumentException();
			}
		}

	}
    
	/**
	 * Requires the adapter's model to be set; otherwise it fails with IllegalStateException.
	 */
	private void showPopupUnchecked(int maxActivityCount) {
		if (mAdapter.getDataModel() == null) {
			throw new IllegalStateException("No data model. Did you call #setDataModel?");
		}

		mAdapter.setShowFooterView(false);
		mAdapter.setMaxActivityCount(maxActivityCount);
	}
    
    private class ActivityChooserViewAdapter extends BaseAdapter 
    {
    	public static final int MAX_ACTIVITY_COUNT_UNLIMITED = Integer.MAX_VALUE;
    	/**
    	 * Starting cap, replaced by 3 in onCreateDialogSafe.
    	 */
    	public static final int MAX_ACTIVITY_COUNT_DEFAULT = 4;
    
    	private static final int ITEM_VIEW_TYPE_ACTIVITY = 0;
    	private static final int ITEM_VIEW_TYPE_FOOTER = 1;
    
    	private static final int ITEM_VIEW_TYPE_COUNT = 3;
    
    	private ActivityChooserModel mDataModel;
    
    	private boolean mShowFooterView;
    
    	private boolean mHighlightDefaultActivity;
    
    	private int mMaxActivityCount = MAX_ACTIVITY_COUNT_DEFAULT;
    
    	@Override
    	public int getItemViewType(int position) {
    		// The footer, when shown, is always the last row, so activity rows keep the same index
    		// as in the model.
    		if (mShowFooterView && position == getCount() - 1) {
    			return ITEM_VIEW_TYPE_FOOTER;
    		} else {
    			return ITEM_VIEW_TYPE_ACTIVITY;
    		}
    	}
    
    	@Override
    	public int getViewTypeCount() {
    		return ITEM_VIEW_TYPE_COUNT;
    	}
    
    	@Override
    	public int getCount() {
    		// Needs a data model; the visible count is the smaller of the model's count and the
    		// cap, plus one for the footer.
    		int activityCount = mDataModel.getActivityCount();
    		int count = Math.min(activityCount, mMaxActivityCount);
    		if (mShowFooterView) {
    			count++;
    		}
    		return count;
    	}
    
    	@Override
    	public Object getItem(int position) {
    		final int itemViewType = getItemViewType(position);
    		switch (itemViewType) {
    			case ITEM_VIEW_TYPE_FOOTER:
    				return null;
    			case ITEM_VIEW_TYPE_ACTIVITY:
    				// Row position is passed straight to the model, which holds because the footer
    				// is never placed before activity rows.
    				return mDataModel.getActivity(position);
    			default:
    				throw new IllegalArgumentException();
    		}
    	}
    
    	@Override
    	public long getItemId(int position) {
    		return position;
    	}
    
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		final int itemViewType = getItemViewType(position);
    		switch (itemViewType) {
    			case ITEM_VIEW_TYPE_FOOTER:
    				// The footer is marked with id 1 so that a recycled footer can be reused as
    				// is.
    				if (convertView != null && convertView.getId() == 1) {
    						return convertView;
    				}
    				
    				View footerView = layoutInflater.inflate(R.layout.share_list_item, parent, false);
    				footerView.setId(1);
    			
    				// Set the footer title
    				
    				TextView titleFooterView = (TextView) footerView.findViewById(R.id.title);
    				titleFooterView.setText(context.getString(com.velvadex.android.R.string.abs__activity_chooser_view_see_all));
    			
    				return footerView;
    				
    			case ITEM_VIEW_TYPE_ACTIVITY:
        			// A recycled footer carries id 1, not the row layout id, so it is never reused
        			// as an activity row.
        			if (convertView == null || convertView.getId() != R.id.share_list_item) {
        				convertView = layoutInflater.inflate(R.layout.share_list_item, parent, false);
        			}
        			final PackageManager packageManager = context.getPackageManager();
        		
        			ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
        			TextView titleView = (TextView) convertView.findViewById(R.id.title);
        			ResolveInfo activity = (ResolveInfo) getItem(position);
        			
        			// For this package the ResolveInfo icon and label are used directly as
        			// resource ids; other targets have their icon and label loaded through the
        			// PackageManager.
        			if(activity.activityInfo.packageName.equals("com.android.velvadex.share")) {
    					iconView.setImageResource(activity.icon);
    					titleView.setText(activity.labelRes);
        			} else {
    					iconView.setImageDrawable(activity.loadIcon(packageManager));
    					titleView.setText(activity.loadLabel(packageManager));
        			}
        		
        			if (IS_HONEYCOMB) {
        				// Activated state is set on every bind, true or false, because recycled
        				// rows may still carry the state of an earlier position.
        				if (position == 0 && mHighlightDefaultActivity) {
        					SetActivated.invoke(convertView, true);
        				} else {
        					SetActivated.invoke(convertView, false);
        				}
        			}
        		
        			break;
    				
    			default:
    				throw new IllegalArgumentException();
    		}
    		return convertView;
    	}
    
    	/**
    	 * Sets the maximum number of activities to display.
    	 * By default at most 
    	 * {@link ActivityChooserViewAdapter
    	 *      #MAX_ACTIVITY_COUNT_DEFAULT} activities are
    	 * displayed.
    	 * 
    	 * @param maxActivityCount The maximum activity count.
    	 */
    	public void setMaxActivityCount(int maxActivityCount) {
    		// Only a real change triggers a refresh, which avoids needless list rebuilds.
    		if (mMaxActivityCount != maxActivityCount) {
    			mMaxActivityCount = maxActivityCount;
    			notifyDataSetChanged();
    		}
    	}
    
    	/**
    	 * Sets whether to show the footer view.
    	 * 
    	 * @param showFooterView True to show the footer.
    	 */
    	public void setShowFooterView(boolean showFooterView) {
    		if (mShowFooterView != showFooterView) {
    			mShowFooterView = showFooterView;
    			notifyDataSetChanged();
    		}
    	}
    
    	/**
    	 * Gets the data model backing this adapter.
    	 * 
    	 * @return The adapted data model.
    	 */
    	public ActivityChooserModel getDataModel() {
    		return mDataModel;
    	}
    
    	/**
    	 * Sets the model backing this data adapter.
    	 * 
    	 * @param dataModel The adapted data model.
    	 */
    	public void setDataModel(ActivityChooserModel dataModel) {
    		// Unregistering a model where the observer is not registered throws
    		// IllegalStateException, which is swallowed so the new model can still be attached.
    		final ActivityChooserModel oldDataModel = mAdapter.getDataModel();
    		if (oldDataModel != null) {
    			try
    			{
    				oldDataModel.unregisterObserver(mModelDataSetObserver);
    			}
    			catch(IllegalStateException ise) {
    				// ignored if the observer can no longer be unregistered
    			}
    		}
    		mDataModel = dataModel;
    		if (dataModel != null) {
    			dataModel.registerObserver(mModelDataSetObserver);
    		}
    		notifyDataSetChanged();
    	}
    }

    /**
     * Forwards the model's change and invalidation events to the adapter so the list redraws.
     */
    private DataSetObserver mModelDataSetObserver = new DataSetObserver()
    {
    
    	@Override
    	public void onChanged() {
    		super.onChanged();
    		mAdapter.notifyDataSetChanged();
    	}
    
    	@Override
    	public void onInvalidated() {
    		super.onInvalidated();
    		mAdapter.notifyDataSetInvalidated();
    	}
    };

    /**
     * Keeps the API 11 call in one place; callers check IS_HONEYCOMB before invoking it.
     */
    private static class SetActivated {

    	@SuppressLint("NewApi")
		public static void invoke(View view, boolean activated) {
    		view.setActivated(activated);
    	}
    };
    
    /**
     * A "facebook" key opens the comment dialog at once; "twitter" first requests a publish token
     * through the parent fragment when none is held, and shows the comment dialog only if a token
     * already exists. Any other key does nothing beyond closing. Intents without the key are
     * started as a new task. Every path ends by dismissing this dialog.
     */
    private void handleIntent(Intent intent) {
		String nsk = intent.getStringExtra("nativesocialkey");
		if (nsk != null) {
			if (nsk.equals("facebook")) {
				showCommentDialog(SocialNetwork.FACEBOOK);
			} else if (nsk.equals("twitter")) {
				if (!socialManager.hasPublishToken(SocialNetwork.TWITTER)) {
					socialManager.ensurePublishToken(SocialNetwork.TWITTER, getParentFragment());
				} else {
					showCommentDialog(SocialNetwork.TWITTER);
				}
			}
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		this.dismiss();
    }
    
    /**
     * The comment the user enters is shared to the chosen network together with the stored
     * registration and workout info; analytics are recorded as soon as the share is requested,
     * without waiting for its result.
     */
    private void showCommentDialog(final SocialNetwork socialNetwork) {
		final SocialCommentDialog commentDialog = new SocialCommentDialog();
		commentDialog.setListener(new InputDialogListener<String>() {
			@Override
			public void onResult(String workoutComment)
			{
				socialManager.shareWorkout(socialNetwork, socialActivityRegistration, workoutInfo, workoutComment, 
					new SocialShareWorkoutHandler()
					{
						
						@Override
						public void onSuccess()
						{
							Toast.makeText(context, com.velvadex.android.R.string.shareWorkoutSuccess,
								Toast.LENGTH_SHORT).show();
							
						}
						
						@Override
						public void onFailed()
						{
							MmfLogger.error("ActivityChooseView failed to share");
							Toast.makeText(context, com.velvadex.android.R.string.shareWorkoutFailed,
								Toast.LENGTH_SHORT).show();
							
						}
						
						@Override
						public void onRetry(String workoutComment)
						{
							// One retry is allowed with the new comment; a second retry request is
							// handled as a failure.
							socialManager.shareWorkout(socialNetwork, socialActivityRegistration, workoutInfo, workoutComment, 
								new SocialShareWorkoutHandler()
								{
									@Override
									public void onSuccess()
									{
										Toast.makeText(context, com.velvadex.android.R.string.shareWorkoutSuccess,
											Toast.LENGTH_SHORT).show();
									}
									
									@Override
									public void onFailed()
									{
										MmfLogger.error("ActivityChooseView failed to share");
										Toast.makeText(context, com.velvadex.android.R.string.shareWorkoutFailed,
												Toast.LENGTH_SHORT).show();
									}
									
									@Override
									public void onRetry(String workoutComment)
									{
										onFailed();
									}
								});
						}
					});
				
				analytics.trackSocial(socialNetwork,
					"share_workout_details");
			}
		});

		// Shown through this fragment's manager, so it must run while the fragment is still
		// attached, as it does before dismiss in onResumeSafe.
		FragmentManager myFm = this.getFragmentManager();

		commentDialog.show(myFm, "SocialCommentDialog");
    }

}
