package com.ua.zenvenix.internal.workout.template.session;

import android.content.Context;

import com.ua.zenvenix.internal.AbstractDiskCache;
import com.ua.zenvenix.internal.net.GsonFactory;

/**
 * Disk cache of session templates; pages of templates are not cached.
 */
public class SessionTemplateDatabase extends AbstractDiskCache<SessionTemplate> {

    private static final String DATABASE_NAME = "SessionTemplate";
    private static final int DATABASE_VERSION = 1;

    private static SessionTemplateDatabase instance;

    private SessionTemplateDatabase(Context context) {
        super(context, DATABASE_NAME, DATABASE_VERSION, GsonFactory.newBuilder().create(), SessionTemplate.class, null);
    }

    /**
     * @return the single instance, bound to the application context.
     */
    public static synchronized SessionTemplateDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new SessionTemplateDatabase(context.getApplicationContext());
        }
        return instance;
    }
}
