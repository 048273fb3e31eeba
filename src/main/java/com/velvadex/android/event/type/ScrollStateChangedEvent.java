package com.velvadex.android.event.type;

/**
 * Whether the list on the page at the given position can scroll, so the toolbar may hide with it.
 */
public class ScrollStateChangedEvent extends AbstractEvent {

    private final boolean scrollable;
    private final int position;

    public ScrollStateChangedEvent(boolean scrollable, int position) {
        this.scrollable = scrollable;
        this.position = position;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String getEventName() {
        return "ScrollStateChangedEvent";
    }
}
