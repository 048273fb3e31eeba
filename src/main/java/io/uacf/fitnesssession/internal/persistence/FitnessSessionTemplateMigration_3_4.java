/*
 * Upgrades the template database from version 3 to 4 by adding the nullable original_template_id
 * column, so existing rows keep their data and hold null in it.
 */
package io.uacf.fitnesssession.internal.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class FitnessSessionTemplateMigration_3_4 extends Migration {
   public void migrate(@NotNull SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE fitnessSessionTemplate ADD COLUMN original_template_id TEXT");
   }

   public FitnessSessionTemplateMigration_3_4() {
      super(3, 4);
   }
}
