package com.ua.zenvenix.page;

/**
 * Reads pages (brands, clubs) and their followers; the app only has it provided.
 */
public interface PageManager {
}
