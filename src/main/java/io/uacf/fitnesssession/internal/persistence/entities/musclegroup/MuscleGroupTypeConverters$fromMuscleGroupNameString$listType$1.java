/*
 * Captures List<MuscleGroupName> as a runtime Type for Gson, which erasure would otherwise lose.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup;

import com.google.gson.reflect.TypeToken;

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName;

import java.util.List;

public final class MuscleGroupTypeConverters$fromMuscleGroupNameString$listType$1 extends TypeToken<List<? extends MuscleGroupName>> {
}
