package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

/**
 * A reference to {@link TrainingPlanRecurringList}.
 */
public class TrainingPlanRecurringListRef implements EntityListRef<TrainingPlanRecurring>, Parcelable {

    /**
     * Reference to the List.
     */
    private String href;

    /**
     * Constructs a new list reference.
     *
     * To construct instances of this class use {@link TrainingPlanRecurringListRef.Builder}
     */
    public TrainingPlanRecurringListRef(){
        super();
    }

    private TrainingPlanRecurringListRef(Builder builder){
        this.href = builder.getHref();
    }

    /**
     * Constructs a new list ref.
     * @param href the reference to the list
     */
    public TrainingPlanRecurringListRef(String href){
        this.href = href;
    }

    @Override
    public String getId() {
        // Returns null because a list reference has no id. It is identified only by its href.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ua.zenvenix.EntityListRef#getHref()
     */
    @Override
    public String getHref() {
        return href;
    }


    /**
     * Use {@linkplain Builder#build() build}) to construct instances of {@link TrainingPlanRecurringListRef}.
     */
    public static class Builder extends BaseReferenceBuilder {

        public Builder(){
            // The builder starts from the training plan base URL given by TrainingPlanUtil.
            // build() then takes the href from getHref().
            super(TrainingPlanUtil.getTrainingPlanUrl());
        }

        public TrainingPlanRecurringListRef build(){
            return new TrainingPlanRecurringListRef(this);
        }
    }

    private TrainingPlanRecurringListRef(Parcel in){
        // Only the href is parcelled, so the read here must mirror the single writeString call.
        href = in.readString();
    }

    public static final Creator<TrainingPlanRecurringListRef> CREATOR = new Creator<TrainingPlanRecurringListRef>() {
        @Override
        public TrainingPlanRecurringListRef createFromParcel(Parcel source) {
            return new TrainingPlanRecurringListRef(source);
        }

        @Override
        public TrainingPlanRecurringListRef[] newArray(int size) {
            return new TrainingPlanRecurringListRef[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }
}
