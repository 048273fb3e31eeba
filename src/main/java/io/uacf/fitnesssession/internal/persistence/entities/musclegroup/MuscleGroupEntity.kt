/*
 * Maps a muscle group to a row of the Room table muscleGroup, built from a MuscleGroup through the
 * secondary constructor.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroup
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName

/**
 * The whole name list is held in one nullable column, which needs a type converter.
 */
@Entity(tableName = "muscleGroup")
data class MuscleGroupEntity(

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    var id: String = "",

    @ColumnInfo(name = "names")
    var muscleGroupNames: List<MuscleGroupName>?

)


{
    /**
     * Copies the id and names unchanged, so a group without names gives a null column.
     */
    constructor(group: MuscleGroup) : this(
            id = group.id,
            muscleGroupNames = group.muscleGroupNames
    )
}
