/*
 * Controls a row of five image buttons that lets the user pick one rating for a sponsored workout.
 * setWorkoutActivity must run first: it clears the previous choice, shows the row and attaches
 * click handlers only when the activity passes the sponsor check, and then calls updateView.
 * updateView hides the row outside English locales, fires the shown event once, and refreshes the
 * rating text and button highlights. Each button click toggles the selection, fires a first-click
 * event once and reports the rating value to the listener. The two analytics flags belong to the
 * controller and are never reset.
 */
package com.velvadex.android.activity.record;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutRating;
import com.torvano.android2.R;

import java.util.Locale;

public class WorkoutRatingController
{
	public interface WorkoutRatingListener
	{
		public void onFirstRatingClick();
		public void onRatingShownEvent();
		public void onSponsoredActivityRatingChanged(String sponsor, int rating);
	}
	
    /**
     * These flags are set only to true and never cleared, even by setWorkoutActivity, so each
     * analytics callback fires at most once per controller instance.
     */
    private boolean analyticEventShown = false;
    private boolean analyticEventChosen = false;
    
    private Context appContext;
    
    private WorkoutRatingListener listener;

    private View container;
    private TextView ratingText;
    
    private ImageButton selectedButton;
    
    private ImageButton ratingButton1;
    private ImageButton ratingButton2;
    private ImageButton ratingButton3;
    private ImageButton ratingButton4;
    private ImageButton ratingButton5;
    
    private WorkoutActivity workoutActivity;
    private WorkoutRating selectedWorkoutRating;
    private String sponsor;
    
    public WorkoutRatingController(Context appContext, View container, WorkoutRatingListener listener)
    {
        // Only the application context is kept; it is used solely to build the rating string.
        this.appContext = appContext.getApplicationContext();
    	this.listener = listener;
        
        this.container = container;
        this.ratingText = (TextView)container.findViewById(R.id.ratingText);
        
        this.ratingButton1 = (ImageButton)container.findViewById(R.id.ratingButton1);
        this.ratingButton2 = (ImageButton)container.findViewById(R.id.ratingButton2);
        this.ratingButton3 = (ImageButton)container.findViewById(R.id.ratingButton3);
        this.ratingButton4 = (ImageButton)container.findViewById(R.id.ratingButton4);
        this.ratingButton5 = (ImageButton)container.findViewById(R.id.ratingButton5);
    }
    
    /**
     * Resets the sponsor, chosen rating and selected button on every call.
     */
    public void setWorkoutActivity(WorkoutActivity workoutActivity)
    {
        // The rating state is reset before the null check, so even a null activity clears the
        // previous selection.
        this.workoutActivity = workoutActivity;
        this.sponsor = null;
        this.selectedWorkoutRating = null;
        this.selectedButton = null;
        
        if(this.workoutActivity == null)
        {
            MmfLogger.error("could not init sponsored hashtag view, model.workoutActivity is null");
            this.container.setVisibility(View.GONE);
        }
        else
        {
		    // sponsor becomes non-null only in this branch, and that gates the shown event in
		    // updateView.
		    if (WorkoutRating.isBrooksSponsored(workoutActivity))
		    {
		    	sponsor = "Brooks";
		    	container.setVisibility(View.VISIBLE);
		    	
		        this.ratingButton1.setImageResource(com.velvadex.android.R.drawable.badge_happy);
		        this.ratingButton2.setImageResource(com.velvadex.android.R.drawable.badge_goals);
		        this.ratingButton3.setImageResource(com.velvadex.android.R.drawable.badge_kick);
		        this.ratingButton4.setImageResource(com.velvadex.android.R.drawable.badge_trail);
		        this.ratingButton5.setImageResource(com.velvadex.android.R.drawable.badge_strong);

		    	WorkoutRating r1 = new WorkoutRating(1, com.velvadex.android.R.string.runRatingHappy);
		    	WorkoutRating r2 = new WorkoutRating(2, com.velvadex.android.R.string.runRatingStrong);
		    	WorkoutRating r3 = new WorkoutRating(3, com.velvadex.android.R.string.runRatingEasy);
		    	WorkoutRating r4 = new WorkoutRating(4, com.velvadex.android.R.string.runRatingKicked);
		    	WorkoutRating r5 = new WorkoutRating(5, com.velvadex.android.R.string.runRatingGoals);
		    	
		        // Buttons one to five report rating values 1, 5, 4, 3 and 2, so the number sent to
		        // the listener follows this pairing and not the button's position.
		        this.ratingButton1.setOnClickListener(new WorkoutRatingClickListener(r1));
		        this.ratingButton2.setOnClickListener(new WorkoutRatingClickListener(r5));
		        this.ratingButton3.setOnClickListener(new WorkoutRatingClickListener(r4));
		        this.ratingButton4.setOnClickListener(new WorkoutRatingClickListener(r3));
		        this.ratingButton5.setOnClickListener(new WorkoutRatingClickListener(r2));
		    }
		    else
		    {
			    this.container.setVisibility(View.GONE);
	            this.selectedWorkoutRating = null;
		    }
		    
		    // This runs for sponsored and unsponsored activities alike. For an unsponsored one,
		    // sponsor is null, so no shown event fires, but the text and highlights are still
		    // refreshed.
		    updateView();
        }
    }

	private void updateView()
	{
	    // The language check runs after setWorkoutActivity may have made the container visible. A
	    // default locale other than English hides it again and skips the shown event.
	    if (!Locale.getDefault().getLanguage().equals("en"))
	    {
	        container.setVisibility(View.GONE);
	    }
	    else
	    {
    	    if (!this.analyticEventShown && this.sponsor != null)
    	    {
    	        this.analyticEventShown = true;
                if(this.listener != null)
                {
                    this.listener.onRatingShownEvent();
                }
    	    }
    	    
    		// selectedWorkoutRating may be null here, either after a reset or after the chosen
    		// button is tapped again.
    		this.ratingText.setText(WorkoutRating.getRatingString(appContext, workoutActivity, selectedWorkoutRating));
    
    		// Identity comparison highlights at most one button. When selectedButton is null, none
    		// is highlighted.
    		this.ratingButton1.setSelected(this.ratingButton1 == selectedButton);
    		this.ratingButton2.setSelected(this.ratingButton2 == selectedButton);
    		this.ratingButton3.setSelected(this.ratingButton3 == selectedButton);
    		this.ratingButton4.setSelected(this.ratingButton4 == selectedButton);
    		this.ratingButton5.setSelected(this.ratingButton5 == selectedButton);
	    }
	}

	/**
	 * Each instance is bound to one fixed rating and is attached to one button.
	 */
	private class WorkoutRatingClickListener implements View.OnClickListener
	{
		private WorkoutRating workoutRating;
		
		private WorkoutRatingClickListener(WorkoutRating workoutRating)
		{	
			this.workoutRating = workoutRating;
		}

		@Override
		public void onClick(View view)
		{
			// update selected workout rating and button
	        if (view == selectedButton)
            {
                selectedWorkoutRating = null;
                selectedButton = null;
            }
            else
            {
                selectedWorkoutRating = workoutRating;
                selectedButton = (ImageButton)view;
            }

	        // The first-click event fires before the view refresh and before the rating callback,
	        // and only on the first click ever.
	        if (!analyticEventChosen)
	        {
	            analyticEventChosen = true;
	            if(listener != null)
	            {
	                listener.onFirstRatingClick();
	            }
	        }

			updateView();
			
            if(listener != null)
            {
            	// Zero reports a cleared choice. For example, tapping button two sends 5, and
            	// tapping it again sends 0.
            	int rating = 0;
            	if(selectedWorkoutRating != null)
            	{
            		rating = selectedWorkoutRating.getRating();
            	}
            	
            	listener.onSponsoredActivityRatingChanged(sponsor, rating);
            }
		}
	}

}
