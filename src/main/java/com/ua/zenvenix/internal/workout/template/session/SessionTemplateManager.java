package com.ua.zenvenix.internal.workout.template.session;

/**
 * Manager of session templates. The provider keeps a slot for it and a disk cache of templates;
 * nothing in the app calls its operations.
 */
public interface SessionTemplateManager {
}
