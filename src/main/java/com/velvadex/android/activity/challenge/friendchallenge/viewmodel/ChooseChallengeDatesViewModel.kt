package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.activity.challenge.friendchallenge.model.Duration
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.common.Utils
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import java.util.Calendar
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDate
import unnamed.Unreachable

class ChooseChallengeDatesViewModel : ViewModel() {

  private val dayFormat = Utils.getLocalizedDateFormat("EEE, MMM d")
  private val monthFormat = Utils.getLocalizedDateFormat("MMMM yyyy")
  private val mutableModel = MutableLiveData<CreateFriendChallengeModel>()
  val model : LiveData<CreateFriendChallengeModel> = mutableModel
  private val mutableStartDateSelection = MutableLiveData(0)
  val startDateSelection : LiveData<Int> = mutableStartDateSelection
  private val mutableEndDateSelection = MutableLiveData(0)
  val endDateSelection : LiveData<Int> = mutableEndDateSelection
  val endDatePickerIsGone = MediatorLiveData<Boolean>().apply {
      addSource(model) { model ->
          value = if (model.isRecurring()) {
              false
          } else {
              // Non-recurring day and month challenges have no separate end date to pick.
              model.duration == Duration.DAY || model.duration == Duration.MONTH
          }
      }
  }
  // Asks the UI to refresh the end picker, or to apply the selection and dismiss
  val updateEndPickerUiEvent = SingleLiveEvent<Void?>()
  val updateAndDismissEvent = SingleLiveEvent<Void?>()

  // resolved lazily from the model's duration on first use
  private val dateFormat: String? by lazy {
      val model = mutableModel.value ?: return@lazy null
      when(model.duration) {
          Duration.CUSTOM, Duration.DAY, Duration.WEEK -> dayFormat
          Duration.MONTH -> monthFormat
          else -> {
              Unreachable.fail(); null
          }
      }
  }

  private fun initialValueDateValue(duration : Duration, isRecurring : Boolean, time: Date, isStartDate: Boolean) : Int {
    val today = Calendar.getInstance()
    val time = Calendar.getInstance().apply { setTime(time) }

    return when (duration) {
        Duration.CUSTOM,
        Duration.DAY -> {
            daysBetween(today, time)
        }
        Duration.WEEK -> {
            if (isRecurring && !isStartDate) {
                // Whole weeks between the start of today's week and the start of the end date's week.
                daysBetween(startOfWeek(today), startOfWeek(time)) / DAYS_IN_WEEK // duration in weeks
            } else {
                // otherwise counted in days, as for a custom date
                daysBetween(today, time) // duration in days (from today)
            }
        }
        Duration.MONTH -> {
             (time[Calendar.MONTH] - today[Calendar.MONTH])+             // duration in months (from today)
            (time[Calendar.YEAR] - today[Calendar.YEAR]) * MONTHS_IN_YEAR // duration in years, as months (from today)
        }
        else -> {
            Unreachable.fail(); 0
        }
    }
  }

  private fun daysBetween(from: Calendar, to: Calendar): Int =
      Days.daysBetween(LocalDate.fromCalendarFields(from), LocalDate.fromCalendarFields(to)).days

  private fun startOfWeek(cal: Calendar): Calendar = (cal.clone() as Calendar).apply {
      add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK))
  }

  private fun setInitialDateValues(model: CreateFriendChallengeModel,) {
      val duration = model.duration
      val isRecurring = model.isRecurring()
      mutableStartDateSelection.value = initialValueDateValue(duration, isRecurring, model.startDate, true)
      mutableEndDateSelection.value = initialValueDateValue(duration, isRecurring, model.endDate, false)
  }

  fun formatNumberValueValue(number : Int, isStart : Boolean): String {
    val model = mutableModel.value ?: return ""
    val startDateValue = startDateSelection.value ?: return ""
    val calendar =  Calendar.getInstance()
    when(model.duration) {
        Duration.CUSTOM,
        Duration.DAY -> {
            calendar.add(Calendar.DAY_OF_YEAR, number)
        }
        Duration.WEEK -> {
            if (model.isRecurring() && !isStart) {
                // offset by the start selection's day within its week
                calendar.add(Calendar.DAY_OF_YEAR, (startDateValue % DAYS_IN_WEEK) - 1)
                // then by the selected number of weeks
                calendar.add(Calendar.WEEK_OF_YEAR, number)
            } else {
                calendar.add(Calendar.DAY_OF_YEAR, number)
            }
        }
        Duration.MONTH -> calendar.add(Calendar.MONTH, number)
        else -> Unreachable.fail()
    }
    // Formats a date counted from now, so the label for a given index shifts when the day rolls
    // over while the picker is open.
    return DateFormat.format(dateFormat, calendar.time).toString()
  }

  fun getMaxEndDateValue(): Int {
      val model = mutableModel.value
      return when(model?.duration) {
          Duration.CUSTOM -> {
              // A custom end may lie up to 59 indexes after the latest allowed start.
              getMaxStartDateValue() + MAX_DAYS_FOR_CUSTOM_CHALLENGE
          }
          else -> Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)
      }
  }

  fun getMinEndDateValue(): Int {
      val model = mutableModel.value
      return when (model?.duration) {
          Duration.WEEK -> {
              val model = this.model.value
              if (model != null && !model.isRecurring()) {
                  // A non-recurring week needs at least 6 days from today for its end.
                  DAYS_IN_WEEK - 1
              } else {
                  // Recurring weeks count in whole weeks, so at least two.
                  2
              }
          }
          else -> 1
      }
  }

  // Number of days in the current year, except for custom challenges
  fun getMaxStartDateValue(): Int  {
      val model = mutableModel.value
      return when(model?.duration) {
          // Start is limited to 58 for custom challenges.
          Duration.CUSTOM -> MAX_DAYS_FOR_CUSTOM_CHALLENGE - 1
          else -> Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)
      }
  }

  /**
   * Setting the model triggers endDatePickerIsGone before the selections are reset.
   */
  fun handleModelUpdate(model: CreateFriendChallengeModel) {
    mutableModel.value = model
    setInitialDateValues(model)
  }

  // Keeps the start and end selections consistent when one of them changes.

  fun handleEndIndexUpdated(newIndex: Int, oldIndex: Int) {
      mutableEndDateSelection.value = newIndex
      val model = mutableModel.value ?: return
      val startIndex = startDateSelection.value ?: return
      when (model.duration) {
          Duration.WEEK -> {
              if (!model.isRecurring()) {
                  // A non-recurring week challenge has a fixed length, so the start moves by the
                  // same step as the end.
                  val updatedStartIndex = startIndex + (newIndex - oldIndex)
                  mutableStartDateSelection.value = updatedStartIndex
                  // add the increment/decrement in week selection to our start date
              } else {
                  // we can't have the start date get too close to our end date
                  if ((newIndex - 1) * DAYS_IN_WEEK <= startIndex) {
                      mutableStartDateSelection.value = startIndex - DAYS_IN_WEEK
                  }
              }
          }
          else -> {
              // Other durations keep the start at least one index before the end; this may make
              // the start negative.
              if (newIndex - 1 < startIndex) {
                  // keep the start before the end
                  mutableStartDateSelection.value = (newIndex - 1)
              }
          }
      }
  }  

  fun handleStartIndexUpdated(newIndex: Int, oldIndex: Int) {
      // set this first; the difference between new/old shows which direction the user scrolled
      mutableStartDateSelection.value = newIndex
      val model = mutableModel.value ?: return
      val endIndex = endDateSelection.value ?: return
      when (model.duration) {
          Duration.WEEK -> {
              if (!model.isRecurring()) {
                  // if we decrement start, we need to decrement end
                  // if we increment start, we need to increment end
                  mutableEndDateSelection.value = endIndex + (newIndex - oldIndex)
              } else {
                  // move the end by the number of weeks the start moved
                  val startWeek = newIndex / DAYS_IN_WEEK
                  val previousStartWeek = oldIndex / DAYS_IN_WEEK
                  mutableEndDateSelection.value = endIndex + (startWeek - previousStartWeek)
                  if (startWeek - previousStartWeek == 0) {
                      // moved within the same week, move the UI accordingly
                      updateEndPickerUiEvent.call()
                  }
              }

          }
          else -> {
              // Pushes the end one past the start when the start catches up to it.
              if (newIndex + 1 > endIndex) {
                  // keep the end after the start
                  mutableEndDateSelection.value = (newIndex + 1)
              }
          }
      }
  }

  fun handleOkButtonClick() {
    // Missing selections fall back to index 0, meaning today.
    val startIndex = startDateSelection.value ?: 0
    val endIndex = endDateSelection.value ?: 0
    mutableModel.value?.setStartAndEndValueFromSelectedIndexes(startIndex, endIndex)
    updateAndDismissEvent.call()
  }

  private companion object {
      private const val DAYS_IN_WEEK = 7
      private const val MONTHS_IN_YEAR = 12
      private const val MAX_DAYS_FOR_CUSTOM_CHALLENGE = 59
  }



}
