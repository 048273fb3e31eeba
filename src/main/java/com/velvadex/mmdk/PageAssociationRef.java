/*
 * Marks an entity reference whose target is a PageAssociation.
 */
package com.velvadex.mmdk;

public interface PageAssociationRef extends EntityRef<PageAssociation> {
}
