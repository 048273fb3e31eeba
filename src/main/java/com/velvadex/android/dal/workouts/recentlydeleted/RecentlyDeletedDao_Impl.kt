/*
 * Keeps a Room table of recently deleted workout ids, each with its deletion time, and runs every
 * operation as a blocking call on a connection from performBlocking. Saves go through an insert
 * adapter built once in init. Deletes and the read prepare their own SQL, and the read steps its
 * cursor into a list of entities. The methods share only the database handle and that adapter, so
 * no call order is required.
 */
package com.velvadex.android.dal.workouts.recentlydeleted

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
class RecentlyDeletedDao_Impl(
  __db: RoomDatabase,
) : RecentlyDeletedDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentlyDeletedWorkout: EntityInsertAdapter<RecentlyDeletedWorkout>

  init {
    this.__db = __db
    this.__insertAdapterOfRecentlyDeletedWorkout = object : EntityInsertAdapter<RecentlyDeletedWorkout>() {
      // INSERT OR REPLACE means saving an id that is already stored overwrites its deletedTime
      // instead of failing on the primary key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentlyDeletedWorkout` (`workoutInfoId`,`deletedTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyDeletedWorkout) {
        statement.bindText(1, entity.workoutInfoLocalId)
        statement.bindLong(2, entity.deletedTime)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, and the adapter prepares, binds
   * and steps the insert.
   */
  public override fun saveRecentlyDeletedWorkout(workout: RecentlyDeletedWorkout): Unit = performBlocking(__db, false, true) {
      _connection: SQLiteConnection ->
    __insertAdapterOfRecentlyDeletedWorkout.insert(_connection, workout)
  }

  public override fun deleteRecentlyDeletedWorkoutId(id: String): Unit = performBlocking(__db, false, true) {
      _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM RecentlyDeletedWorkout WHERE workoutInfoId= ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // An id with no matching row simply deletes nothing.
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  public override fun deleteAllRecentlyDeletedWorkout(): Unit = performBlocking(__db, false, true) {
      _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM RecentlyDeletedWorkout"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Uses a read-only connection outside a transaction, and an empty table yields an empty list.
   */
  public override fun getAllRecentDeletedWorkouts(): List<RecentlyDeletedWorkout> = performBlocking(__db, true, false) {
      _connection: SQLiteConnection ->
    val _sql: String = "SELECT `RecentlyDeletedWorkout`.`workoutInfoId` AS `workoutInfoId`, `RecentlyDeletedWorkout`.`deletedTime` AS `deletedTime` FROM RecentlyDeletedWorkout"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfWorkoutInfoLocalId: Int = 0
      val _columnIndexOfDeletedTime: Int = 1
      val _result: MutableList<RecentlyDeletedWorkout> = mutableListOf()
      while (_stmt.step()) {
        val _item: RecentlyDeletedWorkout
        val _tmpWorkoutInfoLocalId: String
        _tmpWorkoutInfoLocalId = _stmt.getText(_columnIndexOfWorkoutInfoLocalId)
        val _tmpDeletedTime: Long
        _tmpDeletedTime = _stmt.getLong(_columnIndexOfDeletedTime)
        _item = RecentlyDeletedWorkout(_tmpWorkoutInfoLocalId,_tmpDeletedTime)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * No converters are needed, since both columns map straight to text and a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
