/*
 * Holds a user's three e-mail consent flags as nullable Booleans, mapped to JSON by Gson and
 * carried as a Parcelable. A null flag means no value was received or set, and the parcel keeps
 * that third state.
 */
package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Which e-mails a user agreed to receive.
 */
public class UserCommunication implements Parcelable {

    @SerializedName("promotions")
    Boolean promotions;
    @SerializedName("newsletter")
    Boolean newsletter;
    @SerializedName("system_messages")
    Boolean systemMessages;

    public UserCommunication() {
    }

    public Boolean getPromotions() {
        return promotions;
    }

    public void setPromotions(Boolean promotions) {
        this.promotions = promotions;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }

    public Boolean getSystemMessages() {
        return systemMessages;
    }

    public void setSystemMessages(Boolean systemMessages) {
        this.systemMessages = systemMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each Boolean with its type, so null survives the round trip; the three
        // writes must stay in the order the Parcel constructor reads them.
        dest.writeValue(promotions);
        dest.writeValue(newsletter);
        dest.writeValue(systemMessages);
    }

    protected UserCommunication(Parcel in) {
        // Each read returns what the matching writeValue stored, a Boolean or null, hence the
        // cast.
        promotions = (Boolean) in.readValue(Boolean.class.getClassLoader());
        newsletter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        systemMessages = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<UserCommunication> CREATOR = new Creator<UserCommunication>() {
        @Override
        public UserCommunication createFromParcel(Parcel source) {
            return new UserCommunication(source);
        }

        @Override
        public UserCommunication[] newArray(int size) {
            return new UserCommunication[size];
        }
    };
}
