/*
 * Contract for injecting BaseApplication, plus a builder that must receive the Application before
 * build() returns the injector.
 */
package com.velvadex.android.di;

import android.app.Application;

import com.velvadex.android.BaseApplication;

public interface ApplicationInjector {

    void inject(BaseApplication application);

    interface ApplicationInjectorBuilder {
        ApplicationInjectorBuilder application(Application application);

        ApplicationInjector build();
    }
}
