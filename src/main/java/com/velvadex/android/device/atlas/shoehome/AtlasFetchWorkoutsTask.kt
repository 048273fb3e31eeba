package com.velvadex.android.device.atlas.shoehome

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback
import com.ua.zenvenix.cache.CachePolicy
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

/**
 * Fetches the workouts of the shoe passed to execute off the main thread and reports them to the
 * callback given to init, on the main thread. Errors are reported with the shoe and no workouts.
 */
class AtlasFetchWorkoutsTask(
    private val delegate: AtlasFetchWorkoutTaskDelegate,
    dispatcherProvider: DispatcherProvider,
) : CoroutineTask<AtlasShoeData, List<AtlasShoeWorkout>>(dispatcherProvider) {

    private var callback: AtlasShoeWorkoutCallback? = null
    private var cachePolicy: CachePolicy = CachePolicy.CACHE_ELSE_NETWORK
    private var atlasShoe: AtlasShoeData? = null

    /**
     * Sets where the result goes and how the workouts are read; returns this task to execute.
     */
    fun init(callback: AtlasShoeWorkoutCallback, cachePolicy: CachePolicy): AtlasFetchWorkoutsTask {
        this.callback = callback
        this.cachePolicy = cachePolicy
        return this
    }

    override suspend fun doWork(input: AtlasShoeData?): List<AtlasShoeWorkout>? {
        atlasShoe = input
        val shoe = input ?: return emptyList()
        return delegate.fetchWorkouts(shoe, cachePolicy)
    }

    override fun onSuccess(result: List<AtlasShoeWorkout>?) {
        callback?.onShoeWorkoutsRetrieved(atlasShoe, result.orEmpty(), null)
    }

    override fun onError(error: Exception) {
        callback?.onShoeWorkoutsRetrieved(atlasShoe, emptyList(), error)
    }

    override fun clear() {
        callback = null
        super.clear()
    }
}
