// Stand-in for com.brandongogetap.stickyheaders.exposed.StickyHeader (StickyHeaders by brandongogetap, no longer served by any registry).
package com.brandongogetap.stickyheaders.exposed;

/** Marks an adapter item that stays at the top of the list while its section scrolls. */
public interface StickyHeader {
}
