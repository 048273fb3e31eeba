/*
 * Gson-mapped comment record holding the update date, the author's first and last name, and the
 * comment text, each bound to its JSON key.
 */
package com.velvadex.android.dal.workouts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Comment implements Serializable {

  @SerializedName("date_updated")
  public Date date;

  @SerializedName("author_last_name")
  public String lastName;

  @SerializedName("author_first_name")
  public String firstName;

  @SerializedName("comment")
  public String text;

}
