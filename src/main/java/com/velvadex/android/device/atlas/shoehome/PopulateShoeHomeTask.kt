package com.velvadex.android.device.atlas.shoehome

import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearListRef
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * Fills the shoe home with the signed-in user's connected shoes: every page of the user's gear is
 * read, each gear paired with a shoe becomes a shoe of the home, and waiting readers are told the
 * load is complete.
 */
class PopulateShoeHomeTask @Inject constructor(
    private val atlasShoeManager: AtlasShoeManagerImpl,
    private val gearManager: GearManager,
    private val userManager: UserManager,
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<Unit, Int>(dispatcherProvider) {

    override suspend fun doWork(input: Unit?): Int {
        var count = 0
        var listRef: EntityListRef<UserGear>? = UserGearListRef.getBuilder()
            .setUser(userManager.currentUserRef)
            .build()
        while (listRef != null) {
            val page = gearManager.fetchUserGear(listRef, CachePolicy.NETWORK_ELSE_CACHE) ?: break
            for (userGear in page.all.orEmpty()) {
                val atlasShoeData = atlasShoeManager.createAtlasShoe(userGear) ?: continue
                atlasShoeManager.updateAtlasShoe(atlasShoeData)
                count++
            }
            listRef = page.nextPage
        }
        return count
    }

    override fun onSuccess(result: Int?) {
        MmfLogger.info(PopulateShoeHomeTask::class.java, "shoe home populated with ${result ?: 0} shoes")
        atlasShoeManager.onShoeLoadingComplete()
    }

    override fun onError(error: Exception) {
        MmfLogger.error(PopulateShoeHomeTask::class.java, "could not populate the shoe home", error)
        atlasShoeManager.onShoeLoadingComplete()
    }
}
