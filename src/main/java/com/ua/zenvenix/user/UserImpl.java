/*
 * Holds a user that is decoded from and sent to the server as JSON through Gson field names, and
 * carries it between Android components as a Parcelable. Most accessors read or write a field
 * directly. A few derive a value when the server left it out: the display name from the first and
 * last names, the last initial from the last name, and the id from the "self" link. The eight
 * privacy settings live in a nested Sharing object, which setters create on demand and getters
 * treat as null until it exists. Parcelling writes the base object, then every field in a fixed
 * order that the private constructor reads back.
 */
package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.ImageUrlImpl;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.privacy.PrivacyImpl;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user as the server sends and takes it. The privacies are kept under "sharing", each as the
 * id of its level; the profile photo sizes come under "profile_photo".
 */
public class UserImpl extends ApiTransferObject implements User {

    /**
     * Who may see each part of the user's data.
     */
    static class Sharing implements Parcelable {
        /**
         * Gson fills each field from the key of the same name under "sharing"; any key the server
         * leaves out stays null.
         */
        @SerializedName("profile")
        Privacy profile;
        @SerializedName("workout")
        Privacy workout;
        @SerializedName("activity_feed")
        Privacy activityFeed;
        @SerializedName("food_log")
        Privacy foodLog;
        @SerializedName("email_search")
        Privacy emailSearch;
        @SerializedName("route")
        Privacy route;
        @SerializedName("sleep")
        Privacy sleep;
        @SerializedName("body_mass")
        Privacy bodyMass;

        Sharing() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the eight privacies in field order through one array, so that Sharing(Parcel)
            // can read them back in that same order; a null entry is written as a null marker and
            // reads back as null.
            for (Privacy privacy : new Privacy[]{profile, workout, activityFeed, foodLog, emailSearch, route, sleep, bodyMass}) {
                dest.writeParcelable(privacy, flags);
            }
        }

        Sharing(Parcel in) {
            // One class loader, taken from PrivacyImpl, serves all eight reads, which must follow
            // the array order of writeToParcel.
            ClassLoader l = PrivacyImpl.class.getClassLoader();
            profile = in.readParcelable(l);
            workout = in.readParcelable(l);
            activityFeed = in.readParcelable(l);
            foodLog = in.readParcelable(l);
            emailSearch = in.readParcelable(l);
            route = in.readParcelable(l);
            sleep = in.readParcelable(l);
            bodyMass = in.readParcelable(l);
        }

        public static final Creator<Sharing> CREATOR = new Creator<Sharing>() {
            @Override
            public Sharing createFromParcel(Parcel source) {
                return new Sharing(source);
            }

            @Override
            public Sharing[] newArray(int size) {
                return new Sharing[size];
            }
        };
    }

    @SerializedName("id")
    String id;
    @SerializedName("username")
    String username;
    @SerializedName("email")
    String email;
    @SerializedName("uacf_id")
    String uacfId;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("display_name")
    String displayName;
    @SerializedName("last_initial")
    String lastInitial;
    @SerializedName("gender")
    Gender gender;
    @SerializedName("birthdate")
    LocalDate birthdate;
    @SerializedName("time_zone")
    String timeZone;
    @SerializedName("date_joined")
    Date dateJoined;
    @SerializedName("last_login")
    Date lastLogin;
    @SerializedName("location")
    LocationImpl location;
    @SerializedName("height")
    Double height;
    @SerializedName("weight")
    Double weight;
    @SerializedName("display_measurement_system")
    MeasurementSystem displayMeasurementSystem;
    @SerializedName("preferred_language")
    String preferredLanguage;
    @SerializedName("goal_statement")
    String goalStatement;
    @SerializedName("introduction")
    String introduction;
    @SerializedName("hobbies")
    String hobbies;
    @SerializedName("profile_statement")
    String profileStatement;
    @SerializedName("communication")
    UserCommunication communication;
    @SerializedName("profile_photo")
    ImageUrlImpl profilePhoto;
    @SerializedName("sharing")
    Sharing sharing;

    public UserImpl() {
    }

    /**
     * Creates the Sharing object the first time a privacy is set, so a setter works on a user
     * whose JSON had no "sharing" part; the getters test the field directly, so reading never
     * creates it.
     */
    private Sharing sharing() {
        if (sharing == null) {
            sharing = new Sharing();
        }
        return sharing;
    }

    @Override
    public EntityRef<User> getRef() {
        // The "self" link is preferred because it also carries the href; the link's id is used
        // when present, otherwise the id field.
        Link self = getLink("self");
        if (self != null) {
            return new UserRef(self.getId() != null ? self.getId() : id, self.getHref());
        }
        // Without a self link the ref is built from the id alone, and with neither a link nor an
        // id there is no ref.
        return id == null ? null : UserRef.getBuilder().setId(id).build();
    }

    @Override
    public String getId() {
        // The id field wins when set; a user whose JSON had no "id" still reports the id of its
        // "self" link, or null when there is no such link.
        if (id == null) {
            Link self = getLink("self");
            return self == null ? null : self.getId();
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override public String getUsername() { return username; }
    @Override public void setUsername(String username) { this.username = username; }
    @Override public String getEmail() { return email; }
    @Override public String getUacfId() { return uacfId; }
    @Override public void setEmail(String email) { this.email = email; }
    @Override public String getFirstName() { return firstName; }
    @Override public void setFirstName(String firstName) { this.firstName = firstName; }
    @Override public String getLastName() { return lastName; }
    @Override public void setLastName(String lastName) { this.lastName = lastName; }

    @Override
    public String getDisplayName() {
        // Names are derived only when no display name was sent or set. First "Jane" and last "Doe"
        // give "Jane Doe", only one of the two gives that name alone, and neither gives null.
        if (displayName != null) {
            return displayName;
        }
        if (firstName == null) {
            return lastName;
        }
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    @Override public void setDisplayName(String displayName) { this.displayName = displayName; }

    @Override
    public String getLastInitial() {
        // A sent or set initial wins. Otherwise the first character of the last name is taken, so
        // "Doe" gives "D", and a null or empty last name gives null.
        if (lastInitial != null) {
            return lastInitial;
        }
        return lastName == null || lastName.isEmpty() ? null : lastName.substring(0, 1);
    }

    @Override public Gender getGender() { return gender; }
    @Override public void setGender(Gender gender) { this.gender = gender; }
    @Override public LocalDate getBirthdate() { return birthdate; }
    @Override public void setBirthdate(LocalDate birthdate) { this.birthdate = birthdate; }
    @Override public String getTimeZone() { return timeZone; }
    @Override public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    @Override public Date getDateJoined() { return dateJoined; }
    @Override public Date getLastLogin() { return lastLogin; }
    @Override public Location getLocation() { return location; }

    @Override
    public void setLocation(Location location) {
        // The field has the concrete LocationImpl type used for JSON and parcelling, so a
        // LocationImpl or null is stored as is, sharing the caller's instance.
        if (location == null || location instanceof LocationImpl) {
            this.location = (LocationImpl) location;
        } else {
            // Any other Location is copied into a new LocationImpl. Only country, region,
            // locality, address, postal code, latitude and longitude carry over, and later changes
            // to the caller's object are not seen here.
            LocationImpl copy = new LocationImpl(location.getCountry(), location.getRegion(), location.getLocality());
            copy.setAddress(location.getAddress());
            copy.setPostalCode(location.getPostalCode());
            copy.setLatitude(location.getLatitude());
            copy.setLongitude(location.getLongitude());
            this.location = copy;
        }
    }

    @Override public Double getHeight() { return height; }
    @Override public void setHeight(Double height) { this.height = height; }
    @Override public Double getWeight() { return weight; }
    @Override public void setWeight(Double weight) { this.weight = weight; }
    @Override public MeasurementSystem getDisplayMeasurementSystem() { return displayMeasurementSystem; }
    @Override public void setDisplayMeasurementSystem(MeasurementSystem system) { this.displayMeasurementSystem = system; }

    @Override
    public PreferredLanguage getPreferredLanguage() {
        // The tag is kept as a plain string for Gson, so each call wraps it in a new
        // PreferredLanguage; two calls give equal but distinct objects.
        return preferredLanguage == null ? null : new PreferredLanguage(preferredLanguage);
    }

    @Override
    public void setPreferredLanguage(PreferredLanguage preferredLanguage) {
        // Only the tag is stored, so a null argument clears it.
        this.preferredLanguage = preferredLanguage == null ? null : preferredLanguage.getValue();
    }

    @Override public String getGoalStatement() { return goalStatement; }
    @Override public void setGoalStatement(String goalStatement) { this.goalStatement = goalStatement; }
    @Override public String getIntroduction() { return introduction; }
    @Override public void setIntroduction(String introduction) { this.introduction = introduction; }
    @Override public String getHobbies() { return hobbies; }
    @Override public void setHobbies(String hobbies) { this.hobbies = hobbies; }
    @Override public String getProfileStatement() { return profileStatement; }
    @Override public void setProfileStatement(String profileStatement) { this.profileStatement = profileStatement; }
    @Override public UserCommunication getCommunication() { return communication; }
    @Override public void setCommunication(UserCommunication communication) { this.communication = communication; }
    /** A user who set no photo has one without sizes, which the app shows as its placeholder. */
    @Override public ImageUrl getUserProfilePhoto() { return profilePhoto == null ? new ImageUrlImpl() : profilePhoto; }

    @Override public Privacy getProfilePrivacy() { return sharing == null ? null : sharing.profile; }
    /**
     * Every privacy setter goes through sharing() so that the nested object exists; PrivacyHelper
     * turns the level into a Privacy, and the matching getter returns that object.
     */
    @Override public void setProfilePrivacy(Privacy.Level level) { sharing().profile = PrivacyHelper.getPrivacy(level); }
    @Override public Privacy getWorkoutPrivacy() { return sharing == null ? null : sharing.workout; }
    @Override public void setWorkoutPrivacy(Privacy.Level level) { sharing().workout = PrivacyHelper.getPrivacy(level); }
    @Override public Privacy getActivityFeedPrivacy() { return sharing == null ? null : sharing.activityFeed; }
    @Override public void setActivityFeedPrivacy(Privacy.Level level) { sharing().activityFeed = PrivacyHelper.getPrivacy(level); }
    @Override public Privacy getFoodLogPrivacy() { return sharing == null ? null : sharing.foodLog; }
    @Override public void setFoodLogPrivacy(Privacy.Level level) { sharing().foodLog = PrivacyHelper.getPrivacy(level); }
    @Override public Privacy getEmailSearchPrivacy() { return sharing == null ? null : sharing.emailSearch; }
    @Override public void setEmailSearchPrivacy(Privacy.Level level) { sharing().emailSearch = PrivacyHelper.getPrivacy(level); }
    @Override public Privacy getRoutePrivacy() { return sharing == null ? null : sharing.route; }
    @Override public void setRoutePrivacy(Privacy.Level level) { sharing().route = PrivacyHelper.getPrivacy(level); }
    @Override public Privacy getSleepPrivacy() { return sharing == null ? null : sharing.sleep; }
    @Override public void setSleepPrivacy(Privacy.Level level) { sharing().sleep = PrivacyHelper.getPrivacy(level); }
    @Override public Privacy getBodyMassPrivacy() { return sharing == null ? null : sharing.bodyMass; }
    @Override public void setBodyMassPrivacy(Privacy.Level level) { sharing().bodyMass = PrivacyHelper.getPrivacy(level); }

    @Override
    public Map<String, String> getSharing() {
        if (sharing == null) {
            return null;
        }
        // A LinkedHashMap keeps the keys in the order of the arrays below, so callers see profile
        // first and body_mass last.
        Map<String, String> levels = new LinkedHashMap<>();
        // The two arrays are parallel: the key at each index is the JSON key of the privacy at the
        // same index, so adding a privacy means adding to both arrays in the same place.
        String[] keys = {"profile", "workout", "activity_feed", "food_log", "email_search", "route", "sleep", "body_mass"};
        Privacy[] privacies = {sharing.profile, sharing.workout, sharing.activityFeed, sharing.foodLog,
                sharing.emailSearch, sharing.route, sharing.sleep, sharing.bodyMass};
        for (int i = 0; i < keys.length; i++) {
            // Parts with no privacy, or with a privacy that has no level, are left out, so a
            // Sharing with nothing set gives an empty map, not null.
            if (privacies[i] != null && privacies[i].getLevel() != null) {
                levels.put(keys[i], privacies[i].getLevel().privacyLevelDescription);
            }
        }
        return levels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state is written first to match super(in) in the private constructor. Every
        // write below must keep the order of the reads there, or each later field would be read
        // from the wrong place.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(email);
        dest.writeString(uacfId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(displayName);
        dest.writeString(lastInitial);
        // writeValue tags each value with its type, so the nullable Double, Date and enum values,
        // null included, come back through readValue and a cast.
        dest.writeValue(gender);
        dest.writeParcelable(birthdate, flags);
        dest.writeString(timeZone);
        dest.writeValue(dateJoined);
        dest.writeValue(lastLogin);
        dest.writeParcelable(location, flags);
        dest.writeValue(height);
        dest.writeValue(weight);
        dest.writeValue(displayMeasurementSystem);
        dest.writeString(preferredLanguage);
        dest.writeString(goalStatement);
        dest.writeString(introduction);
        dest.writeString(hobbies);
        dest.writeString(profileStatement);
        dest.writeParcelable(communication, flags);
        dest.writeParcelable(profilePhoto, flags);
        dest.writeParcelable(sharing, flags);
    }

    private UserImpl(Parcel in) {
        super(in);
        // This class's own loader is passed to each readValue, while each Parcelable field uses
        // the loader of its own class.
        ClassLoader l = UserImpl.class.getClassLoader();
        id = in.readString();
        username = in.readString();
        email = in.readString();
        uacfId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        displayName = in.readString();
        lastInitial = in.readString();
        gender = (Gender) in.readValue(l);
        birthdate = in.readParcelable(LocalDate.class.getClassLoader());
        timeZone = in.readString();
        dateJoined = (Date) in.readValue(l);
        lastLogin = (Date) in.readValue(l);
        location = in.readParcelable(LocationImpl.class.getClassLoader());
        height = (Double) in.readValue(l);
        weight = (Double) in.readValue(l);
        displayMeasurementSystem = (MeasurementSystem) in.readValue(l);
        preferredLanguage = in.readString();
        goalStatement = in.readString();
        introduction = in.readString();
        hobbies = in.readString();
        profileStatement = in.readString();
        communication = in.readParcelable(UserCommunication.class.getClassLoader());
        profilePhoto = in.readParcelable(ImageUrlImpl.class.getClassLoader());
        // Sharing is read last because it was written last; a user parcelled without privacies
        // gets null here, and its privacy getters then return null.
        sharing = in.readParcelable(Sharing.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserImpl> CREATOR = new Parcelable.Creator<UserImpl>() {
        @Override
        public UserImpl createFromParcel(Parcel source) {
            return new UserImpl(source);
        }

        @Override
        public UserImpl[] newArray(int size) {
            return new UserImpl[size];
        }
    };
}
