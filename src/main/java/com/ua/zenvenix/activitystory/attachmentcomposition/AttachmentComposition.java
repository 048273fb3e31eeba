/*
 * Holds the layer list for one photo composition tied to a workout, and derives its id and href
 * from the workout id and an index. Gson reads and writes only layers, since the other fields are
 * transient. The Parcel form carries layers, workoutRef and workoutId in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.internal.LinkEntityRef;

import java.util.ArrayList;

public class AttachmentComposition implements Resource {

    @SerializedName("layers")
    ArrayList<AttachmentCompositionLayer> layers;

    /**
     * Gson skips it; the database uses it as the lookup key for a stored composition.
     */
    private transient String workoutRef;
    private transient String workoutId;
    /**
     * Private with no setter, so it stays 0 and every id ends in ":photo:0".
     */
    private transient int index = 0;


    public AttachmentComposition() {
        layers = new ArrayList<>();
    }

    public AttachmentComposition(String workoutRef, String workoutId) {
        this();
        this.workoutRef = workoutRef;
        this.workoutId = workoutId;
    }

    @Override
    public Reference getRef() {
        return new LinkEntityRef<>(getId(), getHref());
    }

    public String getId() {
        // For example, workoutId "42" gives "workout:42:photo:0".
        return "workout:" + getWorkoutId() + ":photo:" + getIndex();
    }

    public String getHref() {
        // For that id the href is "/composition/workout:42:photo:0".
        return String.format("/composition/%s", getId());
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public String getWorkoutRef() {
        return workoutRef;
    }

    public void setWorkoutRef(String workoutRef) {
        this.workoutRef = workoutRef;
    }

    public ArrayList<AttachmentCompositionLayer> getLayers() {
        return layers;
    }

    public int getIndex() {
        return index;
    }

    //Parceling

    public static final Parcelable.Creator<AttachmentComposition> CREATOR = new Parcelable.Creator<AttachmentComposition>() {
        public AttachmentComposition createFromParcel(Parcel in) {
            return new AttachmentComposition(in);
        }

        public AttachmentComposition[] newArray(int size) {
            return new AttachmentComposition[size];
        }
    };

    private AttachmentComposition(Parcel source) {
        // Must read in the order writeToParcel writes: layers, then workoutRef, then workoutId.
        // Index is not carried and keeps its initial 0.
        layers = source.readArrayList(AttachmentCompositionLayer.class.getClassLoader());
        workoutRef = source.readString();
        workoutId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(layers);
        dest.writeString(workoutRef);
        dest.writeString(workoutId);
    }


}
