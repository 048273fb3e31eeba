package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupTypeConverters
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class MuscleGroupDao_Impl(
  __db: RoomDatabase,
) : MuscleGroupDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMuscleGroupEntity: EntityInsertAdapter<MuscleGroupEntity>

  private val __deleteAdapterOfMuscleGroupEntity: EntityDeleteOrUpdateAdapter<MuscleGroupEntity>

  private val __muscleGroupTypeConverters: MuscleGroupTypeConverters = MuscleGroupTypeConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfMuscleGroupEntity = object : EntityInsertAdapter<MuscleGroupEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `muscleGroup` (`id`,`names`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MuscleGroupEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String? = __muscleGroupTypeConverters.`fromMuscleGroupNameArrayList$fitness_session`(entity.muscleGroupNames)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
    this.__deleteAdapterOfMuscleGroupEntity = object : EntityDeleteOrUpdateAdapter<MuscleGroupEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `muscleGroup` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MuscleGroupEntity) {
        statement.bindText(1, entity.id)
      }
    }
  }

  public override fun insertAll(list: List<MuscleGroupEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMuscleGroupEntity.insert(_connection, list)
  }

  public override fun insertOne(entity: MuscleGroupEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMuscleGroupEntity.insert(_connection, entity)
  }

  public override fun delete(entity: MuscleGroupEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfMuscleGroupEntity.handle(_connection, entity)
  }

  public override fun getAll(): List<MuscleGroupEntity> {
    val _sql: String = "SELECT * FROM muscleGroup"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMuscleGroupNames: Int = getColumnIndexOrThrow(_stmt, "names")
        val _result: MutableList<MuscleGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MuscleGroupEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMuscleGroupNames: List<MuscleGroupName>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMuscleGroupNames)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMuscleGroupNames)
          }
          _tmpMuscleGroupNames = __muscleGroupTypeConverters.`fromMuscleGroupNameString$fitness_session`(_tmp)!!
          _item = MuscleGroupEntity(_tmpId,_tmpMuscleGroupNames)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
