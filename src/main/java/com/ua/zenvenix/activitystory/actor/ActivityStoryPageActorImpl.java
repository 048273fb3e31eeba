/*
 * Holds a page that acts in a story as Gson reads it: id, title, url, and a profile photo and
 * cover photo as ImageUrlImpl. The type is fixed to PAGE, and the getters return the stored values
 * unchanged. The five fields go through a Parcel in one matching order.
 */
package com.ua.zenvenix.activitystory.actor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.ImageUrlImpl;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryPageActor;

/**
 * A page that is the actor of a story, as the server sends it.
 */
public class ActivityStoryPageActorImpl implements ActivityStoryPageActor {

    @SerializedName("id")
    String id;
    @SerializedName("title")
    String title;
    @SerializedName("url")
    String url;
    /**
     * Declared as ImageUrlImpl rather than ImageUrl, so Gson has a concrete class to build from
     * the JSON and writeToParcel has a Parcelable to write.
     */
    @SerializedName("profile_photo")
    ImageUrlImpl profilePhoto;
    @SerializedName("cover_photo")
    ImageUrlImpl coverPhoto;

    public ActivityStoryPageActorImpl() {
    }

    @Override
    public ActivityStoryActor.Type getType() {
        // Fixed to PAGE, because no type is read from the JSON.
        return ActivityStoryActor.Type.PAGE;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public ImageUrl getProfilePhoto() {
        return profilePhoto;
    }

    @Override
    public ImageUrl getCoverPhoto() {
        return coverPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        // The photos are written as nullable Parcelables after the three strings. The Parcel
        // constructor must read them in this same order.
        dest.writeParcelable(profilePhoto, flags);
        dest.writeParcelable(coverPhoto, flags);
    }

    protected ActivityStoryPageActorImpl(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
        profilePhoto = in.readParcelable(ImageUrlImpl.class.getClassLoader());
        coverPhoto = in.readParcelable(ImageUrlImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryPageActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryPageActorImpl>() {
        @Override
        public ActivityStoryPageActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryPageActorImpl(source);
        }

        @Override
        public ActivityStoryPageActorImpl[] newArray(int size) {
            return new ActivityStoryPageActorImpl[size];
        }
    };
}
