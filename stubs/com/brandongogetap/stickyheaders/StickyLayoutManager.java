// Stand-in for com.brandongogetap.stickyheaders.StickyLayoutManager (StickyHeaders by brandongogetap, no longer served by any registry).
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayoutManager that knows which items are sticky headers and which header the first visible item falls
 * under. It lays the list out as a plain linear list: the header is not drawn a second time over the top edge.
 */
public class StickyLayoutManager extends LinearLayoutManager {

    private final StickyHeaderHandler headerHandler;
    private boolean elevateHeaders;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        this(context, RecyclerView.VERTICAL, false, headerHandler);
    }

    public StickyLayoutManager(Context context, int orientation, boolean reverseLayout,
            StickyHeaderHandler headerHandler) {
        super(context, orientation, reverseLayout);
        this.headerHandler = headerHandler;
    }

    public void elevateHeaders(boolean elevate) {
        elevateHeaders = elevate;
    }

    public boolean areHeadersElevated() {
        return elevateHeaders;
    }

    /** Adapter positions of the items that are sticky headers. */
    public List<Integer> getStickyHeaderPositions() {
        List<Integer> positions = new ArrayList<>();
        List<?> data = headerHandler.getAdapterData();
        if (data == null) {
            return positions;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof StickyHeader) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** The position of the header that would be stuck to the top now, or -1 when there is none. */
    public int getStuckHeaderPosition() {
        int first = findFirstVisibleItemPosition();
        int stuck = -1;
        for (int position : getStickyHeaderPositions()) {
            if (position <= first) {
                stuck = position;
            } else {
                break;
            }
        }
        return stuck;
    }
}
