/*
 * Writes the input method manager, context and adapter into an existing
 * ActivityTypeSearchController. injectMembers resolves each of the three providers once and passes
 * the result to the matching static method, which assigns one field directly.
 * ActivityTypeSearchController_Factory calls these static methods itself after constructing a
 * controller, so both routes fill the same three fields in the same order: input method manager,
 * context, adapter.
 */
package com.velvadex.android.activity.activitytype;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityTypeSearchController_MembersInjector implements MembersInjector<ActivityTypeSearchController> {
    private final Provider<InputMethodManager> inputMethodManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SimpleActivityTypesAdapter> adapterProvider;

    public ActivityTypeSearchController_MembersInjector(
            Provider<InputMethodManager> inputMethodManagerProvider, 
            Provider<Context> contextProvider, 
            Provider<SimpleActivityTypesAdapter> adapterProvider) {
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Returns the interface type, so callers depend only on injectMembers and not on the static
     * per-field setters.
     */
    public static MembersInjector<ActivityTypeSearchController> create(
            Provider<InputMethodManager> inputMethodManagerProvider, 
            Provider<Context> contextProvider, 
            Provider<SimpleActivityTypesAdapter> adapterProvider) {
        return new ActivityTypeSearchController_MembersInjector(inputMethodManagerProvider, contextProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ActivityTypeSearchController instance) {
        // A provider that throws here stops the sequence, leaving earlier fields assigned and
        // later ones as they were.
        injectInputMethodManager(instance, inputMethodManagerProvider.get());
        injectContext(instance, contextProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.velvadex.android.activity.activitytype.ActivityTypeSearchController.inputMethodManager")
    public static void injectInputMethodManager(ActivityTypeSearchController instance, InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }

    @InjectedFieldSignature("com.velvadex.android.activity.activitytype.ActivityTypeSearchController.context")
    public static void injectContext(ActivityTypeSearchController instance, Context context) {
        instance.context = context;
    }

    /**
     * Assigns whatever value is passed, including null, with no check.
     */
    @InjectedFieldSignature("com.velvadex.android.activity.activitytype.ActivityTypeSearchController.adapter")
    public static void injectAdapter(ActivityTypeSearchController instance, SimpleActivityTypesAdapter adapter) {
        instance.adapter = adapter;
    }
}
