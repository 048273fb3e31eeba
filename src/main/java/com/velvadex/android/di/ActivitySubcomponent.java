/*
 * Declares the injector for ActivityPickerFragment and its factory, which DaggerAppComponent
 * implements and registers under that fragment class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.ActivityPickerFragment;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent
        extends AndroidInjector<ActivityPickerFragment> {

    interface ActivitySubcomponentBuilder
            extends AndroidInjector.Factory<ActivityPickerFragment> {
    }

}
