/*
 * Implements GearSettingsDao against the gearSettings table of a Room database. Writes go through
 * an insert adapter whose INSERT OR REPLACE statement binds all seven columns, so a row with the
 * same _id is overwritten. Reads fetch at most one row and rebuild a GearSettings from it. Both
 * directions convert Date fields to and from Long timestamps through one shared SettingsConverters
 * instance, and each call blocks on a connection taken from the database.
 */
package com.velvadex.android.dal.settings.gear

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.velvadex.android.dal.SettingsConverters
import java.util.Date
import kotlin.reflect.KClass

internal class GearSettingsDao_Impl(
  __db: RoomDatabase,
) : GearSettingsDao {
  private val __db: RoomDatabase

  private val __settingsConverters: SettingsConverters = SettingsConverters()

  private val __insertAdapterOfGearSettings: EntityInsertAdapter<GearSettings>

  init {
    this.__db = __db
    // The adapter is built once per DAO, and its statement text and bind logic are reused for
    // every insert.
    this.__insertAdapterOfGearSettings = object : EntityInsertAdapter<GearSettings>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `gearSettings` (`userGearId`,`gearId`,`gearThumbnailUrl`,`gearDeviceAddress`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?)"

      // Parameter indices follow the column list in createQuery, so 5 is _id, 6 is updateDate and
      // 7 is createDate. Reordering either side without the other writes values into the wrong
      // columns.
      protected override fun bind(statement: SQLiteStatement, entity: GearSettings) {
        val _tmpUserGearId: String? = entity.userGearId
        if (_tmpUserGearId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpUserGearId)
        }
        val _tmpGearId: String? = entity.gearId
        if (_tmpGearId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGearId)
        }
        val _tmpGearThumbnailUrl: String? = entity.gearThumbnailUrl
        if (_tmpGearThumbnailUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpGearThumbnailUrl)
        }
        val _tmpGearDeviceAddress: String? = entity.gearDeviceAddress
        if (_tmpGearDeviceAddress == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpGearDeviceAddress)
        }
        // With the inherited default id of 1, repeated saves replace that same row.
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId.toLong())
        }
        val _tmpUpdateDate: Date? = entity.updateDate
        // Whatever Long the converter returns is bound, and a null result binds NULL.
        val _tmp: Long? = __settingsConverters.dateToTimestamp(_tmpUpdateDate)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val _tmpCreateDate: Date? = entity.createDate
        val _tmp_1: Long? = __settingsConverters.dateToTimestamp(_tmpCreateDate)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
      }
    }
  }

  public override fun insert(setting: GearSettings) {
    // Runs on a writable connection inside a transaction and blocks the caller until the insert
    // finishes.
    performBlocking(__db, false, true) {
        _connection: SQLiteConnection ->
        __insertAdapterOfGearSettings.insert(_connection, setting)
    }
  }

  public override fun getGearSetting(): GearSettings? {
    val _sql: String =
        "SELECT `gearSettings`.`userGearId` AS `userGearId`, `gearSettings`.`gearId` AS `gearId`, `gearSettings`.`gearThumbnailUrl` AS `gearThumbnailUrl`, `gearSettings`.`gearDeviceAddress` AS `gearDeviceAddress`, `gearSettings`.`_id` AS `_id`, `gearSettings`.`updateDate` AS `updateDate`, `gearSettings`.`createDate` AS `createDate` FROM gearSettings LIMIT 1"
    // Runs read-only and outside a transaction; the block's value, either the entity or null, is
    // returned to the caller.
    return performBlocking(__db, true, false) {
        _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // The indices are fixed positions matching the order of the SELECT aliases, not looked
            // up by name.
            val _columnIndexOfUserGearId: Int = 0
            val _columnIndexOfGearId: Int = 1
            val _columnIndexOfGearThumbnailUrl: Int = 2
            val _columnIndexOfGearDeviceAddress: Int = 3
            val _columnIndexOfId: Int = 4
            val _columnIndexOfUpdateDate: Int = 5
            val _columnIndexOfCreateDate: Int = 6
            val _result: GearSettings?
            if (_stmt.step()) {
                val _tmpUserGearId: String?
                if (_stmt.isNull(_columnIndexOfUserGearId)) {
                    _tmpUserGearId = null
                } else {
                    _tmpUserGearId = _stmt.getText(_columnIndexOfUserGearId)
                }
                val _tmpGearId: String?
                if (_stmt.isNull(_columnIndexOfGearId)) {
                    _tmpGearId = null
                } else {
                    _tmpGearId = _stmt.getText(_columnIndexOfGearId)
                }
                val _tmpGearThumbnailUrl: String?
                if (_stmt.isNull(_columnIndexOfGearThumbnailUrl)) {
                    _tmpGearThumbnailUrl = null
                } else {
                    _tmpGearThumbnailUrl = _stmt.getText(_columnIndexOfGearThumbnailUrl)
                }
                val _tmpGearDeviceAddress: String?
                if (_stmt.isNull(_columnIndexOfGearDeviceAddress)) {
                    _tmpGearDeviceAddress = null
                } else {
                    _tmpGearDeviceAddress = _stmt.getText(_columnIndexOfGearDeviceAddress)
                }
                // Only the four gear fields go through the constructor; _id and both dates are
                // inherited properties assigned afterwards.
                _result =
                    GearSettings(_tmpUserGearId, _tmpGearId, _tmpGearThumbnailUrl,
                        _tmpGearDeviceAddress)
                val _tmpId: Int?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    // SQLite integers are read as Long and narrowed here to the Int id.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                }
                _result.id = _tmpId
                val _tmpUpdateDate: Long?
                if (_stmt.isNull(_columnIndexOfUpdateDate)) {
                    _tmpUpdateDate = null
                } else {
                    _tmpUpdateDate = _stmt.getLong(_columnIndexOfUpdateDate)
                }
                // A NULL column passes null to the converter.
                val _tmp: Date? = __settingsConverters.fromTimestamp(_tmpUpdateDate)
                _result.updateDate = _tmp
                val _tmpCreateDate: Long?
                if (_stmt.isNull(_columnIndexOfCreateDate)) {
                    _tmpCreateDate = null
                } else {
                    _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
                }
                val _tmp_1: Date? = __settingsConverters.fromTimestamp(_tmpCreateDate)
                _result.createDate = _tmp_1
            } else {
                _result = null
            }
            _result
        } finally {
            // Closing in finally releases the statement even when reading a column throws.
            _stmt.close()
        }
    }
  }

  companion object {
    public fun getRequiredConverters(): List<KClass<*>> = kotlin.collections.emptyList()
  }
}
