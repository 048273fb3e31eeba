/*
 * Declares the injector for StatsFragment and its factory, which DaggerAppComponent implements and
 * registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.StatsFragment;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent
        extends AndroidInjector<StatsFragment> {

    interface SettingsSubcomponentBuilder
            extends AndroidInjector.Factory<StatsFragment> {
    }

}
