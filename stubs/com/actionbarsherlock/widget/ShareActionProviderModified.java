// Stands in for the app's modified ActionBarSherlock ShareActionProvider: the platform share provider, keeping the
// workout and social registration it is given for the share.
package com.actionbarsherlock.widget;

import android.content.Context;
import android.widget.ShareActionProvider;

public class ShareActionProviderModified extends ShareActionProvider {
    private Object socialActivityRegistration;
    private Object workoutInfo;

    public ShareActionProviderModified(Context context) {
        super(context);
    }

    public void setSocialActivityRegistration(Object socialActivityRegistration) {
        this.socialActivityRegistration = socialActivityRegistration;
    }

    public void setWorkoutInfo(Object workoutInfo) {
        this.workoutInfo = workoutInfo;
    }
}
