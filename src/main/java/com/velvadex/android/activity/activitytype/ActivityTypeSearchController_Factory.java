/*
 * Builds ActivityTypeSearchController objects for Dagger. get() constructs one through the
 * no-argument constructor, then sets its input method manager, context and adapter fields through
 * the static methods of ActivityTypeSearchController_MembersInjector. The three providers are kept
 * for the factory's lifetime and queried on every get() call.
 */
package com.velvadex.android.activity.activitytype;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTypeSearchController_Factory implements Factory<ActivityTypeSearchController> {
    private final Provider<InputMethodManager> inputMethodManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SimpleActivityTypesAdapter> adapterProvider;

    public ActivityTypeSearchController_Factory(
            Provider<InputMethodManager> inputMethodManagerProvider, 
            Provider<Context> contextProvider, 
            Provider<SimpleActivityTypesAdapter> adapterProvider) {
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public ActivityTypeSearchController get() {
        // The fields are assigned only after the constructor returns, so the controller's
        // constructor sees all three as unset.
        ActivityTypeSearchController instance = newInstance();
        ActivityTypeSearchController_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
        ActivityTypeSearchController_MembersInjector.injectContext(instance, contextProvider.get());
        ActivityTypeSearchController_MembersInjector.injectAdapter(instance, adapterProvider.get());
        // If any provider throws, the partly filled instance is dropped rather than returned.
        return instance;
    }

    public static ActivityTypeSearchController_Factory create(
            Provider<InputMethodManager> inputMethodManagerProvider, 
            Provider<Context> contextProvider, 
            Provider<SimpleActivityTypesAdapter> adapterProvider) {
        return new ActivityTypeSearchController_Factory(inputMethodManagerProvider, contextProvider, adapterProvider);
    }

    /**
     * Separate from get() so callers can obtain a bare controller with none of its fields
     * injected.
     */
    public static ActivityTypeSearchController newInstance() {
        return new ActivityTypeSearchController();
    }
}
