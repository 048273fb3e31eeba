package com.velvadex.mmdk;

/**
 * A page (a brand, a club) users can follow.
 */
public interface Page extends Entity<EntityRef<Page>> {
}
