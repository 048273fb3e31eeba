/*
 * Stores, removes and reads fitness-session activity rows in the fitnessSessionActivity table
 * through a Room database. Writes go through two adapters built once in the constructor: the
 * insert adapter binds the id, the nullable rank and five list or object fields that a shared
 * converter serializes to text, and the delete adapter binds only the id. Reads prepare a query,
 * step through the rows, pass each nullable text column back through the same converter and build
 * entities from the results. Every operation runs via performBlocking, with writes inside a
 * transaction and reads marked read-only.
 */
package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import io.uacf.fitnesssession.internal.model.activity.ActivityField
import io.uacf.fitnesssession.internal.model.activity.ActivityMedia
import io.uacf.fitnesssession.internal.model.activity.ActivityMuscleGroup
import io.uacf.fitnesssession.internal.model.activity.ActivityName
import io.uacf.fitnesssession.internal.model.activity.RelatedActivity
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityTypeConverters

import kotlin.reflect.KClass

/**
 * Implements the DAO contract against a single RoomDatabase; the adapters and the converter are
 * held for the life of the instance and reused by every call.
 */
@Suppress("UNCHECKED_CAST")
internal class FitnessSessionActivityDao_Impl(
    __db: RoomDatabase,
) : FitnessSessionActivityDao {
    private val __insertAdapterOfFitnessSessionActivityEntity: EntityInsertAdapter<FitnessSessionActivityEntity>

    private val __deleteAdapterOfFitnessSessionActivityEntity: EntityDeleteOrUpdateAdapter<FitnessSessionActivityEntity>

    private val __db: RoomDatabase

    /**
     * One converter instance serves both directions: text written by the from...ArrayList and
     * fromActivityMedia methods is read back by the matching from...String methods, so the two
     * sides must stay in step or stored rows stop decoding.
     */
    private val __fitnessSessionActivityTypeConverters: FitnessSessionActivityTypeConverters =
        FitnessSessionActivityTypeConverters()

    init {
        this.__db = __db
        this.__insertAdapterOfFitnessSessionActivityEntity = object : EntityInsertAdapter<FitnessSessionActivityEntity>() {
            // OR REPLACE means an insert whose id matches an existing row replaces that row
            // instead of failing, so insertOne and insertAll also act as updates. The seven
            // placeholders are filled in column order by bind below.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fitnessSessionActivity` (`id`,`rank`,`activity_names`,`related_activities`,`fields`,`muscle_groups`,`media`) VALUES (?,?,?,?,?,?,?)"

            // Bind indexes are 1-based and must match the column list in createQuery; each
            // nullable value is bound as NULL rather than skipped, so every placeholder is filled
            // on each call.
            protected override fun bind(statement: SQLiteStatement, entity: FitnessSessionActivityEntity) {
                statement.bindText(1, entity.id)
                if (entity.rank == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.rank!!)
                }
                // When the converter returns null, SQL NULL is stored; otherwise its serialized
                // text is stored. The same pattern repeats for the four converted fields below.
                val _tmp: String? = __fitnessSessionActivityTypeConverters.fromActivityNameArrayList(entity.activityNames)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? = __fitnessSessionActivityTypeConverters.fromRelatedActivityArrayList(entity.relatedActivities)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                val _tmp_2: String? = __fitnessSessionActivityTypeConverters.fromActivityFieldArrayList(entity.fields)
                if (_tmp_2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_2)
                }
                val _tmp_3: String? = __fitnessSessionActivityTypeConverters.fromActivityMuscleGroupArrayList(entity.muscleGroups)
                if (_tmp_3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp_3)
                }
                val _tmp_4: String? = __fitnessSessionActivityTypeConverters.fromActivityMedia(entity.media)
                if (_tmp_4 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_4)
                }
            }
        }
        this.__deleteAdapterOfFitnessSessionActivityEntity = object : EntityDeleteOrUpdateAdapter<FitnessSessionActivityEntity>() {
            // Deletes by id only; the other entity fields are ignored, and an id with no matching
            // row changes nothing.
            protected override fun createQuery(): String = "DELETE FROM `fitnessSessionActivity` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: FitnessSessionActivityEntity) {
                statement.bindText(1, entity.id)
            }
        }
    }

    public override fun insertOne(activity: FitnessSessionActivityEntity) {
        // The flags are read-only false and in-transaction true, so the write runs inside a
        // transaction and is rolled back if the adapter throws.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfFitnessSessionActivityEntity.insert(_connection, activity)
        }
    }

    /**
     * All entities are written in one transaction, so a failure on any element leaves none of the
     * batch committed. Duplicate ids in the list end with the last one stored, because each insert
     * replaces the row written before it.
     */
    public override fun insertAll(activities: MutableList<FitnessSessionActivityEntity>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfFitnessSessionActivityEntity.insert(_connection, activities)
        }
    }

    /**
     * The affected-row count returned by handle is discarded, so callers cannot tell whether a row
     * existed.
     */
    public override fun delete(activity: FitnessSessionActivityEntity) {
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfFitnessSessionActivityEntity.handle(_connection, activity)
        }
    }

    public override fun getAll(): List<FitnessSessionActivityEntity> {
        // Columns are later read by position 0 to 5, matching this select list; reordering it or
        // inserting a column shifts every index. related_activities is not selected, so each
        // entity built here gets null for that field.
        val _sql: String = "SELECT id, rank, activity_names, fields, muscle_groups, media FROM fitnessSessionActivity"
        // Runs read-only and without a transaction; the statement is closed in finally even if a
        // converter throws partway through a row.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<FitnessSessionActivityEntity> = mutableListOf<FitnessSessionActivityEntity>()
                // step returns false once the rows run out, so an empty table yields an empty list
                // rather than null.
                while (_stmt.step()) {
                    val _tmpId: String
                    // The id is read without a null check, unlike every other column.
                    _tmpId = _stmt.getText(0)
                    val _tmpRank: String?
                    if (_stmt.isNull(1)) {
                        _tmpRank = null
                    } else {
                        _tmpRank = _stmt.getText(1)
                    }
                    val _tmpActivityNames: List<ActivityName>?
                    val _tmp: String?
                    if (_stmt.isNull(2)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(2)
                    }
                    // For example, a row whose activity_names is NULL passes null to
                    // fromActivityNameString, and the converter decides what that becomes.
                    _tmpActivityNames = __fitnessSessionActivityTypeConverters.fromActivityNameString(_tmp)
                    val _tmpFields: List<ActivityField>?
                    val _tmp_1: String?
                    if (_stmt.isNull(3)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(3)
                    }
                    _tmpFields = __fitnessSessionActivityTypeConverters.fromActivityFieldString(_tmp_1)
                    val _tmpMuscleGroups: List<ActivityMuscleGroup>?
                    val _tmp_2: String?
                    if (_stmt.isNull(4)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(4)
                    }
                    _tmpMuscleGroups = __fitnessSessionActivityTypeConverters.fromActivityMuscleGroupString(_tmp_2)
                    val _tmpMedia: ActivityMedia?
                    val _tmp_3: String?
                    if (_stmt.isNull(5)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(5)
                    }
                    _tmpMedia = __fitnessSessionActivityTypeConverters.fromActivityMediaString(_tmp_3)
                    // Constructor arguments are, in order, id, rank, names, related activities,
                    // fields, muscle groups and media; the fourth is fixed to null here.
                    _result.add(FitnessSessionActivityEntity(_tmpId, _tmpRank, _tmpActivityNames, null, _tmpFields, _tmpMuscleGroups, _tmpMedia))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getById(id: String): FitnessSessionActivityEntity? {
        // Unlike getAll, this uses SELECT * and looks up each column by name below, so table
        // column order does not matter here, and related_activities is included.
        val _sql: String = "SELECT * FROM fitnessSessionActivity where id = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The id is bound before any step so that the where clause filters on it.
                _stmt.bindText(1, id)
                // getColumnIndexOrThrow throws if a named column is absent from the result, so a
                // renamed column fails here before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
                val _columnIndexOfActivityNames: Int = getColumnIndexOrThrow(_stmt, "activity_names")
                val _columnIndexOfRelatedActivities: Int = getColumnIndexOrThrow(_stmt, "related_activities")
                val _columnIndexOfFields: Int = getColumnIndexOrThrow(_stmt, "fields")
                val _columnIndexOfMuscleGroups: Int = getColumnIndexOrThrow(_stmt, "muscle_groups")
                val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_stmt, "media")
                val _result: FitnessSessionActivityEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpRank: String?
                    if (_stmt.isNull(_columnIndexOfRank)) {
                        _tmpRank = null
                    } else {
                        _tmpRank = _stmt.getText(_columnIndexOfRank)
                    }
                    val _tmpActivityNames: List<ActivityName>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfActivityNames)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfActivityNames)
                    }
                    _tmpActivityNames = __fitnessSessionActivityTypeConverters.fromActivityNameString(_tmp)
                    val _tmpRelatedActivities: List<RelatedActivity>?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfRelatedActivities)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfRelatedActivities)
                    }
                    _tmpRelatedActivities = __fitnessSessionActivityTypeConverters.fromRelatedActivityString(_tmp_1)
                    val _tmpFields: List<ActivityField>?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfFields)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfFields)
                    }
                    _tmpFields = __fitnessSessionActivityTypeConverters.fromActivityFieldString(_tmp_2)
                    val _tmpMuscleGroups: List<ActivityMuscleGroup>?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfMuscleGroups)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfMuscleGroups)
                    }
                    _tmpMuscleGroups = __fitnessSessionActivityTypeConverters.fromActivityMuscleGroupString(_tmp_3)
                    val _tmpMedia: ActivityMedia?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfMedia)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfMedia)
                    }
                    _tmpMedia = __fitnessSessionActivityTypeConverters.fromActivityMediaString(_tmp_4)
                    // Every column, related activities included, is filled here, so the entity
                    // returned by getById can differ from the same row's entry in getAll.
                    _result = FitnessSessionActivityEntity(_tmpId, _tmpRank, _tmpActivityNames, _tmpRelatedActivities, _tmpFields, _tmpMuscleGroups, _tmpMedia)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list; the converter this class uses is created in its own field
         * initializer.
         */
        public fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
