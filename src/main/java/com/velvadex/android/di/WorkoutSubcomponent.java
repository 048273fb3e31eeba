/*
 * Declares the injector for WkoSummaryFragment and its factory, which DaggerAppComponent
 * implements as WorkoutSubcomponentFactory and registers.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.WkoSummaryFragment;

import dagger.android.AndroidInjector;

public interface WorkoutSubcomponent
        extends AndroidInjector<WkoSummaryFragment> {

    interface WorkoutSubcomponentBuilder
            extends AndroidInjector.Factory<WkoSummaryFragment> {
    }

}
