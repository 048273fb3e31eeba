/*
 * Answers activity type lookups for calorie code. It fetches the activity type by id through
 * ActivityTypeManager, then copies its MET value and its mets-speed pairs into core
 * ActivityTypeData. The injected manager is the only state, and each call asks it again.
 */
package com.velvadex.android.common.calories;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.core.calories.ActivityTypeData;
import com.velvadex.core.calories.ActivityTypeDataProvider;
import com.velvadex.core.calories.MetsSpeedData;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.activitytype.MetsSpeed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of [ActivityTypeDataProvider] that fetches activity type data
 * through the UA SDK's [ActivityTypeManager].
 */
@Singleton
@StabilityInferred(parameters = 0)
public final class MobileActivityTypeDataProvider implements ActivityTypeDataProvider {
    @NotNull
    private final ActivityTypeManager activityTypeManager;
    public static final int $stable = 8;

    @Inject
    public MobileActivityTypeDataProvider(@NotNull ActivityTypeManager activityTypeManager) {
        super();
        this.activityTypeManager = activityTypeManager;
    }

    @Override
    @Nullable
    public ActivityTypeData getActivityTypeData(@NotNull String activityTypeId) {
        final ActivityType activityType;
        try {
            activityType = activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder()
                    .setActivityTypeId(activityTypeId)
                    .build());
        } catch(UaException exception) {
            return null;
        }

        Iterable<MetsSpeed> iterable = activityType.getMetsSpeed();
        List<MetsSpeedData> metsSpeedDataList = null;
        if (iterable != null) {
            // collectionSizeOrDefault only sizes the list: it uses the iterable's size when it is
            // a Collection and 10 otherwise. For example, three MetsSpeed entries give three
            // MetsSpeedData, each with mets and speed copied in the same order.
            metsSpeedDataList = new ArrayList<MetsSpeedData>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final MetsSpeed entry : iterable) {
                metsSpeedDataList.add(new MetsSpeedData(entry.getMets(), entry.getSpeed()));
            }
        }
        // A null mets-speed iterable becomes an empty list, so ActivityTypeData always receives a
        // list. The MET value passes through unchanged.
        return new ActivityTypeData(
                activityType.getMetsValue(),
                metsSpeedDataList == null ? CollectionsKt.emptyList() : metsSpeedDataList
        );
    }
}
