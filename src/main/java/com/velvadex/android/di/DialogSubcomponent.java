/*
 * Declares the injector for RecordFragment and its factory, which DaggerAppComponent implements
 * and registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.RecordFragment;

import dagger.android.AndroidInjector;

public interface DialogSubcomponent
        extends AndroidInjector<RecordFragment> {

    interface DialogSubcomponentBuilder
            extends AndroidInjector.Factory<RecordFragment> {
    }

}
