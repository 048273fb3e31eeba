package com.ua.zenvenix.user;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.privacy.Privacy;

import java.util.Date;
import java.util.Map;

/**
 * A user of the service. Heights are in metres and weights in kilograms.
 */
public interface User extends Entity<EntityRef<User>> {

    String getId();

    String getUsername();

    void setUsername(String username);

    String getEmail();

    /**
     * The id of the user's identity (sign-in) account.
     */
    String getUacfId();

    void setEmail(String email);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    /**
     * @return the name the service shows for the user.
     */
    String getDisplayName();

    void setDisplayName(String displayName);

    /**
     * @return the first letter of the last name, or null.
     */
    String getLastInitial();

    Gender getGender();

    void setGender(Gender gender);

    LocalDate getBirthdate();

    void setBirthdate(LocalDate birthdate);

    /**
     * @return the Olson id of the user's time zone, e.g. "America/Denver".
     */
    String getTimeZone();

    void setTimeZone(String timeZone);

    Date getDateJoined();

    Date getLastLogin();

    Location getLocation();

    void setLocation(Location location);

    /**
     * @return the height in metres, or null.
     */
    Double getHeight();

    void setHeight(Double height);

    /**
     * @return the weight in kilograms, or null.
     */
    Double getWeight();

    void setWeight(Double weight);

    MeasurementSystem getDisplayMeasurementSystem();

    void setDisplayMeasurementSystem(MeasurementSystem measurementSystem);

    PreferredLanguage getPreferredLanguage();

    void setPreferredLanguage(PreferredLanguage preferredLanguage);

    String getGoalStatement();

    void setGoalStatement(String goalStatement);

    String getIntroduction();

    void setIntroduction(String introduction);

    String getHobbies();

    void setHobbies(String hobbies);

    String getProfileStatement();

    void setProfileStatement(String profileStatement);

    /**
     * @return the e-mail settings of the user, or null if not loaded.
     */
    UserCommunication getCommunication();

    void setCommunication(UserCommunication communication);

    /**
     * @return the profile photo in its sizes, or null if the user has none.
     */
    ImageUrl getUserProfilePhoto();

    Privacy getProfilePrivacy();

    void setProfilePrivacy(Privacy.Level level);

    Privacy getWorkoutPrivacy();

    void setWorkoutPrivacy(Privacy.Level level);

    Privacy getActivityFeedPrivacy();

    void setActivityFeedPrivacy(Privacy.Level level);

    Privacy getFoodLogPrivacy();

    void setFoodLogPrivacy(Privacy.Level level);

    Privacy getEmailSearchPrivacy();

    void setEmailSearchPrivacy(Privacy.Level level);

    Privacy getRoutePrivacy();

    void setRoutePrivacy(Privacy.Level level);

    Privacy getSleepPrivacy();

    void setSleepPrivacy(Privacy.Level level);

    Privacy getBodyMassPrivacy();

    void setBodyMassPrivacy(Privacy.Level level);

    /**
     * @return who may see each part of the user's data, the level's description by the part's
     * sharing key ("profile", "workout", ...), or null if not loaded.
     */
    Map<String, String> getSharing();
}
