package com.fennora.achievements.sdk.model

import com.fennora.achievements.internal.model.UserAchievement
import java.util.Date

/**
 * An achievement the user earned. [isCelebrated] is true once the user has been shown it (or when
 * it should not be shown, such as a badge in the other unit system).
 */
class UacfUserAchievement(
    val id: String?,
    val achievementId: String,
    val userId: String?,
    val isCelebrated: Boolean,
    val awardDate: Date?,
    val context: Map<String, String>?,
) {
    /**
     * A newly earned achievement, not yet stored.
     */
    constructor(achievementId: String, userId: String?, celebrated: Boolean, awardDate: Date?, context: Map<String, String>?) :
        this(null, achievementId, userId, celebrated, awardDate, context)

    constructor(userAchievement: UserAchievement) : this(
        userAchievement.id,
        userAchievement.achievementId,
        userAchievement.userId,
        userAchievement.celebrated,
        userAchievement.awardDate,
        userAchievement.context,
    )
}
