/*
 * Declares the injector for MainActivity and its factory, which DaggerAppComponent implements and
 * registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent
        extends AndroidInjector<MainActivity> {

    interface MainActivitySubcomponentBuilder
            extends AndroidInjector.Factory<MainActivity> {
    }

}
