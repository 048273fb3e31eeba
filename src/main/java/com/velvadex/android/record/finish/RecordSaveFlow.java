/*
 * Names the two save flows, with a cached entries list.
 */
package com.velvadex.android.record.finish;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RecordSaveFlow {
   NORMAL,
   GYM_WORKOUTS;

   /**
    * Built once at class load from values(), so getEntries returns the same list each time.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<RecordSaveFlow> getEntries() {
      return $ENTRIES;
   }
}
