/*
 * Enumerates fourteen kinds of feed request, such as loading the feed list, deleting a story or
 * creating a comment, plus a constant for having no internet connection.
 */
package com.velvadex.android.activity.feed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedNetworkRequestType {
   DELETE_WORKOUT,
   FEED_LIST,
   NO_INTERNET_CONNECTION,
   REPORT_STORY,
   DELETE_STORY,
   FETCH_WORKOUT,
   PRIVACY_UPDATE,
   REQUEST_FRIEND,
   JOIN_GROUP,
   SAVE_FITNESS_SESSION,
   LIKE_DISLIKE_POST,
   FETCH_STORY,
   DELETE_COMMENT,
   CREATE_COMMENT;

   /**
    * Built once from values() when the enum loads, so getEntries returns the same list on every
    * call, in declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<FeedNetworkRequestType> getEntries() {
      return $ENTRIES;
   }
}
