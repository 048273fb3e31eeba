/*
 * Declares a manager type for page associations with no operations.
 */
package com.velvadex.mmdk;

public interface PageAssociationManager {
}
