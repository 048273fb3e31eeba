/*
 * Room-style implementation of VoiceSettingsDao for the voiceSettings table. insert binds a
 * DBVoiceSettings into an INSERT OR REPLACE statement, and getVoiceSettings reads one row back
 * into a new DBVoiceSettings. Boolean flags are stored as 1 or 0, with NULL kept as NULL in both
 * directions. Dates pass through SettingsConverters as Long timestamps. Both methods do their work
 * on a connection handed to them by performBlocking.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.velvadex.android.dal.SettingsConverters

import java.util.Date

import kotlin.reflect.KClass

@Suppress("ktlint")
public class VoiceSettingsDao_Impl(
  __db: RoomDatabase,
) : VoiceSettingsDao {
  private val __db: RoomDatabase

  /**
   * The adapter is built once in init and reused for every insert.
   */
  private val __insertAdapterOfDBVoiceSettings: EntityInsertAdapter<DBVoiceSettings>

  private val __settingsConverters: SettingsConverters = SettingsConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfDBVoiceSettings = object : EntityInsertAdapter<DBVoiceSettings>() {
      // The six placeholders follow the column list, so the bind indexes 1 to 6 below must stay in
      // this order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `voiceSettings` (`feedbackEnabled`,`coachingEnabled`,`formCoachingEnabled`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DBVoiceSettings) {
        val _tmpFeedbackEnabled: Int?
        val _tmp: Boolean? = entity.feedbackEnabled
        // For example, true binds 1, false binds 0, and a null flag binds NULL instead of either
        // value.
        _tmpFeedbackEnabled = if (_tmp == null) null else if (_tmp) 1 else 0
        if (_tmpFeedbackEnabled == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpFeedbackEnabled.toLong())
        }
        val _tmpCoachingEnabled: Int?
        val _tmp_1: Boolean? = entity.coachingEnabled
        _tmpCoachingEnabled = if (_tmp_1 == null) null else if (_tmp_1) 1 else 0
        if (_tmpCoachingEnabled == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCoachingEnabled.toLong())
        }
        val _tmpFormCoachingEnabled: Int?
        val _tmp_2: Boolean? = entity.formCoachingEnabled
        _tmpFormCoachingEnabled = if (_tmp_2 == null) null else if (_tmp_2) 1 else 0
        if (_tmpFormCoachingEnabled == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpFormCoachingEnabled.toLong())
        }
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpId.toLong())
        }
        val _tmpUpdateDate: Date? = entity.updateDate
        // When the converter returns null, the parameter is bound as NULL.
        val _tmp_3: Long? = __settingsConverters.dateToTimestamp(_tmpUpdateDate)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_3)
        }
        val _tmpCreateDate: Date? = entity.createDate
        val _tmp_4: Long? = __settingsConverters.dateToTimestamp(_tmpCreateDate)
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_4)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction, passing the caller's row straight to the adapter.
   */
  public override fun insert(settings: DBVoiceSettings): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDBVoiceSettings.insert(_connection, settings)
  }

  public override fun getVoiceSettings(): DBVoiceSettings? {
    // LIMIT 1 with no ORDER BY returns at most one row, and which row that is when several exist
    // is left to SQLite.
    val _sql: String = "SELECT `voiceSettings`.`feedbackEnabled` AS `feedbackEnabled`, `voiceSettings`.`coachingEnabled` AS `coachingEnabled`, `voiceSettings`.`formCoachingEnabled` AS `formCoachingEnabled`, `voiceSettings`.`_id` AS `_id`, `voiceSettings`.`updateDate` AS `updateDate`, `voiceSettings`.`createDate` AS `createDate` FROM voiceSettings LIMIT 1"
    // Runs read-only, without a transaction.
    return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The indexes are fixed by the order of the SELECT list above, so they change if that list
        // does.
        val _columnIndexOfFeedbackEnabled: Int = 0
        val _columnIndexOfCoachingEnabled: Int = 1
        val _columnIndexOfFormCoachingEnabled: Int = 2
        val _columnIndexOfId: Int = 3
        val _columnIndexOfUpdateDate: Int = 4
        val _columnIndexOfCreateDate: Int = 5
        val _result: DBVoiceSettings?
        if (_stmt.step()) {
          val _tmpFeedbackEnabled: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfFeedbackEnabled)) {
            _tmp = null
          } else {
            // The value is read as Long and narrowed to Int before the truth test.
            _tmp = _stmt.getLong(_columnIndexOfFeedbackEnabled).toInt()
          }
          // Any nonzero value reads as true; for example, 2 gives true and 0 gives false.
          _tmpFeedbackEnabled = _tmp?.let { it != 0 }
          val _tmpCoachingEnabled: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfCoachingEnabled)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCoachingEnabled).toInt()
          }
          _tmpCoachingEnabled = _tmp_1?.let { it != 0 }
          val _tmpFormCoachingEnabled: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfFormCoachingEnabled)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFormCoachingEnabled).toInt()
          }
          _tmpFormCoachingEnabled = _tmp_2?.let { it != 0 }
          // The constructor takes only the three flags. The id and dates are set on the object
          // after it is created.
          _result = DBVoiceSettings(_tmpFeedbackEnabled,_tmpCoachingEnabled,_tmpFormCoachingEnabled)
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          _result.id = _tmpId
          val _tmpUpdateDate: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            _tmpUpdateDate = null
          } else {
            _tmpUpdateDate = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          _result.updateDate = __settingsConverters.fromTimestamp(_tmpUpdateDate)
          val _tmpCreateDate: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpCreateDate = null
          } else {
            _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          _result.createDate = __settingsConverters.fromTimestamp(_tmpCreateDate)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even if reading a column throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
