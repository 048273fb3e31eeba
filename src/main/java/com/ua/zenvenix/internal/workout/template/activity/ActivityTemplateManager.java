package com.ua.zenvenix.internal.workout.template.activity;

/**
 * Manager of activity templates. The provider keeps a slot for it; nothing in the app calls its
 * operations.
 */
public interface ActivityTemplateManager {
}
