package com.velvadex.android.event.type;

import com.velvadex.android.activity.login.TourChild;

/**
 * Asks the tour to show the given page, flipping backwards when reverseAnimation is set.
 */
public class TourFlipEvent extends AbstractEvent {

    private final TourChild tourChild;
    private final boolean reverseAnimation;

    public TourFlipEvent(TourChild tourChild, boolean reverseAnimation) {
        this.tourChild = tourChild;
        this.reverseAnimation = reverseAnimation;
    }

    public TourChild getTourChild() {
        return tourChild;
    }

    public boolean isReverseAnimation() {
        return reverseAnimation;
    }

    @Override
    public String getEventName() {
        return "TourFlipEvent";
    }
}
