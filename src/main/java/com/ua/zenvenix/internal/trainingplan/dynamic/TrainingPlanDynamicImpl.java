/*
 * Holds a dynamic plan's fields for Gson, disk caching and Android parcels. Gson fills the public
 * fields by their serialized names. The program, campaign and self reference are read from the
 * inherited link map. writeToParcel and the private Parcel constructor must handle the extra
 * fields in the same order after the superclass's part, and CREATOR is how Android rebuilds the
 * object. parseOfferingIdFromJson works on raw JSON without building a plan.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.net.GsonFactory;
import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanApiTransferObject;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitness;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a dynamic training plan. The program it follows and the sponsor campaign it
 * came from travel as links; the offering it was chosen from as a field.
 */
public class TrainingPlanDynamicImpl extends TrainingPlanApiTransferObject implements TrainingPlan, TrainingPlanDynamic, Parcelable {

    /**
     * These are package-visible so the builder stores program and campaign links under the same
     * keys the getters here read.
     */
    static final String LINK_PROGRAM = "program";
    static final String LINK_CAMPAIGN = "sponsor_campaign";
    /**
     * LINK_OFFERING is read only by parseOfferingIdFromJson. FIELD_OFFERING names both the
     * offeringId JSON field and the key that method checks first, so the two stay in step.
     */
    private static final String LINK_OFFERING = "offering";
    private static final String FIELD_OFFERING = "offering_id";

    @SerializedName("long_day")
    public WeekDay longDay;

    @SerializedName("motivation")
    public TrainingPlanMotivation motivation;

    @SerializedName("goal")
    public TrainingPlanGoal trainingPlanGoal;

    @SerializedName("fitness")
    public TrainingPlanFitness trainingPlanFitness;

    @SerializedName("weekly_distance")
    public Double weeklyDistance;

    @SerializedName(FIELD_OFFERING)
    public String offeringId;

    public TrainingPlanDynamicImpl() {
        super();
    }

    /**
     * Copies the fields one by one, with no deep copy; the links are shared with the source.
     */
    public TrainingPlanDynamicImpl(TrainingPlanDynamicImpl trainingPlan) {
        super();
        this.type = trainingPlan.type;
        this.name = trainingPlan.name;
        this.notificationReminder = trainingPlan.notificationReminder;
        this.notificationReminderTime = trainingPlan.notificationReminderTime;
        // The week-day list is copied, so changing one plan's list does not show in the other. The
        // dates, goal, fitness and other objects stay the same instances.
        this.weekDays = trainingPlan.weekDays == null ? null : new ArrayList<>(trainingPlan.weekDays);
        this.startDate = trainingPlan.startDate;
        this.endDate = trainingPlan.endDate;
        this.stopped = trainingPlan.stopped;
        this.longDay = trainingPlan.longDay;
        this.motivation = trainingPlan.motivation;
        this.trainingPlanGoal = trainingPlan.trainingPlanGoal;
        this.trainingPlanFitness = trainingPlan.trainingPlanFitness;
        this.weeklyDistance = trainingPlan.weeklyDistance;
        this.offeringId = trainingPlan.offeringId;
        setLinkMap(trainingPlan.getLinkMap());
    }

    /**
     * Reads the offering id out of a plan's JSON: the "offering_id" field, else the id (or href)
     * of its "offering" link.
     *
     * @return the offering id, or null if the JSON names none or is not a plan.
     */
    public static String parseOfferingIdFromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject plan = root.getAsJsonObject();
            // A JSON primitive is returned as text, so "offering_id": 12 gives "12". A JSON null
            // is not a primitive, so it falls through to the links.
            JsonElement field = plan.get(FIELD_OFFERING);
            if (field != null && field.isJsonPrimitive()) {
                return field.getAsString();
            }
            JsonElement links = plan.get("_links");
            if (links != null && links.isJsonObject()) {
                JsonElement offering = links.getAsJsonObject().get(LINK_OFFERING);
                // Only the first element of the "offering" link array is used. For
                // {"_links":{"offering":[{"href":"/x/"}]}} there is no "id" key, so "/x/" is
                // returned. An empty array yields null.
                if (offering != null && offering.isJsonArray() && ((JsonArray) offering).size() > 0) {
                    JsonObject link = ((JsonArray) offering).get(0).getAsJsonObject();
                    JsonElement id = link.has("id") ? link.get("id") : link.get("href");
                    return id == null || id.isJsonNull() ? null : id.getAsString();
                }
            }
            return null;
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    @Override
    public Long getId() {
        // Throws if there is no "self" link or its id is not a number, like the recurring plan.
        return Long.valueOf(getLink("self").getId());
    }

    @Override
    public TrainingPlanRef getRef() {
        // Unlike getId, a missing "self" link gives null here instead of throwing.
        Link link = getLink("self");
        if (link == null) {
            return null;
        }
        return new TrainingPlanRef(link.getId(), link.getHref());
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Boolean getNotificationReminder() {
        return notificationReminder;
    }

    @Override
    public String getNotificationReminderTime() {
        return notificationReminderTime;
    }

    @Override
    public List<WeekDay> getWeekDays() {
        return weekDays;
    }

    @Override
    public LocalDate getStartDate() {
        return startDate;
    }

    @Override
    public LocalDate getEndDate() {
        return endDate;
    }

    @Override
    public Boolean isStopped() {
        return stopped;
    }

    @Override
    public TrainingPlanGoal getTrainingPlanGoal() {
        return trainingPlanGoal;
    }

    @Override
    public TrainingPlanFitness getTrainingPlanFitness() {
        return trainingPlanFitness;
    }

    @Override
    public TrainingPlanFitnessLevel getTrainingPlanFitnessLevel() {
        // The level comes from the fitness object, so it is null whenever no fitness is set.
        return trainingPlanFitness == null ? null : trainingPlanFitness.getLevel();
    }

    @Override
    public TrainingPlanMotivation getMotivation() {
        return motivation;
    }

    @Override
    public WeekDay getLongDay() {
        return longDay;
    }

    @Override
    public Double getWeeklyDistance() {
        return weeklyDistance;
    }

    @Override
    public String getDynamicProgramTypeHref() {
        // The program is kept only as a link href, and no field holds it.
        Link link = getLink(LINK_PROGRAM);
        return link == null ? null : link.getHref();
    }

    @Override
    public String getOfferingId() {
        return offeringId;
    }

    public void setOfferingId(String offeringId) {
        this.offeringId = offeringId;
    }

    @Override
    public String toJson() {
        // A new Gson is made from the factory on each call, with the same settings the parsers and
        // the disk cache use.
        return GsonFactory.newTrainingPlanInstance().toJson(this);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, and the Parcel constructor reads with super(in)
        // first, so the two orders must match field for field.
        super.writeToParcel(dest, flags);
        // The long day is written as its WeekDay ordinal, with -1 for null, so FRIDAY writes 4.
        // Reordering the WeekDay constants changes which day an ordinal maps to.
        dest.writeInt(longDay == null ? -1 : longDay.ordinal());
        dest.writeSerializable(motivation);
        dest.writeParcelable(trainingPlanGoal, flags);
        dest.writeParcelable(trainingPlanFitness, flags);
        // writeValue records a type tag, so a null distance comes back as null through readValue.
        dest.writeValue(weeklyDistance);
        dest.writeString(offeringId);
    }

    private TrainingPlanDynamicImpl(Parcel in) {
        super(in);
        int longDayOrdinal = in.readInt();
        // -1 restores null. Any other value indexes WeekDay.values(), which follows declaration
        // order from Monday to Sunday.
        longDay = longDayOrdinal == -1 ? null : WeekDay.values()[longDayOrdinal];
        motivation = (TrainingPlanMotivation) in.readSerializable();
        trainingPlanGoal = in.readParcelable(TrainingPlanGoal.class.getClassLoader());
        trainingPlanFitness = in.readParcelable(TrainingPlanFitness.class.getClassLoader());
        weeklyDistance = (Double) in.readValue(Double.class.getClassLoader());
        offeringId = in.readString();
    }

    public static final Parcelable.Creator<TrainingPlanDynamicImpl> CREATOR = new Parcelable.Creator<TrainingPlanDynamicImpl>() {
        @Override
        public TrainingPlanDynamicImpl createFromParcel(Parcel source) {
            return new TrainingPlanDynamicImpl(source);
        }

        @Override
        public TrainingPlanDynamicImpl[] newArray(int size) {
            return new TrainingPlanDynamicImpl[size];
        }
    };
}
