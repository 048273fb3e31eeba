/*
 * Declares the injector for ConfirmationFragment and its factory, which DaggerAppComponent
 * implements and registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.ConfirmationFragment;

import dagger.android.AndroidInjector;

public interface MapSubcomponent
        extends AndroidInjector<ConfirmationFragment> {

    interface MapSubcomponentBuilder
            extends AndroidInjector.Factory<ConfirmationFragment> {
    }

}
