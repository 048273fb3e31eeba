package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

/**
 * Base of the injected formatters: holds the application context, its resources and the user whose
 * measurement system picks the units.
 */
public class BaseFormat {

    @Inject
    Context applicationContext;

    @Inject
    Resources res;

    @Inject
    UserManager userManager;

    @Inject
    UserCreationModelManager userCreationModelManager;

    /**
     * The signed-in user, or while signing up the user being created.
     */
    protected User getUser() {
        User user = userManager != null ? userManager.getCurrentUser() : null;
        if (user == null && userCreationModelManager != null) {
            user = userCreationModelManager.getUser();
        }
        return user;
    }

    protected MeasurementSystem getMeasurementSystem() {
        User user = getUser();
        return user != null ? user.getDisplayMeasurementSystem() : null;
    }

    public boolean useImperialForDistance() {
        return getMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    /**
     * HYBRID users see metric distances but weigh themselves in pounds.
     */
    public boolean useImperialForWeight() {
        MeasurementSystem system = getMeasurementSystem();
        return system == MeasurementSystem.IMPERIAL || system == MeasurementSystem.HYBRID;
    }
}
