/*
 * Declares the injector for StartFragment and its factory, which DaggerAppComponent implements and
 * registers under that class.
 */
package com.velvadex.android.di;

import com.velvadex.android.view.fragment.StartFragment;

import dagger.android.AndroidInjector;

public interface ReceiverSubcomponent
        extends AndroidInjector<StartFragment> {

    interface ReceiverSubcomponentBuilder
            extends AndroidInjector.Factory<StartFragment> {
    }

}
