/*
 * Room DAO implementation for recentActivities that looks up rows by the workout activity id held
 * in the _id column. Inserts use a shared adapter, while lookups and deletes prepare a statement,
 * bind the id and close the statement in finally. fetchRecentActivities runs SQL built by the
 * caller and maps each row through a private converter that tolerates missing columns.
 * getRecentActivity, by contrast, requires all three columns.
 */
package com.velvadex.android.dal.workouts.recentactivity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery.Companion.copyFrom
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentActivityDao_Impl(
  __db: RoomDatabase,
) : RecentActivityDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentActivity: EntityInsertAdapter<RecentActivity>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentActivity = object : EntityInsertAdapter<RecentActivity>() {
      // Only id is the primary key and _id has no unique index, so OR REPLACE replaces a row only
      // when a matching non-null id already exists. A null id lets SQLite assign a new one, and
      // several rows may share one _id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `recentActivities` (`_id`,`lastused`,`id`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentActivity) {
        // Positions follow the column order in createQuery: _id, then lastused, then id.
        statement.bindLong(1, entity.workoutActivityId)
        statement.bindLong(2, entity.lastUsed)
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpId)
        }
      }
    }
  }

  public override fun insert(recentActivity: RecentActivity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRecentActivity.insert(_connection, recentActivity)
  }

  public override fun getRecentActivity(workoutActivityId: Long): RecentActivity? {
    // With no ORDER BY, LIMIT 1 returns whichever matching row SQLite yields first when several
    // share the _id, and no match gives null.
    val _sql: String = "SELECT * FROM recentActivities where _id=? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, workoutActivityId)
        val _columnIndexOfWorkoutActivityId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "lastused")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: RecentActivity?
        if (_stmt.step()) {
          val _tmpWorkoutActivityId: Long
          _tmpWorkoutActivityId = _stmt.getLong(_columnIndexOfWorkoutActivityId)
          val _tmpLastUsed: Long
          _tmpLastUsed = _stmt.getLong(_columnIndexOfLastUsed)
          // The constructor takes only the two data columns, so the primary key is set afterward.
          _result = RecentActivity(_tmpWorkoutActivityId,_tmpLastUsed)
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null
          } else {
            _result.id = _stmt.getLong(_columnIndexOfId)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun fetchRecentActivities(query: SupportSQLiteQuery): List<RecentActivity> {
    // copyFrom copies the SQL and its bind arguments, and the binding function later replays those
    // arguments on the prepared statement.
    val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<RecentActivity> = mutableListOf()
        // Each stepped row becomes one RecentActivity, and a query with no rows yields an empty
        // list.
        while (_stmt.step()) {
          val _item: RecentActivity
          _item = __entityStatementConverter_comVelvadexAndroidDalWorkoutsRecentactivityRecentActivity(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose _id matches, not just one, inside a write transaction.
   */
  public override fun deleteRecentActivity(workoutActivityId: Long): Unit {
    val _sql: String = "DELETE FROM recentActivities where _id=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, workoutActivityId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private
      /**
       * Uses getColumnIndex, which returns -1 for an absent column, so a raw query that selects
       * fewer columns still maps. For example, SELECT _id yields lastUsed 0 and leaves id null.
       */
      fun __entityStatementConverter_comVelvadexAndroidDalWorkoutsRecentactivityRecentActivity(statement: SQLiteStatement):
      RecentActivity {
    val _columnIndexOfWorkoutActivityId: Int = getColumnIndex(statement, "_id")
    val _columnIndexOfLastUsed: Int = getColumnIndex(statement, "lastused")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _entity: RecentActivity
    val _tmpWorkoutActivityId: Long
    if (_columnIndexOfWorkoutActivityId == -1) {
      _tmpWorkoutActivityId = 0L
    } else {
      _tmpWorkoutActivityId = statement.getLong(_columnIndexOfWorkoutActivityId)
    }
    val _tmpLastUsed: Long
    if (_columnIndexOfLastUsed == -1) {
      _tmpLastUsed = 0L
    } else {
      _tmpLastUsed = statement.getLong(_columnIndexOfLastUsed)
    }
    _entity = RecentActivity(_tmpWorkoutActivityId,_tmpLastUsed)
    // When the column is absent, id keeps its default null; otherwise it is set to null or to the
    // stored value.
    if (_columnIndexOfId != -1) {
      if (statement.isNull(_columnIndexOfId)) {
        _entity.id = null
      } else {
        _entity.id = statement.getLong(_columnIndexOfId)
      }
    }
    return _entity
  }

  public companion object {
    /**
     * The empty list means this DAO declares no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
