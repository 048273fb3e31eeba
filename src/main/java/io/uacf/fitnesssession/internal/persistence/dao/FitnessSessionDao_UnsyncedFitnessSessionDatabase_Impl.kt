package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionConverters
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
class FitnessSessionDao_UnsyncedFitnessSessionDatabase_Impl(
  __db: RoomDatabase,
) : FitnessSessionDao() {
  private val __fitnessSessionConverters: FitnessSessionConverters = FitnessSessionConverters()

  private val __db: RoomDatabase

  private val __insertAdapterOfFitnessSessionEntity: EntityInsertAdapter<FitnessSessionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFitnessSessionEntity = object : EntityInsertAdapter<FitnessSessionEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fitnessSessions` (`id`,`created`,`updated`,`template_id`,`original_template_id`,`owner_id`,`privacy`,`segment_tree`,`contexts`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FitnessSessionEntity) {
        statement.bindText(1, entity.id)
        val _tmpCreatedDate: String? = entity.createdDate
        if (_tmpCreatedDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCreatedDate)
        }
        val _tmpUpdatedDate: String? = entity.updatedDate
        if (_tmpUpdatedDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUpdatedDate)
        }
        val _tmpTemplateId: String? = entity.templateId
        if (_tmpTemplateId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTemplateId)
        }
        val _tmpOriginalTemplateId: String? = entity.originalTemplateId
        if (_tmpOriginalTemplateId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOriginalTemplateId)
        }
        statement.bindText(6, entity.ownerId)
        statement.bindText(7, entity.privacyLevel)
        statement.bindText(8, __fitnessSessionConverters.fromSegmentGroupToString(entity.segmentTree))
        val _tmp: String? = __fitnessSessionConverters.fromArrayList(entity.contextIds)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
      }
    }
  }

  public override fun insertEntities(sessions: List<FitnessSessionEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFitnessSessionEntity.insert(_connection, sessions)
  }

  public override fun getEntity(id: String): FitnessSessionEntity? {
    val _sql: String = "SELECT * from fitnessSessions WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
        val _columnIndexOfOriginalTemplateId: Int = getColumnIndexOrThrow(_stmt, "original_template_id")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfPrivacyLevel: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfSegmentTree: Int = getColumnIndexOrThrow(_stmt, "segment_tree")
        val _columnIndexOfContextIds: Int = getColumnIndexOrThrow(_stmt, "contexts")
        val _result: FitnessSessionEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          }
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpOriginalTemplateId: String?
          if (_stmt.isNull(_columnIndexOfOriginalTemplateId)) {
            _tmpOriginalTemplateId = null
          } else {
            _tmpOriginalTemplateId = _stmt.getText(_columnIndexOfOriginalTemplateId)
          }
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpPrivacyLevel: String
          _tmpPrivacyLevel = _stmt.getText(_columnIndexOfPrivacyLevel)
          val _tmpSegmentTree: SegmentGroup
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSegmentTree)
          _tmpSegmentTree = __fitnessSessionConverters.fromStringToSegmentGroup(_tmp)
          val _tmpContextIds: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfContextIds)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfContextIds)
          }
          val _tmp_2: List<String>? = __fitnessSessionConverters.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpContextIds = _tmp_2
          }
          _result = FitnessSessionEntity(_tmpId,_tmpCreatedDate,_tmpUpdatedDate,_tmpTemplateId,_tmpOriginalTemplateId,_tmpOwnerId,_tmpPrivacyLevel,_tmpSegmentTree,_tmpContextIds)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllEntities(): List<FitnessSessionEntity> {
    val _sql: String = "SELECT * FROM fitnessSessions"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
        val _columnIndexOfOriginalTemplateId: Int = getColumnIndexOrThrow(_stmt, "original_template_id")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfPrivacyLevel: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfSegmentTree: Int = getColumnIndexOrThrow(_stmt, "segment_tree")
        val _columnIndexOfContextIds: Int = getColumnIndexOrThrow(_stmt, "contexts")
        val _result: MutableList<FitnessSessionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessSessionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          }
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdatedDate)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpOriginalTemplateId: String?
          if (_stmt.isNull(_columnIndexOfOriginalTemplateId)) {
            _tmpOriginalTemplateId = null
          } else {
            _tmpOriginalTemplateId = _stmt.getText(_columnIndexOfOriginalTemplateId)
          }
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpPrivacyLevel: String
          _tmpPrivacyLevel = _stmt.getText(_columnIndexOfPrivacyLevel)
          val _tmpSegmentTree: SegmentGroup
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSegmentTree)
          _tmpSegmentTree = __fitnessSessionConverters.fromStringToSegmentGroup(_tmp)
          val _tmpContextIds: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfContextIds)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfContextIds)
          }
          val _tmp_2: List<String>? = __fitnessSessionConverters.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpContextIds = _tmp_2
          }
          _item = FitnessSessionEntity(_tmpId,_tmpCreatedDate,_tmpUpdatedDate,_tmpTemplateId,_tmpOriginalTemplateId,_tmpOwnerId,_tmpPrivacyLevel,_tmpSegmentTree,_tmpContextIds)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteEntity(id: String): Unit {
    val _sql: String = "DELETE from fitnessSessions WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
