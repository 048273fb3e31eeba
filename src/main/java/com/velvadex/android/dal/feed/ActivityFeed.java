/*
 * Gson model of one activity feed entry: who acted (Actor, with a numeric id and names), when, the
 * text, and the subject it refers to (a string id and a name). Each JSON key is bound by
 * @SerializedName, so Java field names can differ from the keys.
 */
package com.velvadex.android.dal.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ActivityFeed implements Serializable {
    @SerializedName("actor")
    public Actor actor;

    @SerializedName("date")
    public Date date;

    @SerializedName("text")
    public String feedText;

    @SerializedName("subject")
    public FeedSubject subject;


    public class Actor implements Serializable {

        @SerializedName("id")
        public long user;

        @SerializedName("first_name")
        public String fname;

        @SerializedName("last_name")
        public String lname;
    }

    public class FeedSubject implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String workoutName;
    }
}
