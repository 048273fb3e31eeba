package com.ua.zenvenix.page.association;

/**
 * Reads the associations between pages; the app only has it provided.
 */
public interface PageAssociationManager {
}
