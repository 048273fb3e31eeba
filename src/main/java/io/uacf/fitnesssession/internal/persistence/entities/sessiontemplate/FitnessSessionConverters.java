/*
 * Converts values that Room cannot store directly, namely string lists and three kinds of segment
 * group, to JSON text for a single column and back, using Gson. Each annotated method has an
 * inverse: one serializes and the other parses. The nullable converters pass null straight through
 * in both directions, while the segment-group converters marked non-null do no null check. The
 * unannotated methods at the end only delegate to annotated ones, so Room registers just the
 * annotated set.
 */
package io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup;
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FitnessSessionConverters {

    @TypeConverter
    @Nullable
    public final String fromArrayList(@Nullable List<String> list) {
        // A null list stays null in the column rather than becoming JSON text.
        if (list == null) {
            return null;
        }
        // For example, a list of "a" and "b" is stored as the text ["a","b"], and an empty list is
        // stored as [].
        return new Gson().toJson(list);
    }

    @TypeConverter
    @Nullable
    public final UacfTemplateSegmentGroup fromUacfTemplateSegmentGroupString$fitness_session(@Nullable String json) {
        if (json == null) {
            return null;
        }
        Type type = new TypeToken<UacfTemplateSegmentGroup>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    @TypeConverter
    @Nullable
    public final String fromUacfTemplateSegmentGroup$fitness_session(@Nullable UacfTemplateSegmentGroup json) {
        if (json == null) {
            return null;
        }
        return new Gson().toJson(json);
    }

    @TypeConverter
    @NotNull
    public final String toJson$fitness_session(@NotNull TemplateSegmentGroup param) {
        return new Gson().toJson(param);
    }
    @TypeConverter
    @NotNull
    public final TemplateSegmentGroup fromJson$fitness_session(@NotNull String param) {
        // Parses with the class literal because TemplateSegmentGroup is not generic and needs no
        // TypeToken.
        return new Gson().fromJson(param, TemplateSegmentGroup.class);

    }
    @TypeConverter
    public final @Nullable
    List<String> fromString(@Nullable String value) {
        if (value == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds a list of strings; the text ["a","b"] becomes a two-element list.
        Type listType = (new TypeToken<List<? extends String>>() {}).getType();
        return (List<String>)(new Gson()).fromJson(value, listType);
    }

    @TypeConverter
    @NotNull
    public final String fromSegmentGroupToString$fitness_session(@NotNull SegmentGroup param) {
        return new Gson().toJson(param);
    }
    @TypeConverter
    @NotNull
    public final SegmentGroup fromStringToSegmentGroup$fitness_session(@NotNull String param) {
        return new Gson().fromJson(param, SegmentGroup.class);
    }




    /**
     * Plain-named forms of the converters above, for the Room implementations.
     */
    @NotNull
    public final String toJson(@NotNull TemplateSegmentGroup param) {
        return toJson$fitness_session(param);
    }

    @NotNull
    public final TemplateSegmentGroup fromJson(@NotNull String param) {
        return fromJson$fitness_session(param);
    }

    @NotNull
    public final String fromSegmentGroupToString(@NotNull SegmentGroup param) {
        return fromSegmentGroupToString$fitness_session(param);
    }

    @NotNull
    public final SegmentGroup fromStringToSegmentGroup(@NotNull String param) {
        return fromStringToSegmentGroup$fitness_session(param);
    }
}
