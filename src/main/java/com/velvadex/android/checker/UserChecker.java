/*
 * Every two hours, for a signed-in user, fetches the current user from the network and syncs four
 * profile fields with the device: location, preferred language, time zone, and a height and weight
 * left pending by storeHeightAndWeightForUpdate. Each check that finds a difference builds its own
 * minimal update user and saves it, so one run can send up to four separate updates. A failed
 * fetch skips every check. A failed save is only logged, so the later checks still run.
 */
package com.velvadex.android.checker;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.velvadex.android.activity.login.CurrentLocationBuilder;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.user.CurrentUserRef;
import com.ua.zenvenix.user.PreferredLanguage;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.fennora.identity.sdk.UacfIdentitySdk;
import com.fennora.identity.sdk.model.UacfVerticalAccountInfo;

import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.model.UacfUser;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class UserChecker extends Checker {

    /**
     * A locality with this value is replaced just as an empty or missing one would be.
     */
    private static final String SAN_BRUNO_LOCALITY = "San Bruno";
    private static final String PREF_NAME = "userChecker";
    /**
     * The pending height and weight keys sit in the same preferences file as the base class's
     * last-check time, so clear() also discards values that have not been sent yet.
     */
    private static final String PREF_HEIGHT_WEIGHT_UPDATED = "height_weight_updated";
    private static final String PREF_HEIGHT = "user_height";
    private static final String PREF_WEIGHT = "user_weight";
    /**
     * Two hours is 7,200,000 ms.
     */
    private static final long RECHECK_DURATION_MS = DateUtils.HOUR_IN_MILLIS * 2;

    @Inject PermissionsManager permissionsManager;
    @Inject UacfUserIdentitySdk userIdentitySdk;
    @Inject UacfIdentitySdk ssoSdk;
    @Inject UserPreferredLanguageHelper userPreferredLanguageHelper;

    @Inject
    UserChecker(){}

    @Override
    protected void blockingTask() {
        User currentUser;
        try {
            EntityRef<User> userRef = new CurrentUserRef();
            // NETWORK_ONLY makes the comparisons below use the server's current values rather than
            // a cached copy.
            currentUser = userManager.fetchUser(userRef, CachePolicy.NETWORK_ONLY);
        } catch (UaNetworkFailedException e) {
            MmfLogger.warn(UserChecker.class, " failed to fetch user from network. " + e.getMessage());
            return;
        } catch (UaException e) {
            MmfLogger.reportError(UserChecker.class, " unable to fetch current user from network to update.", e);
            return;
        }

        checkUserLocation(currentUser);
        checkUserPreferredLanguage(currentUser);
        checkUserTimeZone(currentUser);
        checkUserHeightAndWeight(currentUser);
    }

    //region Checks

    private void checkUserLocation(User currentUser) {
        // Without location permission the location step is skipped entirely.
        boolean locationPermissionsGranted = permissionsManager.areLocationPermissionsGranted();
        if (locationPermissionsGranted) {
            Location currentLocation = currentUser.getLocation();
            Location updateLocation = getLocation();
            if (updateLocation == null) {
                MmfLogger.warn(UserChecker.class, " update location is null.");
            } else {
                // Only a missing or placeholder locality is replaced. A stored locality of "san
                // bruno" matches while ignoring case and is replaced, but "Austin" is kept even
                // when the device is somewhere else.
                boolean needsUpdate = currentLocation == null || currentLocation.getLocality() == null || currentLocation.getLocality().isEmpty() ||
                        SAN_BRUNO_LOCALITY.equalsIgnoreCase(currentLocation.getLocality());
                if (needsUpdate) {
                    updateUserLocation(updateLocation);
                }
            }
        }
    }

    private void updateUserLocation(Location updateLocation) {
        MmfLogger.info(UserChecker.class, " updating user location.");
        User userToUpdate = createUserForUpdate();
        userToUpdate.setLocation(updateLocation);
        saveUser(userToUpdate);
    }

    private Location getLocation() {
        CurrentLocationBuilder currentLocationBuilder = new CurrentLocationBuilder(context);
        return currentLocationBuilder.build();
    }

    private void checkUserPreferredLanguage(User currentUser) {
        // Maps the device's default Locale to a supported language; null means no match, and then
        // the language is left alone.
        PreferredLanguage updatePreferredLanguage = userPreferredLanguageHelper.findPreferredLanguage(Locale.getDefault());
        if (updatePreferredLanguage == null) {
            MmfLogger.warn(UserChecker.class, " update preferred language is null.");
        } else {
            PreferredLanguage currentPreferredLanguage = currentUser.getPreferredLanguage();
            // A user with no preferred language yields needsUpdate = true, since equals returns
            // false for null.
            boolean needsUpdate = !updatePreferredLanguage.equals(currentPreferredLanguage);
            if (needsUpdate) {
                // Calls the PreferredLanguage overload, which sets the preferred language, not the
                // location.
                updateUserLocation(updatePreferredLanguage);
            }
        }
    }

    private void updateUserLocation(PreferredLanguage updatePreferredLanguage) {
        MmfLogger.info(UserChecker.class, " updating user preferred language.");
        User userToUpdate = createUserForUpdate();
        userToUpdate.setPreferredLanguage(updatePreferredLanguage);
        saveUser(userToUpdate);
    }

    private void checkUserTimeZone(User currentUser) {
        String deviceTimeZoneId = TimeZone.getDefault().getID();
        if (deviceTimeZoneId == null){
            MmfLogger.warn(UserChecker.class, " deviceTimeZoneId is null.");
        } else {
            boolean needsUpdate = currentUser.getTimeZone() == null || currentUser.getTimeZone().isEmpty() ||
                    !deviceTimeZoneId.equalsIgnoreCase(currentUser.getTimeZone());
            if (needsUpdate) {
                updateUserTimeZone(deviceTimeZoneId);
            }
        }
    }

    private void updateUserTimeZone(String deviceTimeZoneId) {
        MmfLogger.info(UserChecker.class, " updating user time zone.");
        User userToUpdate = createUserForUpdate();
        userToUpdate.setTimeZone(deviceTimeZoneId);
        saveUser(userToUpdate);
    }

    /**
     * SharedPreferences has no double type, so each value is kept as its raw 64-bit pattern in a
     * long and decoded exactly later. The flag marks the pair as pending for the next blockingTask
     * run.
     */
    public void storeHeightAndWeightForUpdate(double height, double weight){
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(PREF_HEIGHT_WEIGHT_UPDATED, true);
        editor.putLong(PREF_HEIGHT, Double.doubleToRawLongBits(height));
        editor.putLong(PREF_WEIGHT, Double.doubleToRawLongBits(weight));
        editor.apply();
    }

    /**
     * Checks if height and weight values have been stored for update in SharedPreferences.
     * If so, the stored values that differ from the user's are sent to be updated.
     */
    private void checkUserHeightAndWeight(User user) {
        // When the flag is absent nothing is pending, and the stored bits are not read.
        boolean userHeightWeightUpdated = getPreferences().getBoolean(PREF_HEIGHT_WEIGHT_UPDATED, false);

        if(!userHeightWeightUpdated){
            MmfLogger.info(UserChecker.class, "User's height and weight have not been updated");
            return;
        }

        Double updateHeight = null;
        // The default of 0 decodes to 0.0.
        long heightBits = getPreferences().getLong(PREF_HEIGHT, 0);
        double prefsHeight = Double.longBitsToDouble(heightBits);

        // If the height in the user object is null, zero, or doesn't match the stored height,
        // then use height from prefs
        if((user.getHeight() == null) || user.getHeight() == 0 ||
                (user.getHeight() != prefsHeight)){
            updateHeight = prefsHeight;
        }

        Double updateWeight = null;
        long weightBits = getPreferences().getLong(PREF_WEIGHT, 0);
        double prefsWeight = Double.longBitsToDouble(weightBits);

        // If the weight in the user object is null, zero, or doesn't match the stored weight,
        // then use weight from prefs
        if((user.getWeight() == null) || user.getWeight() == 0 ||
                (user.getWeight() != prefsWeight)){
            updateWeight = prefsWeight;
        }


        // When both values already match, no save is sent.
        if((updateHeight != null) || (updateWeight != null)) {
            updateUserHeightAndWeight(updateHeight, updateWeight);
        }
        // The pending values are removed whether or not a save was sent, and even when it failed,
        // because saveUser only logs errors.
        removeHeightAndWeightFromPrefs();

    }

    /**
     * Update the user with the updated height and/or weight
     */
    private void updateUserHeightAndWeight(Double height, Double weight){
        MmfLogger.info(UserChecker.class, "Updating user height and/or weight.");
        // Only the fields that are not null are set, so a matching height or weight is left out of
        // the update.
        User userToUpdate = createUserForUpdate();

        if (height != null) {
            MmfLogger.info(UserChecker.class, "Updating user height");
            userToUpdate.setHeight(height);
        }

        if(weight != null) {
            MmfLogger.info(UserChecker.class, "Updating user weight");
            userToUpdate.setWeight(weight);
        }

        saveUser(userToUpdate);
    }


    private void removeHeightAndWeightFromPrefs(){
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(PREF_HEIGHT);
        editor.remove(PREF_WEIGHT);
        editor.remove(PREF_HEIGHT_WEIGHT_UPDATED);
        editor.apply();
    }

    //endregion

    //region User Helpers

    private User createUserForUpdate() {
        // The id and href come from the user manager's current reference, not from the fetched
        // user.
        EntityRef<User> userRef = userManager.getCurrentUserRef();

        // A new, mostly empty user is built so that only the fields set by the caller are filled;
        // the cast to UserImpl gives access to the id, email and link setters used below.
        UserImpl userToUpdate = (UserImpl) userManager.newUser();

        // Goal statement and communication are cleared so they are not sent with the update.
        userToUpdate.setGoalStatement(null);
        userToUpdate.setCommunication(null);

        // Starts empty and is filled from whichever identity SDK the rollout flag selects, when
        // that SDK returns a cached user or account.
        String email = "";
        if (RolloutManager.shouldUseNewIdentitySdk()) {
            UacfUser user = userIdentitySdk.getCachedUser();
            if (user != null) {
                email = user.getPrimaryEmail();
            }
        } else {
            UacfVerticalAccountInfo account = ssoSdk.getCurrentUserAccount();
            if (account != null) {
                email = account.getEmailAddress();
            }
        }

        // The email is changed only when the new user already has a non-null email that differs; a
        // null email stays null.
        if ((userToUpdate.getEmail() != null) && !userToUpdate.getEmail().equals(email)) {
            userToUpdate.setEmail(email);
        }

        userToUpdate.setId(userRef.getId());
        // The id and "self" link identify which server user the update applies to.
        userToUpdate.addLink("self", new Link(userRef.getHref(), userRef.getId()));

        return userToUpdate;
    }

    private void saveUser(User user) {
        // A network failure is logged as a warning and any other UaException is reported. Neither
        // is rethrown, so the caller goes on with its remaining checks.
        try {
            userManager.updateUser(user);
        } catch (UaNetworkFailedException e) {
            MmfLogger.warn(UserChecker.class, " failed to update user." + e.getMessage());
        } catch (UaException e) {
            MmfLogger.reportError(UserChecker.class, " unable to update user.", e);
        }
    }

    //endregion

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return true;
    }
}
