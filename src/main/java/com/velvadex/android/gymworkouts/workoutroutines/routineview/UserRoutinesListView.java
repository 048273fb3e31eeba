package com.velvadex.android.gymworkouts.workoutroutines.routineview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Older container of the user's routines tab, where the user's routine rows are shown.
 */
public class UserRoutinesListView extends FrameLayout {

    public UserRoutinesListView(Context context) {
        super(context);
    }
}
