/*
 * Pairs a numeric rating with a string resource that describes it, and holds static helpers that
 * derive a sponsor and a hashtag from an activity's legacy id. getRatingString prefers an explicit
 * rating's description. It falls back to the default run rating text only for the activity with
 * the sponsored legacy id.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.R;

/**
 * Ratings for a workout.
 *
 */
public class WorkoutRating
{
    // activities with this legacy id are sponsored by Brooks
    public static final int OUTSIDE_LEGACY_ID = 16;
    /**
     * getHashtag returns this only for activities whose sponsor resolves to the first enum
     * constant.
     */
    private static final String RUN_HAPPY_HASHTAG = "#runhappy";

    public enum Sponsor
    {
        BROOKS,
        BELVITA,
    }

    private int rating;
    private int stringResId;

    public WorkoutRating(int rating, int stringResId) {
        this.rating = rating;
        this.stringResId = stringResId;
    }

    /**
     * The text is resolved at call time from the given context's resources, so it follows that
     * context's locale.
     */
    public String getDescription( Context context)
    {
        return context.getResources().getString( stringResId);

    }

    public int getRating()
    {
        return rating;
    }

    public static boolean isBrooksSponsored( WorkoutActivity workoutActivity)
    {
        return getSponsor( workoutActivity) == Sponsor.BROOKS;
    }
    /**
     * Only legacy id 16 maps to a sponsor. For example, a legacyId of 16L equals Long.valueOf(16)
     * and yields the first enum constant. Any other id, a null legacy id or a null activity gives
     * null.
     */
    public static Sponsor getSponsor( WorkoutActivity workoutActivity)
    {
        Sponsor answer = null;
        if (workoutActivity != null && workoutActivity.getLegacyId() != null && workoutActivity.getLegacyId().equals( Long.valueOf( OUTSIDE_LEGACY_ID)))
            answer = Sponsor.BROOKS;
        return answer;
    }

    public static String getHashtag( WorkoutActivity workoutActivity)
    {
        if (isBrooksSponsored( workoutActivity))
            return RUN_HAPPY_HASHTAG;
        return null;
    }

    /**
     * Returns null when the activity is null, or when there is no rating and the activity is not
     * the sponsored one. A given rating always wins over the default text.
     */
    public static String getRatingString(Context context, WorkoutActivity workoutActivity, WorkoutRating workoutRating)
    {
        String workoutRatingString = null;
        if (workoutActivity != null)
        {
            if (workoutRating != null)
            {
                workoutRatingString = workoutRating.getDescription(context);
            }
            else if (WorkoutRating.isBrooksSponsored(workoutActivity))
            {
                workoutRatingString = context.getResources().getString(R.string.defaultRunRatingText);
            }
        }

        return workoutRatingString;
    }


}
