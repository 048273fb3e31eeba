/*
 * Declares the injector for StatsTwoFragment and its factory, which DaggerAppComponent implements
 * and registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.StatsTwoFragment;

import dagger.android.AndroidInjector;

public interface ListSubcomponent
        extends AndroidInjector<StatsTwoFragment> {

    interface ListSubcomponentBuilder
            extends AndroidInjector.Factory<StatsTwoFragment> {
    }

}
