/*
 * Declares an entity that links one page to another.
 */
package com.velvadex.mmdk;

public interface PageAssociation extends Entity {
    EntityRef<Page> getFromPage();
    EntityRef<Page> getToPage();
}
