package io.uacf.fitnesssession.internal.persistence.dao

import android.content.Context

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity

/**
 * Data access object class to either insert or query the database of fitness session objects.
 */
@Dao
abstract class FitnessSessionDao {

    lateinit var context: Context

    /**
     * Attempts to insert a list of fitness sessions into the database. If an entity with that ID already exists, replace
     * it.
     * @param sessions - the list of sessions to be inserted
     */
    fun insertAll(sessions: List<FitnessSession>) {
        insertEntities(sessions.map {
            FitnessSessionEntity(it)
        })
    }

    /**
     * Attempts to delete all sessions with the IDs specified in the passed in list.
     * @param ids - the list of IDs to be matched with records in the database
     * @param pruneConnectedData - currently ignored; only the session records are deleted
     */
    fun deleteAll(ids: Array<String>, pruneConnectedData: Boolean = true) {
        // Each id is deleted in its own statement, and an empty array deletes nothing.
        ids.forEach {
            deleteEntity(it)
        }
    }

    fun deleteAllEntities() {
        // Every session is loaded and turned into a model only to get its id, then removed one row
        // at a time.
        getAll().forEach {
            deleteAll(arrayOf(it.id))
        }
    }

    /**
     * Returns every fitness session that's been saved
     * @return a list of the fitness session models
     */
    fun getAll(): List<FitnessSession> {
        return getAllEntities().map {
            // The stored segment tree is passed in again when the model is rebuilt from its
            // entity.
            FitnessSession(it, it.segmentTree)
        }
    }

    /**
     * Queries the database for the single fitness session with an ID matching the passed in id.
     * @param id - the id of the fitness session being queried
     * @return the corresponding fitness session, or null if none exists in the database
     */
    fun get(id: String): FitnessSession? {
        getEntity(id)?.let {
            return FitnessSession(it, it.segmentTree)
        } ?: return null
    }

    @Query("SELECT * from fitnessSessions WHERE id = :id")
    abstract fun getEntity(id: String): FitnessSessionEntity?

    fun getWithContextId(id: String) = getAll().find {
        it.contextIds.contains(id)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEntities(sessions: List<FitnessSessionEntity>)

    @Query("SELECT * FROM fitnessSessions")
    abstract fun getAllEntities(): List<FitnessSessionEntity>

    @Query("DELETE from fitnessSessions WHERE id = :id")
    abstract fun deleteEntity(id: String)
}
