/*
 * Turns JSON into a UserStats value using a Gson instance from GsonFactory's user-stats setup,
 * which the constructor hands to AbstractGsonParser; read deserializes from a given JsonReader
 * with whichever Gson it receives.
 */
package com.velvadex.mmdk.internal.userstats;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.UserStats;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.lang.reflect.Type;

/**
 * Parses {@link UserStats} from JSON using Gson.
 */
public class UserStatsJsonParser extends AbstractGsonParser<UserStats> {

    public UserStatsJsonParser() {
        super(GsonFactory.newUserStatsInstance());
    }

    @Override
    protected UserStats read(Gson gson, JsonReader reader) throws MmdkError {
        // The anonymous TypeToken subclass captures UserStats as a reflective Type, which fromJson
        // uses to choose what to build.
        Type type = new TypeToken<UserStats>() {}.getType();
        return gson.fromJson(reader, type);
    }
}
