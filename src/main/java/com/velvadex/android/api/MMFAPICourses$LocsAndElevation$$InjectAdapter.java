/*
 * Dagger binding that supplies LocsAndElevation instances through its empty constructor, one new
 * instance per get.
 */
package com.velvadex.android.api;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MMFAPICourses$LocsAndElevation$$InjectAdapter extends Binding<MMFAPICourses.LocsAndElevation>
        implements Provider<MMFAPICourses.LocsAndElevation>
{

    public MMFAPICourses$LocsAndElevation$$InjectAdapter()
    {
        // The false argument declares the binding not a singleton.
        super("com.velvadex.android.api.MMFAPICourses$LocsAndElevation", "members/com.velvadex.android.api.MMFAPICourses$LocsAndElevation", false, MMFAPICourses.LocsAndElevation.class);
    }

    @Override
    public MMFAPICourses.LocsAndElevation get()
    {
        // The course id stays 0 until setCourseId is called.
        MMFAPICourses.LocsAndElevation result = new MMFAPICourses.LocsAndElevation();
        return result;
    }
}
