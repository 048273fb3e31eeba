/*
 * Gives Gson the full List<String> type through its generic supertype.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MuscleGroupTypeConverters$fromString$listType$1 extends TypeToken<List<? extends String>> {
}
