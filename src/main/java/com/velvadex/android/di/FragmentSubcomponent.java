/*
 * Declares the injector for ErrorScreenFragment and its factory, which DaggerAppComponent
 * implements and registers under that fragment class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.ErrorScreenFragment;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent
        extends AndroidInjector<ErrorScreenFragment> {

    interface FragmentSubcomponentBuilder
            extends AndroidInjector.Factory<ErrorScreenFragment> {
    }

}
