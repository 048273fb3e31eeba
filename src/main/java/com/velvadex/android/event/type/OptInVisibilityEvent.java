/*
 * Event carrying an int visibility value under the fixed name "OptInVisibilityEvent"; the field is
 * final and package-visible.
 */
package com.velvadex.android.event.type;

public class OptInVisibilityEvent extends AbstractEvent {

    final int visibility;

    public OptInVisibilityEvent(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public String getEventName() {
        return "OptInVisibilityEvent";
    }

    public int getVisibility() {
        return visibility;
    }

}
