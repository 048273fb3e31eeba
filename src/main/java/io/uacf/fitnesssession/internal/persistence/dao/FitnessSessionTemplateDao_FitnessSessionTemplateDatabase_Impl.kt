package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionConverters
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
class FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl(
  __db: RoomDatabase,
) : FitnessSessionTemplateDao() {
  private val __fitnessSessionConverters: FitnessSessionConverters = FitnessSessionConverters()

  private val __db: RoomDatabase

  private val __insertAdapterOfFitnessSessionTemplateEntity: EntityInsertAdapter<FitnessSessionTemplateEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFitnessSessionTemplateEntity = object : EntityInsertAdapter<FitnessSessionTemplateEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fitnessSessionTemplate` (`id`,`created`,`updated`,`original_template_id`,`last_touched`,`owner_id`,`privacy`,`segment_tree`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FitnessSessionTemplateEntity) {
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
        val _tmpOriginalTemplateId: String? = entity.originalTemplateId
        if (_tmpOriginalTemplateId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOriginalTemplateId)
        }
        val _tmpLastTouchedDate: String? = entity.lastTouchedDate
        if (_tmpLastTouchedDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastTouchedDate)
        }
        statement.bindText(6, entity.ownerId)
        statement.bindText(7, entity.privacyLevel)
        statement.bindText(8, __fitnessSessionConverters.toJson(entity.segmentTree))
      }
    }
  }

  public override fun insertEntities(list: List<FitnessSessionTemplateEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFitnessSessionTemplateEntity.insert(_connection, list)
  }

  public override fun getEntity(id: String): FitnessSessionTemplateEntity? {
    val _sql: String = "SELECT * from fitnessSessionTemplate WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfOriginalTemplateId: Int = getColumnIndexOrThrow(_stmt, "original_template_id")
        val _columnIndexOfLastTouchedDate: Int = getColumnIndexOrThrow(_stmt, "last_touched")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfPrivacyLevel: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfSegmentTree: Int = getColumnIndexOrThrow(_stmt, "segment_tree")
        val _result: FitnessSessionTemplateEntity?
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
          val _tmpOriginalTemplateId: String?
          if (_stmt.isNull(_columnIndexOfOriginalTemplateId)) {
            _tmpOriginalTemplateId = null
          } else {
            _tmpOriginalTemplateId = _stmt.getText(_columnIndexOfOriginalTemplateId)
          }
          val _tmpLastTouchedDate: String?
          if (_stmt.isNull(_columnIndexOfLastTouchedDate)) {
            _tmpLastTouchedDate = null
          } else {
            _tmpLastTouchedDate = _stmt.getText(_columnIndexOfLastTouchedDate)
          }
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpPrivacyLevel: String
          _tmpPrivacyLevel = _stmt.getText(_columnIndexOfPrivacyLevel)
          val _tmpSegmentTree: TemplateSegmentGroup
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSegmentTree)
          _tmpSegmentTree = __fitnessSessionConverters.fromJson(_tmp)
          _result = FitnessSessionTemplateEntity(_tmpId,_tmpCreatedDate,_tmpUpdatedDate,_tmpOriginalTemplateId,_tmpLastTouchedDate,_tmpOwnerId,_tmpPrivacyLevel,_tmpSegmentTree)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllEntities(): List<FitnessSessionTemplateEntity> {
    val _sql: String = "SELECT * FROM fitnessSessionTemplate"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfOriginalTemplateId: Int = getColumnIndexOrThrow(_stmt, "original_template_id")
        val _columnIndexOfLastTouchedDate: Int = getColumnIndexOrThrow(_stmt, "last_touched")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfPrivacyLevel: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfSegmentTree: Int = getColumnIndexOrThrow(_stmt, "segment_tree")
        val _result: MutableList<FitnessSessionTemplateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FitnessSessionTemplateEntity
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
          val _tmpOriginalTemplateId: String?
          if (_stmt.isNull(_columnIndexOfOriginalTemplateId)) {
            _tmpOriginalTemplateId = null
          } else {
            _tmpOriginalTemplateId = _stmt.getText(_columnIndexOfOriginalTemplateId)
          }
          val _tmpLastTouchedDate: String?
          if (_stmt.isNull(_columnIndexOfLastTouchedDate)) {
            _tmpLastTouchedDate = null
          } else {
            _tmpLastTouchedDate = _stmt.getText(_columnIndexOfLastTouchedDate)
          }
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpPrivacyLevel: String
          _tmpPrivacyLevel = _stmt.getText(_columnIndexOfPrivacyLevel)
          val _tmpSegmentTree: TemplateSegmentGroup
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSegmentTree)
          _tmpSegmentTree = __fitnessSessionConverters.fromJson(_tmp)
          _item = FitnessSessionTemplateEntity(_tmpId,_tmpCreatedDate,_tmpUpdatedDate,_tmpOriginalTemplateId,_tmpLastTouchedDate,_tmpOwnerId,_tmpPrivacyLevel,_tmpSegmentTree)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteEntity(id: String): Unit {
    val _sql: String = "DELETE from fitnessSessionTemplate WHERE id = ?"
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
