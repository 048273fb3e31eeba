/*
 * Upgrades the template database from version 2 to 3. It drops and recreates
 * fitnessSessionTemplate, which discards all stored templates, and then passes two name prefixes
 * in turn to the segment tree file helper.
 */
package io.uacf.fitnesssession.internal.persistence;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FitnessSessionTemplateMigration_2_3 extends Migration {
   @NotNull
   private final Context context;

   @NotNull
   public final Context getContext() {
      return this.context;
   }

   public void migrate(@NotNull final SupportSQLiteDatabase db) {
      try {
         db.beginTransaction();
         db.execSQL("drop table if exists fitnessSessionTemplate");
         // The recreated table has no original_template_id column; the 3 to 4 step adds it later.
         db.execSQL("create table fitnessSessionTemplate(id text primary key not null, created text, updated text, last_touched text, owner_id text not null, privacy text not null, segment_tree text not null)");
         // The transaction is marked successful before the file helper runs, so endTransaction in
         // the finally block commits the new table even if clearing the files throws.
         db.setTransactionSuccessful();
         File filesDir = this.context.getFilesDir();
         FitnessSessionTemplateMigration_1_2Kt.clearSegmentTreeFilesOnMigration(filesDir, "fitness_session_template_underarmour");
         filesDir = this.context.getFilesDir();
         FitnessSessionTemplateMigration_1_2Kt.clearSegmentTreeFilesOnMigration(filesDir, "unsynced_fitness_session_template");
      } finally {
         db.endTransaction();
      }

   }

   public FitnessSessionTemplateMigration_2_3(@NotNull Context context) {
      super(2, 3);
      this.context = context;
   }
}
