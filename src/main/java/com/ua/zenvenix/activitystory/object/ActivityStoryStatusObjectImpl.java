/*
 * Holds a status's text, privacy and mentions. Gson fills them, or the device sets them through
 * the two-argument constructor and the setters. The repost object extends this class and calls
 * super for parceling. Its text, privacy and mentions layout is therefore the prefix of the repost
 * parcel, and reordering it here breaks both classes.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A status text as the server sends and takes it.
 */
public class ActivityStoryStatusObjectImpl implements ActivityStoryStatusObject {

    @SerializedName("text")
    String text;
    @SerializedName("privacy")
    Privacy privacy;
    @SerializedName("mentions")
    List<Mention> mentions;

    public ActivityStoryStatusObjectImpl() {
    }

    /**
     * Mentions stay null until setMentions is called.
     */
    public ActivityStoryStatusObjectImpl(String text, Privacy privacy) {
        this.text = text;
        this.privacy = privacy;
    }

    @Override
    public Type getType() {
        return ActivityStoryObject.Type.STATUS;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Privacy getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

    @Override
    public List<Mention> getMentions() {
        return mentions;
    }

    public void setMentions(List<Mention> mentions) {
        this.mentions = mentions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeParcelable(privacy, flags);
        // writeList writes the size and then each element through writeValue, so each Mention must
        // be a type Parcel.writeValue accepts.
        dest.writeList(mentions);
    }

    protected ActivityStoryStatusObjectImpl(Parcel in) {
        text = in.readString();
        // The PrivacyImpl class loader must be able to find the concrete privacy class that
        // writeToParcel wrote.
        privacy = in.readParcelable(PrivacyImpl.class.getClassLoader());
        // readList only adds to the list it is given. A status whose mentions were null therefore
        // comes back with an empty list after a parcel round trip.
        mentions = new ArrayList<>();
        in.readList(mentions, Mention.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryStatusObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryStatusObjectImpl>() {
        @Override
        public ActivityStoryStatusObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryStatusObjectImpl(source);
        }

        @Override
        public ActivityStoryStatusObjectImpl[] newArray(int size) {
            return new ActivityStoryStatusObjectImpl[size];
        }
    };
}
