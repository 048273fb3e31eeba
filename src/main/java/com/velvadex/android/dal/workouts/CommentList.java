/*
 * Gson-mapped wrapper that reads the workout_comments JSON array into a list of Comment records.
 */
package com.velvadex.android.dal.workouts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentList implements Serializable {

  @SerializedName("workout_comments")
  public List<Comment> comments;

}
