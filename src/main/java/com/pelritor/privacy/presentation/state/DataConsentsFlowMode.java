/*
 * Lists the two consent flow modes, EditConsents and RequiredConsents, and builds their entries
 * list once at class load for getEntries.
 */
package com.pelritor.privacy.presentation.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DataConsentsFlowMode {
   EditConsents,
   RequiredConsents;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries<DataConsentsFlowMode> getEntries() {
      return $ENTRIES;
   }
}
