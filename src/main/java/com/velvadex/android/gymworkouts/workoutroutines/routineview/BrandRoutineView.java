package com.velvadex.android.gymworkouts.workoutroutines.routineview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Older container of the brand routines tab, where the brand routine rows are shown.
 */
public class BrandRoutineView extends FrameLayout {

    public BrandRoutineView(Context context) {
        super(context);
    }
}
