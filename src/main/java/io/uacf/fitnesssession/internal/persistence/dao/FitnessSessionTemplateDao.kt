/*
 * Turns model templates into entities on write and rebuilds templates from each entity and its
 * segment tree on read. The abstract queries underneath are filled in per database by Room's
 * generated code.
 */
package io.uacf.fitnesssession.internal.persistence.dao

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity

/**
 * Stored fitness session templates (routines), by id; the same DAO serves the synced and the unsynced database.
 */
@Dao
abstract class FitnessSessionTemplateDao {
    lateinit var context: Context

    fun insertAll(templates: List<FitnessSessionTemplate>) {
        insertEntities(templates.map { FitnessSessionTemplateEntity(it) })
    }

    /**
     * Deletes one id at a time, and each delete is its own write call. An id with no row is simply
     * matched by nothing.
     */
    fun deleteAll(ids: Array<String>, pruneConnectedData: Boolean = true) {
        ids.forEach { deleteEntity(it) }
    }

    /**
     * Reads every row only for its id, then deletes the rows one by one; an empty table does
     * nothing.
     */
    fun deleteAllEntities() {
        getAllEntities().forEach { deleteEntity(it.id) }
    }

    /**
     * The stored templates whose row passes the filter (all when none is given).
     */
    fun getAll(filter: (FitnessSessionTemplateEntity) -> Boolean = { true }): List<FitnessSessionTemplate> =
        getAllEntities().filter(filter).map { FitnessSessionTemplate(it, it.segmentTree) }

    fun get(id: String): FitnessSessionTemplate? = getEntity(id)?.let { FitnessSessionTemplate(it, it.segmentTree) }

    /**
     * REPLACE overwrites the row that has the same id, so inserting a template that is already
     * stored updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEntities(list: List<FitnessSessionTemplateEntity>)

    @Query("SELECT * FROM fitnessSessionTemplate WHERE id = :id")
    abstract fun getEntity(id: String): FitnessSessionTemplateEntity?

    @Query("SELECT * FROM fitnessSessionTemplate")
    abstract fun getAllEntities(): List<FitnessSessionTemplateEntity>

    @Query("DELETE from fitnessSessionTemplate WHERE id = :id")
    abstract fun deleteEntity(id: String)
}
