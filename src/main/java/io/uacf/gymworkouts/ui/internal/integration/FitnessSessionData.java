package io.uacf.gymworkouts.ui.internal.integration;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A logged fitness session as the feed shows it: its name, the names of its exercises and the routine it
 * followed. The app provides the implementation.
 */
public interface FitnessSessionData {
    @Nullable
    String getId();

    @Nullable
    String getName();

    @Nullable
    List<String> getActivities();

    @Nullable
    String getTemplateId();
}
