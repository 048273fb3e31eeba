package com.velvadex.android.config

import android.app.Activity
import com.velvadex.android.commands.deeplink.BranchManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Gives HostActivity the singletons it reads before its own fields are injected, which happens only
 * inside its (late) super.onCreate.
 */
object HiltEarlyInjectionHelper {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HostActivityDependenciesEntryPoint {
        fun branchManager(): BranchManager
        fun applicationLifecycle(): ApplicationLifecycle
    }

    class Dependencies(val branchManager: BranchManager, val applicationLifecycle: ApplicationLifecycle)

    fun from(activity: Activity): Dependencies {
        val entryPoint = EntryPointAccessors.fromApplication(activity, HostActivityDependenciesEntryPoint::class.java)
        return Dependencies(entryPoint.branchManager(), entryPoint.applicationLifecycle())
    }
}
