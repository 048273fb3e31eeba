/*
 * Holds the reply summary for an activity story: a reply count, the id of one reply, a replied
 * flag and a list of reply stories. Gson fills the fields by their serialized names, or the
 * setters, addStory and removeStory change them. Getters turn absent values into defaults: zero,
 * false, an empty list, or no reply reference. writeToParcel and the Parcel constructor must use
 * the same field order.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityStoryReplySummaryImpl implements ActivityStoryReplySummary {

    @SerializedName("count")
    Integer totalCount;
    @SerializedName("reply_id")
    String replyId;
    Boolean replied;
    ArrayList<ActivityStory> items;

    public ActivityStoryReplySummaryImpl() {
    }

    @Override
    public List<ActivityStory> getItems() {
        // The returned list is a read-only view over the current list, so later addStory calls
        // show through it, but a view taken before removeStory keeps the replaced list.
        return items == null ? Collections.<ActivityStory>emptyList() : Collections.unmodifiableList(items);
    }

    @Override
    public EntityRef<ActivityStory> getReplyRef() {
        EntityRef<ActivityStory> replyRef = null;
        if (this.replyId != null) {
            // The reference carries only the id; its href is left null.
            replyRef = new LinkEntityRef<ActivityStory>(this.replyId, null);
        }
        return replyRef;
    }

    @Override
    public int getTotalCount() {
        return totalCount != null ? totalCount : 0;
    }

    @Override
    public boolean isReplied() {
        return replied != null ? replied : false;
    }

    @Override
    public void addStory(ActivityStory story) {
        if (items == null) {
            items = new ArrayList<ActivityStory>();
        }
        items.add(story);
    }

    @Override
    public void removeStory(ActivityStory story) {
        // A null story or a list that was never created leaves the summary unchanged.
        if(story == null || items == null){
            return;
        }
        // Filtering into a new list avoids changing the list while iterating over it.
        ArrayList<ActivityStory> newItems = new ArrayList<ActivityStory>();
        for(ActivityStory item : items){
            // Items matching the story's id are dropped, and every item with that id is removed, not
            // just the first; an item with a null id is dropped only if it is the story itself.
            if(item.getId() == null ? item != story : !item.getId().equals(story.getId())){
                newItems.add(item);
            }
        }
        items = newItems;
    }

    @Override
    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order count, replied, replyId, items must match the reads in the Parcel constructor.
        dest.writeValue(this.totalCount);
        dest.writeValue(this.replied);
        dest.writeString(this.replyId);
        dest.writeList(items);
    }


    public static Parcelable.Creator<ActivityStoryReplySummaryImpl> CREATOR = new Parcelable.Creator<ActivityStoryReplySummaryImpl>() {

        @Override
        public ActivityStoryReplySummaryImpl[] newArray(int size) {
            return new ActivityStoryReplySummaryImpl[size];
        }

        @Override
        public ActivityStoryReplySummaryImpl createFromParcel(Parcel source) {
            return new ActivityStoryReplySummaryImpl(source);
        }
    };

    private ActivityStoryReplySummaryImpl(Parcel in) {
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.replied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.replyId = in.readString();
        // The capacity of 5 is only an initial size; readList appends however many items were
        // written.
        items = new ArrayList<ActivityStory>(5);
        in.readList(items, ActivityStory.class.getClassLoader());
        // An empty result is stored as null, the same state as a fresh summary, so addStory
        // creates the list again and getItems still returns an empty list.
        if(items.isEmpty()){
            items = null;
        }
    }
}
