// Stand-in for com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler (StickyHeaders by brandongogetap, no longer served by any registry).
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

/** Gives the layout manager the adapter's items, in adapter order, so it can find the headers. */
public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
