/*
 * Declares the injector for SplashFragment and its factory, which DaggerAppComponent implements
 * and registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.SplashFragment;

import dagger.android.AndroidInjector;

public interface TabSubcomponent
        extends AndroidInjector<SplashFragment> {

    interface TabSubcomponentBuilder
            extends AndroidInjector.Factory<SplashFragment> {
    }

}
