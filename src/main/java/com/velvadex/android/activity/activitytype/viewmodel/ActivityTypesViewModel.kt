/*
 * Builds the list items for an activity type picker and publishes them through three LiveData
 * streams: top activities, the full sorted activity list and the chosen activity.
 * setupFullActivityTypes loads every activity type and pairs each with its localized name. It then
 * gives each item a summary string of top or child activity names, and fills
 * activityTypeCategories with one item per category root before posting the sorted list.
 * getChildren reads that shared category list when given no root, so it returns null until
 * createCategoriesList has run. selectActivity can save the choice, then logs an analytics event
 * and posts the choice.
 */
package com.velvadex.android.activity.activitytype.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.activitytype.ActivityTypeCategories
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper
import com.velvadex.android.activity.activitytype.ActivityTypeListItemModel
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ViewModel for Activity Type Picker.
 */
@HiltViewModel
class ActivityTypesViewModel @Inject constructor(
    private val activityTypesRepository: ActivityTypesRepository,
    private val categoriesHelper: ActivityTypeCategoriesHelper,
    private val activityTypeHelper: ActivityTypeManagerHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Holds one item per category root. It is null until createCategoriesList runs, and that
     * method replaces it with a new list on each call.
     */
    @VisibleForTesting
    var activityTypeCategories: MutableList<ActivityTypeListItemModel>? =
        null // All the elements for the activity type list screen

    private val mutableTopActivities = MutableLiveData<List<ActivityTypeListItemModel>>()
    val topActivities: LiveData<List<ActivityTypeListItemModel>> = mutableTopActivities

    private val mutableActivityTypeSelected = MutableLiveData<ActivityType?>()
    val activityTypeSelected: LiveData<ActivityType?> = mutableActivityTypeSelected

    private val mutableActivityList = MutableLiveData<List<ActivityTypeListItemModel>>()
    val activityList: LiveData<List<ActivityTypeListItemModel>> = mutableActivityList

    /**
     * Fetches the activities for the given ids in a coroutine and posts them, each paired with its
     * localized name, to topActivities. An empty id array posts an empty list.
     */
    fun buildTopActivities(topActivityIds: Array<String>) {
        viewModelScope.launch {
            val topActivities = activityTypesRepository.getActivities(topActivityIds.asList())

            val topActivitiesList = topActivities.map { activity ->
                ActivityTypeListItemModel(activity, activityTypeHelper.getNameLocale(activity))
            }

            mutableTopActivities.postValue(topActivitiesList)
        }
    }

    /**
     * Returns a comma-separated string of names, or null when no names were found. For a root
     * activity, the names of the top activity ids listed in its category are used. Failing that,
     * if the activity has children, the children's names from allActivities are used. For example,
     * five children A to E give "A, B".
     */
    @VisibleForTesting
    suspend fun buildTopActivitiesString(
        rootActivity: ActivityType,
        allActivities: List<ActivityTypeListItemModel>,
        categories: ActivityTypeCategories?
    ): String? {
        val topActivitiesNames = StringBuilder()
        val tempTopActivitiesNames = arrayListOf<String>()

        if (rootActivity.isRoot) {
            // When categories is null or holds no category for this id, no names are added here
            // and the child fallback below decides the result.
            val testCategory = categories?.getCategory(rootActivity.ref.id)
            testCategory?.topActivityIds?.forEach {
                val activityType = activityTypesRepository.getActivity(it)
                tempTopActivitiesNames.add(activityTypeHelper.getNameLocale(activityType))
            }
        }

        // The child fallback runs only when the category lookup produced no names, so a category's
        // own top ids take priority over its children.
        if (tempTopActivitiesNames.isEmpty() && rootActivity.hasChildren()) {
            // The root passed here is non-null, so getChildren filters allActivities by parent id
            // rather than returning the shared category list.
            val subCategories = getChildren(rootActivity, allActivities)
            subCategories?.let { theSubCategories ->
                // The top activities string can need 3 different results:
                // 1. If the activity has 3 or fewer sub-categories, that will be the top activities string (IE, "Bike" has 2 sub-categories)
                // 2. If the activity has more than 3 sub-categories, the first 2 sub-categories will be the top activities string (IE, "Walk" has many sub-categories)
                // 3. If the activity (like "Stairmaster") has no sub-categories, there is no top activities string
                val activitiesToAdd =
                    if (theSubCategories.size > 3) {
                        theSubCategories.subList(0, 2)
                    } else {
                        theSubCategories
                    }
                activitiesToAdd.forEach { tempTopActivitiesNames.add(it.localizedName) }
            }
        }

        tempTopActivitiesNames.forEach { topActivitiesNames.append("$it, ") }

        val topActivitiesString = topActivitiesNames.toString()

        // Names were added with a ", " after each one.
        // Must remove the last comma and space.
        return if (topActivitiesString.isEmpty()) {
            null
        } else {
            // For example, "Road, Mountain, " has 16 characters, and substring(0, 14) gives "Road,
            // Mountain".
            topActivitiesString.substring(0, topActivitiesString.length - 2)
        }
    }

    @VisibleForTesting
    suspend fun createCategoriesList(
        activityCategories: ActivityTypeCategories?,
        allActivities: List<ActivityTypeListItemModel>
    ) {
        // The list is reset before the null check. With no categories it ends up empty rather than
        // null, so getChildren(null, ...) then returns an empty list.
        activityTypeCategories = ArrayList()

        val activityCategoryList = activityCategories?.categories ?: return

        // Items are added in the order of the categories list. Each root is fetched from the
        // repository and gets its summary string the same way as items in the full list.
        for (category in activityCategoryList) {
            val rootActivity =
                activityTypesRepository.getActivity(category.rootId)

            val activityModel = ActivityTypeListItemModel(
                rootActivity,
                activityTypeHelper.getNameLocale(rootActivity)
            )
            activityModel.apply {
                topActivitiesString = buildTopActivitiesString(
                    rootActivity = activityType,
                    allActivities = allActivities,
                    categories = activityCategories
                )
            }

            activityTypeCategories?.add(activityModel)
        }
    }

    /**
     * With a null root, returns the shared category list, which may be null. Otherwise, returns
     * the items whose parentRef id equals the root's ref id. The result is empty when
     * allActivitiesList is null or nothing matches.
     */
    fun getChildren(
        rootActivity: ActivityType?,
        allActivitiesList: List<ActivityTypeListItemModel>?
    ): List<ActivityTypeListItemModel>? {
        val categoryList = arrayListOf<ActivityTypeListItemModel>()
        if (rootActivity == null) {
            return activityTypeCategories
        }
        allActivitiesList?.forEach { activityItem ->
            val theParentRef = activityItem.activityType.parentRef
            if (theParentRef != null && theParentRef.id == rootActivity.ref.id) {
                categoryList.add(activityItem)
            }
        }
        return categoryList
    }

    fun getNameLocale(activityType: ActivityType) : String {
        return activityTypeHelper.getNameLocale(activityType)
    }

    /**
     * A null activity type is ignored. Saving, tracking and posting all run on the IO dispatcher,
     * so postValue is used instead of setting the value directly.
     */
    fun selectActivity(activityType: ActivityType?, saveToRecentlyUsed: Boolean) {
        activityType ?: return

        viewModelScope.launch {
            withContext(dispatcherProvider.io()) {
                if (saveToRecentlyUsed) {
                    activityTypeHelper.setSelectedRecordActivityType(activityType)
                }
                analyticsManager.trackGenericEvent(
                    "workout_type_changed",
                    AnalyticsManager.mapOf(
                        "activity_type",
                        activityType.name
                    )
                )

                // The choice is posted only after the optional save and the tracking call have
                // returned.
                mutableActivityTypeSelected.postValue(activityType)
            }
        }
    }

    fun setupFullActivityTypes() {
        viewModelScope.launch {
            // The type list is fetched before the switch to the IO dispatcher.
            val activityTypes = activityTypesRepository.getActivityTypesList(true)

            withContext(dispatcherProvider.io()) {
                val categoriesData: ActivityTypeCategories? = categoriesHelper.categories
                val allActivities = arrayListOf<ActivityTypeListItemModel>()

                activityTypes.forEach { activity ->
                    allActivities.add(
                        ActivityTypeListItemModel(
                            activity,
                            activityTypeHelper.getNameLocale(activity)
                        )
                    )
                }

                // Summary strings are computed only after every item exists, because the child
                // lookup scans the whole allActivities list.
                allActivities.forEach { activity ->
                    activity.topActivitiesString =
                        buildTopActivitiesString(
                            rootActivity = activity.activityType,
                            allActivities = allActivities,
                            categories = categoriesData
                        )
                }

                // activityTypeCategories is filled before the list is posted, so it is set by the
                // time activityList gets its new value.
                createCategoriesList(categoriesData, allActivities)
                // The list is sorted only after every summary string is set, then posted once,
                // fully built.
                Collections.sort(allActivities, ActivityTypeComparator())
                mutableActivityList.postValue(allActivities)
            }
        }
    }
}
