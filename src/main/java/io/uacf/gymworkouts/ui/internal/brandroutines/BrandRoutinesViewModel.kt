/*
 * Fetches the brand routine collections for the explore screen on the view model's coroutine scope
 * and publishes them to brandTemplatesCollection. fetchBrandRoutines raises the loading flag and
 * runs the SDK call through the base view model's makeApiCall. It then lowers the flag and posts
 * only a successful result. The dependencies are lateinit injected fields, so they must be set
 * before fetching or before the analytics manager is first read.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.uacf.core.app.UacfAppId
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the brand routine collections shown on the explore screen.
 */
internal class BrandRoutinesViewModel : BaseViewModel() {

    @Inject
    lateinit var fitnessSessionSdk: FitnessSessionServiceSdk

    @Inject
    lateinit var clientEventsCallback: UacfClientEventsCallback

    @Inject
    lateinit var durationFormat: DurationFormat

    val brandTemplatesCollection = MutableLiveData<List<UacfBrandFitnessSessionTemplateCollection>>()

    /**
     * Built on first access with the injected callback; reading it before injection throws,
     * because clientEventsCallback is lateinit.
     */
    val brandRoutineAnalyticsManager: BrandRoutineAnalyticsManager by lazy {
        BrandRoutineAnalyticsManager(clientEventsCallback)
    }

    /**
     * Fetches the collections for the app and the device language; the result is posted, errors go to the
     * base view model's error events.
     */
    fun fetchBrandRoutines(appId: UacfAppId?) {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            val result = makeApiCall {
                // The device locale is sent as a language tag, for example "en-US"; a null appId
                // is passed on unchanged.
                fitnessSessionSdk.getBrandFitnessSessionTemplateCollections(appId, Locale.getDefault().toLanguageTag())
            }
            // The loading flag is cleared on success and on failure alike, before the result is
            // looked at.
            loadingLiveData.postValue(false)
            if (result is ResultWrapper.Success) {
                // A null success value is posted as an empty list, so observers never receive null
                // from here; a failure posts nothing.
                brandTemplatesCollection.postValue(result.value.orEmpty())
            }
        }
    }
}
