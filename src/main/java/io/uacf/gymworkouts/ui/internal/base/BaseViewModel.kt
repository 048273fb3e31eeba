/*
 * Base class for the module's view models. On construction it injects dependencies into whichever
 * listed subclass it is. makeApiCall runs a suspending call on a dispatcher and turns the outcome
 * into a ResultWrapper. Failures also reach the UI through the event fields: I/O failures fire
 * networkErrorEvent, and other throwables are logged and posted to apiErrorEvent, while
 * cancellation propagates. loadingLiveData changes only through showLoading, and
 * retryInternetConnectionButtonEvent is not touched in this class.
 */
package io.uacf.gymworkouts.ui.internal.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchViewModel
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesViewModel
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel
import io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {
    val apiErrorEvent = SingleLiveEvent<ResultWrapper.Error>()
    val networkErrorEvent = SingleLiveEvent<Void?>()
    val retryInternetConnectionButtonEvent = SingleLiveEvent<Void?>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Runs inside the base constructor, so injection happens before any subclass init block or
     * property initializer runs.
     */
    init {
        inject()
    }

    private fun inject() {
        // The when has no else branch, so a subclass not listed here gets no injection and no
        // error.
        when (this) {
            is RoutinesViewModel -> DaggerWrapper.sdkComponent.injectViewModel(this)
            is RoutineDetailsFragmentViewModel -> DaggerWrapper.sdkComponent.injectViewModel(this)
            is RoutineDetailsActivityViewModel -> DaggerWrapper.sdkComponent.injectViewModel(this)
            is ActivitySearchViewModel -> DaggerWrapper.sdkComponent.injectViewModel(this)
            is BrandRoutinesViewModel -> DaggerWrapper.sdkComponent.injectViewModel(this)
            is GymWorkoutsViewModel -> DaggerWrapper.sdkComponent.injectViewModel(this)
            is PlansRoutineDetailsViewModel -> DaggerWrapper.sdkComponent.injectViewModel(this)
        }
    }

    /**
     * A null result from function is wrapped as Success(null) and is not treated as an error.
     */
    suspend fun <T> makeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        function: suspend () -> T?
    ): ResultWrapper<T?> = withContext(dispatcher) {
        return@withContext try {
            ResultWrapper.Success(function.invoke())
        } catch (e: IOException) {
            postNetworkError()
            ResultWrapper.NetworkError
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val error = ResultWrapper.Error(cause = e)
            showGenericError(error)
            error
        }
    }

    /**
     * Launched on viewModelScope so the event fires on the main thread, not on the dispatcher the
     * failed call ran on.
     */
    private fun postNetworkError() {
        viewModelScope.launch {
            networkErrorEvent.call()
        }
    }

    private fun showGenericError(e: ResultWrapper.Error) {
        Log.e(
            this.javaClass.simpleName,
            "Cannot complete call due to error: ${e.cause}",
            e.cause
        )
        // Posted rather than set because this runs on the dispatcher passed to makeApiCall.
        apiErrorEvent.postValue(e)
    }

    /**
     * Assigns the value directly, so callers must be on the main thread, unlike the posted error
     * paths.
     */
    fun showLoading(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }
}
