/*
 * Upgrades the template database from version 1 to 2. It deletes every row of
 * fitnessSessionTemplate but keeps the table, then passes the app's files directory and a fixed
 * name prefix to the segment tree file helper.
 */
package io.uacf.fitnesssession.internal.persistence;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FitnessSessionTemplateMigration_1_2 extends Migration {
   @NotNull
   private final Context context;

   @NotNull
   public final Context getContext() {
      return this.context;
   }

   public void migrate(@NotNull SupportSQLiteDatabase db) {
      db.execSQL("DELETE from fitnessSessionTemplate");
      File filesDir = this.context.getFilesDir();
      FitnessSessionTemplateMigration_1_2Kt.clearSegmentTreeFilesOnMigration(filesDir, "underarmour:fitness-session-template:");
   }

   public FitnessSessionTemplateMigration_1_2(@NotNull Context context) {
      super(1, 2);
      this.context = context;
   }
}
