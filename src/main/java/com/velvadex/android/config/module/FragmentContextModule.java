package com.velvadex.android.config.module;

import android.content.Context;

import com.velvadex.core.di.scope.ForFragment;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * The screen's activity, for the controllers that ask for their fragment's context.
 */
@Module
@InstallIn(ActivityComponent.class)
public class FragmentContextModule {

    @Provides
    @ForFragment
    public static Context provideFragmentContext(@ActivityContext Context context) {
        return context;
    }
}
