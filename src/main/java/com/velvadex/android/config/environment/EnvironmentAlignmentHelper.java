/*
 * Keeps one server environment alignment per process. The in-memory copy is filled lazily, from
 * the JSON in shared preferences or, when nothing is stored, from the JSON resource shipped with
 * the app. A network update replaces both the copy and the stored JSON. All three public methods
 * are synchronized on the instance, so a lazy load and an update cannot interleave. Only when the
 * shipped copy is used and the base URL override system property is set is every service of every
 * environment rebuilt to point at that override.
 */
package com.velvadex.android.config.environment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.velvadex.android.common.MmfLogger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ua.jalriro.api.environment.model.Environment;
import com.ua.jalriro.api.environment.model.EnvironmentAlignment;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Holds the server environment alignment: the last list fetched from the alignment service, kept
 * in shared preferences and cached in memory.
 */
@Singleton
public class EnvironmentAlignmentHelper {

    private static final String PREF_NAME = "environmentAlignment";
    private static final String KEY_ALIGNMENT = "alignment";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * Null only before the first load, or after updateCacheFromNetwork was given null; initCache
     * never leaves it null.
     */
    private EnvironmentAlignment environmentAlignment;

    private final Resources resources;

    @Inject
    public EnvironmentAlignmentHelper(@ApplicationContext Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        resources = context.getResources();
    }

    /**
     * Loads the stored alignment into memory; with none stored yet, the one the app ships with
     * (res/raw/environment_alignment.json).
     */
    public synchronized void initCache() {
        // Cleared first so that a failed parse reaches the empty fallback below rather than
        // keeping the previous alignment.
        environmentAlignment = null;
        String json = preferences.getString(KEY_ALIGNMENT, null);
        // True only when no preference exists. An alignment saved from the network therefore keeps
        // its own URLs and is never rewritten by the override.
        boolean shipped = json == null;
        if (shipped) {
            try (Scanner scanner = new Scanner(resources.openRawResource(R.raw.environment_alignment), "UTF-8")) {
                // The "\\A" delimiter makes the scanner return the whole stream as a single token.
                json = scanner.useDelimiter("\\A").next();
            }
        }
        if (json != null) {
            try {
                environmentAlignment = gson.fromJson(json, EnvironmentAlignment.class);
            } catch (JsonParseException e) {
                // A bad parse is only logged and ends in an empty alignment; the other source is
                // not tried as a second chance.
                MmfLogger.error(EnvironmentAlignmentHelper.class, "Stored environment alignment could not be read", e);
            }
        }
        if (environmentAlignment == null) {
            environmentAlignment = new EnvironmentAlignment(null);
        }
        // The API clients' base URL override (a local stand-in server) moves the shipped services with them.
        String override = System.getProperty(ServerApiUrlBuilder.PROPERTY_BASE_URL_OVERRIDE);
        // A null or empty override, or an alignment without environments, leaves the parsed
        // alignment as it is.
        if (shipped && override != null && !override.isEmpty() && environmentAlignment.getEnvironments() != null) {
            List<Environment> environments = new ArrayList<>();
            for (Environment environment : environmentAlignment.getEnvironments()) {
                List<Environment.Service> services = new ArrayList<>();
                if (environment.getServices() != null) {
                    for (Environment.Service service : environment.getServices()) {
                        // Each service keeps its id and only its URL becomes the override. An
                        // environment with null services gets an empty list.
                        services.add(new Environment.Service(service.getId(), override));
                    }
                }
                environments.add(new Environment(environment.getId(), services));
            }
            environmentAlignment = new EnvironmentAlignment(environments);
        }
    }

    /**
     * The lock is reentrant, so calling initCache from inside this synchronized method is allowed.
     */
    public synchronized EnvironmentAlignment getEnvironmentAlignment() {
        if (environmentAlignment == null) {
            initCache();
        }
        return environmentAlignment;
    }

    /**
     * Stores a freshly fetched alignment and makes it the cached one.
     */
    public synchronized void updateCacheFromNetwork(EnvironmentAlignment alignment) {
        environmentAlignment = alignment;
        // The stored JSON is what initCache prefers over the shipped resource on every later load.
        preferences.edit().putString(KEY_ALIGNMENT, gson.toJson(alignment)).apply();
    }
}
