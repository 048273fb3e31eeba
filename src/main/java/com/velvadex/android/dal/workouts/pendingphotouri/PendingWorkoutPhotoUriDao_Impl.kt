/*
 * Room DAO implementation that maps PendingWorkoutPhotoUri objects to and from rows of
 * pendingWorkoutPhotoUris. Writes go through one insert adapter that binds five columns in the
 * order of its INSERT statement. Each read prepares its own statement, steps it and closes it in a
 * finally block. Dates pass through the shared WorkoutConverters instance in both directions, and
 * every call runs through performBlocking on the database given to the constructor.
 */
package com.velvadex.android.dal.workouts.pendingphotouri

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.velvadex.android.dal.WorkoutConverters
import java.util.Date
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PendingWorkoutPhotoUriDao_Impl(
  __db: RoomDatabase,
) : PendingWorkoutPhotoUriDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both binding and row reading, turning Date values into Long
   * timestamps and back.
   */
  private val __workoutConverters: WorkoutConverters = WorkoutConverters()

  private val __insertAdapterOfPendingWorkoutPhotoUri: EntityInsertAdapter<PendingWorkoutPhotoUri>
  init {
    this.__db = __db
    this.__insertAdapterOfPendingWorkoutPhotoUri = object : EntityInsertAdapter<PendingWorkoutPhotoUri>() {
      // OR REPLACE combined with the unique workoutRef index means that inserting a second record
      // for the same workoutRef removes the existing row and keeps the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `pendingWorkoutPhotoUris` (`workoutRef`,`photoInfo`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?)"

      // Parameter positions 1 to 5 must match the column list in createQuery, and each nullable
      // value binds SQL NULL when absent.
      protected override fun bind(statement: SQLiteStatement, entity: PendingWorkoutPhotoUri) {
        val _tmpWorkoutRef: String? = entity.workoutRef
        if (_tmpWorkoutRef == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpWorkoutRef)
        }
        val _tmpPhotoInfo: String? = entity.photoInfo
        if (_tmpPhotoInfo == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPhotoInfo)
        }
        // The id, updateDate and createDate fields come from the AbstractRoomEntity base, and the
        // Int id is widened to Long for binding.
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpId.toLong())
        }
        val _tmpUpdateDate: Date? = entity.updateDate
        val _tmp: Long? = __workoutConverters.dateToTimestamp(_tmpUpdateDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        val _tmpCreateDate: Date? = entity.createDate
        val _tmp_1: Long? = __workoutConverters.dateToTimestamp(_tmpCreateDate)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
      }
    }
  }

  /**
   * The performBlocking flags make this a write, not a read-only call, run inside a transaction.
   */
  public override fun insert(pendingWorkoutPhotoUri: PendingWorkoutPhotoUri): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPendingWorkoutPhotoUri.insert(_connection, pendingWorkoutPhotoUri)
  }

  public override fun getPendingPhoto(workoutRef: String): PendingWorkoutPhotoUri? {
    // Picks the row with the highest updateDate, with _id breaking ties, and returns null when
    // nothing matches.
    val _sql: String = "SELECT * FROM pendingWorkoutPhotoUris where workoutRef=? ORDER BY updateDate DESC, _id DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, workoutRef)
        // Column indexes are looked up by name and throw if the result lacks one, so SELECT * must
        // supply every entity column.
        val _columnIndexOfWorkoutRef: Int = getColumnIndexOrThrow(_stmt, "workoutRef")
        val _columnIndexOfPhotoInfo: Int = getColumnIndexOrThrow(_stmt, "photoInfo")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        val _result: PendingWorkoutPhotoUri?
        if (_stmt.step()) {
          val _tmpPendingWorkoutPhotoUri: PendingWorkoutPhotoUri
          _tmpPendingWorkoutPhotoUri = PendingWorkoutPhotoUri()
          if (_stmt.isNull(_columnIndexOfWorkoutRef)) {
            _tmpPendingWorkoutPhotoUri.workoutRef = null
          } else {
            _tmpPendingWorkoutPhotoUri.workoutRef = _stmt.getText(_columnIndexOfWorkoutRef)
          }
          if (_stmt.isNull(_columnIndexOfPhotoInfo)) {
            _tmpPendingWorkoutPhotoUri.photoInfo = null
          } else {
            _tmpPendingWorkoutPhotoUri.photoInfo = _stmt.getText(_columnIndexOfPhotoInfo)
          }
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpPendingWorkoutPhotoUri.id = null
          } else {
            // The id column is read as a Long and narrowed with toInt() to fit the entity's Int
            // id.
            _tmpPendingWorkoutPhotoUri.id = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          _tmpPendingWorkoutPhotoUri.updateDate = __workoutConverters.fromTimestamp(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreateDate)
          }
          _tmpPendingWorkoutPhotoUri.createDate = __workoutConverters.fromTimestamp(_tmp_1)
          _result = _tmpPendingWorkoutPhotoUri
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override fun getPendingPhotoCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM pendingWorkoutPhotoUris"
    // This runs read-only without a transaction. COUNT(*) returns one row, so the 0 branch covers
    // only the case where step() finds no row.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The empty list means this DAO declares no type converters beyond the WorkoutConverters it
     * creates itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
