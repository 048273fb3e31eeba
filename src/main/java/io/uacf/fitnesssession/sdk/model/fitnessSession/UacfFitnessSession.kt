package io.uacf.fitnesssession.sdk.model.fitnessSession

import android.os.Parcelable
import io.uacf.algorithms.sdk.UacfAlgorithmsSdkFactory
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfFitnessSession(
    var id: String,
    var createdDate: String? = null,
    var updatedDate: String? = null,
    var templateId: String? = null,
    var originalTemplateId: String? = null,
    var ownerId: String,
    var privacyLevel: String,
    var segmentTree: UacfSegmentGroup,
    var contextIds: List<String>
) : Parcelable {

  companion object : PURIRepresentable {
    /**
     * This is the entity name used when building a PURI for a fitness session.
     */
    override val entityId: String
      get() = "fitness-session"
  }

  constructor(fitnessSession: FitnessSession) : this(
      fitnessSession.id,
      fitnessSession.createdDate,
      fitnessSession.updatedDate,
      fitnessSession.templateId,
      fitnessSession.originalTemplateId,
      fitnessSession.ownerId,
      fitnessSession.privacyLevel,
      UacfSegmentGroup(fitnessSession.segmentTree),
      fitnessSession.contextIds
  )

  fun getEstimatedCaloriesBurned(usersWeight: Double?): Int {
    // The duration is passed in minutes, so 1800s becomes 30.0. A missing weight is sent as 0.0,
    // and whatever the algorithm returns for that weight is passed through unchanged.
    return UacfAlgorithmsSdkFactory.getInstance().calculateStandardCalories(6.0, this.estimatedDuration / 60.0, usersWeight ?: 0.0)
  }

  /**
   * returns the given userEstimatedDurationSeconds or the calculated value
   * @return estimated duration time in seconds
   */
  val estimatedDuration: Double
  get() {
    val duration = this.segmentTree?.userEstimatedDurationSeconds
    // A user-given duration that is zero or negative is ignored in favour of the value computed
    // from the segments.
    return if (duration != null && duration > 0) {
      duration.toDouble()
    } else {
      this.calculatedEstimatedDuration
    }
  }

  /**
   Estimates the duration in seconds from the leaf segments:
   1. if statTarget gives activeTime then use it
   2. if statTarget gives repetitions then estimate 5s per repetition (60s for a single repetition)
   3. if node does not explicitly have time or repetitions then use 60s
   Every segment also counts 60s of trivial time, which is added less one minute.
   */
  val calculatedEstimatedDuration: Double
    get() {
      var duration = 0.0
      var trivialTime = 0.0

      // leaf nodes
      for (segment in segmentTree.flattenedSegments) {
        var didSetValue = false

        // 1.
        val time = segment.statTargets?.filterIsInstance<UacfActiveTimeStatTarget>()?.firstOrNull()?.activeTime
        // An active time of zero or below falls through to the repetitions rule, and then to the
        // 60s default.
        if (time != null && time > 0) {
          duration += time
          trivialTime += 60.0
          didSetValue = true
        } else {
          // 2.
          segment.statTargets?.filterIsInstance<UacfRepetitionsStatTarget>()?.firstOrNull()?.let {
            // Any repetitions count of 1 or less, and a missing count, is treated as 60s. For
            // example, 12 repetitions count as 60s and 20 count as 100s.
            duration += ((it.repetitions?.let { if (it > 1) it * 5 else 60 }) ?: 60).toDouble()
            trivialTime += 60.0
            didSetValue = true
          }
        }

        // 3.
        if (!didSetValue) {
          duration += 60.0
          trivialTime += 60.0
        }
      }

      // All trivial time except one minute is added, so a session with n segments gets 60*(n-1)
      // extra seconds. For example, three 30s segments give 90 + 120 = 210. With no segments both
      // sums stay 0 and the result is 0.
      return duration + if (trivialTime >= 60) trivialTime - 60 else trivialTime
    }

  /**
   * returns sum over repetitions * load
   */
  fun getTotalVolume(): Double {
    // A segment with no load adds 0 to the sum, whatever its repetitions.
    return this.segmentTree?.flattenedSegments?.sumByDouble {
      var repetitions = 1
      it.statTargets?.filterIsInstance<UacfRepetitionsStatTarget>()?.firstOrNull()?.repetitions?.let {
        // A repetitions count of 0 or below is raised to 1, so the load still counts once.
        repetitions = it.coerceAtLeast(1) // fix messy/invalid data
      }
      it.statTargets?.filterIsInstance<UacfLoadStatTarget>()?.firstOrNull()?.load?.let {
        // we explicitly return zero if load is not sent, otherwise it is a non-sense value
        (it.toFloat() * repetitions).toDouble()
      } ?: 0.toDouble()
    } ?: 0.toDouble()
  }

  fun getInstructions(): String? {
    return this.segmentTree.instructions
  }

  fun getName(): String? {
    return this.segmentTree.name
  }
}
