/*
 * Declares the injector for HeartRateFragment and its factory, which DaggerAppComponent implements
 * and registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.HeartRateFragment;

import dagger.android.AndroidInjector;

public interface ServiceSubcomponent
        extends AndroidInjector<HeartRateFragment> {

    interface ServiceSubcomponentBuilder
            extends AndroidInjector.Factory<HeartRateFragment> {
    }

}
