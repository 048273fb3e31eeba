package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.ImageCache;

import javax.inject.Inject;

/**
 * Older pager of the cards of one brand routine collection: holds the image cache the card images
 * load through and the format of the routine durations.
 */
public class BrandRoutineCardPagerAdapter {

    @Inject ImageCache imageCache;
    @Inject DurationFormat durationFormat;

    @Inject
    public BrandRoutineCardPagerAdapter() {
    }
}
