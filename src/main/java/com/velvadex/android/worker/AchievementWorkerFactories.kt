package com.velvadex.android.worker

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.fennora.achievements.sdk.UacfAchievementsSdk
import com.ua.zenvenix.premium.user.UserManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds [AchievementWorker] with the achievements SDK and the user manager, for the app's worker factory.
 */
class AchievementWorkerFactory @Inject constructor(
    private val uacfAchievementsSdk: Provider<UacfAchievementsSdk>,
    private val userManager: Provider<UserManager>,
) : AchievementWorker.Factory, WorkerAssistedFactory<AchievementWorker> {

    override fun create(appContext: Context, params: WorkerParameters): AchievementWorker =
        AchievementWorker(appContext, params, uacfAchievementsSdk.get(), userManager.get())
}

/**
 * Builds [UserAchievementWorker] with the user manager and the achievements SDK, for the app's worker factory.
 */
class UserAchievementWorkerFactory @Inject constructor(
    private val userManager: Provider<UserManager>,
    private val uacfAchievementsSdk: Provider<UacfAchievementsSdk>,
) : UserAchievementWorker.Factory, WorkerAssistedFactory<UserAchievementWorker> {

    override fun create(appContext: Context, params: WorkerParameters): UserAchievementWorker =
        UserAchievementWorker(appContext, params, userManager.get(), uacfAchievementsSdk.get())
}

/**
 * Registers the achievement workers' factories by worker class name, where the Hilt worker factory that
 * WorkManager is configured with looks them up.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AchievementWorkerModule {

    @Binds
    @IntoMap
    @StringKey("com.velvadex.android.worker.AchievementWorker")
    fun bindAchievementWorker(factory: AchievementWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @StringKey("com.velvadex.android.worker.UserAchievementWorker")
    fun bindUserAchievementWorker(factory: UserAchievementWorkerFactory): WorkerAssistedFactory<out ListenableWorker>
}
