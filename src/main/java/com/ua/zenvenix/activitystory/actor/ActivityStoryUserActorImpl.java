/*
 * Holds a user who acts in a story, as Gson reads and writes it. The gender is kept as the raw
 * server string and converted on each read. getTitle falls back from an explicit title to the
 * first and last names, and getUserRef builds a reference from the id. The Parcel form carries
 * every field except type, which the field initializer restores.
 */
package com.ua.zenvenix.activitystory.actor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.ImageUrlImpl;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryUserActor;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.UserRef;

/**
 * A user who is the actor of a story, as the server sends and takes it.
 */
public class ActivityStoryUserActorImpl implements ActivityStoryUserActor {

    /**
     * Serialized so that Gson writes the user type when this actor is sent out. getType ignores
     * this field and always returns USER.
     */
    @SerializedName("type")
    Type type = Type.USER;
    @SerializedName("id")
    String id;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("title")
    String title;
    /**
     * Kept as the server's string; Gender.fromValue converts it on every getGender call.
     */
    @SerializedName("gender")
    String gender;
    /**
     * Read from the JSON key "photos", not from "profile_photo".
     */
    @SerializedName("photos")
    ImageUrlImpl profilePhoto;
    @SerializedName("is_friend")
    Boolean friend;

    public ActivityStoryUserActorImpl() {
    }

    public ActivityStoryUserActorImpl(String id) {
        this.id = id;
    }

    @Override
    public ActivityStoryActor.Type getType() {
        return ActivityStoryActor.Type.USER;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getTitle() {
        // Uses the title when it is set. Otherwise it joins the first and last names with a space,
        // so "Ann" and "Lee" give "Ann Lee". If only one name is present, that name is returned;
        // if neither is present, the result is null.
        if (title != null) {
            return title;
        }
        if (firstName == null) {
            return lastName;
        }
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    @Override
    public Gender getGender() {
        return Gender.fromValue(gender);
    }

    @Override
    public ImageUrl getProfilePhoto() {
        return profilePhoto;
    }

    @Override
    public void setProfilePhoto(ImageUrl profilePhoto) {
        // The cast requires an ImageUrlImpl, so any other ImageUrl throws ClassCastException. A
        // null argument passes through and clears the photo.
        this.profilePhoto = (ImageUrlImpl) profilePhoto;
    }

    @Override
    public UserRef getUserRef() {
        // Builds a new reference on each call, and returns null when the id is missing.
        return id == null ? null : UserRef.getBuilder().setId(id).build();
    }

    @Override
    public Boolean isFriend() {
        return friend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is not written. The Parcel constructor leaves it to the field initializer, which
        // sets USER.
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(title);
        dest.writeString(gender);
        dest.writeParcelable(profilePhoto, flags);
        // Written with writeValue so that a null friend flag survives the round trip as null.
        dest.writeValue(friend);
    }

    protected ActivityStoryUserActorImpl(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        title = in.readString();
        gender = in.readString();
        profilePhoto = in.readParcelable(ImageUrlImpl.class.getClassLoader());
        friend = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryUserActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryUserActorImpl>() {
        @Override
        public ActivityStoryUserActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryUserActorImpl(source);
        }

        @Override
        public ActivityStoryUserActorImpl[] newArray(int size) {
            return new ActivityStoryUserActorImpl[size];
        }
    };
}
