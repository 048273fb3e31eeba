/*
 * Shows five heart rate zones and lets the user derive them from an age-based max heart rate or
 * set them by hand through a custom max and per-zone edits. On view creation it asks the view
 * model for zones, and the LiveData observers then render them and take the custom max from the
 * end of the fifth zone. The birthday picker, the max-HR picker, the zone edit dialog and the
 * use-age switch each build a new zone set, render it through displayZones and save it with the
 * view model. displayZones keeps the rendered set in heartRateZones, which the edit listener uses
 * to rebuild zones. disableToggleDialog decides whether the next switch change skips the warning
 * dialog.
 */
package com.velvadex.android.activity.settings.appsettings.heartratezone

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.util.TextViewDrawableUtil
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentHrZonesSettingsBinding
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesImpl
import com.fennora.baselayer.component.listitem.ListItemSwitch
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.floor

class HrZonesSettingFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private inner class MyDatePickerSetListener : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            val localDate = LocalDate(year, monthOfYear, dayOfMonth)
            val dateTime = DateTime(localDate)
            // Store the birthday first so that maxHrByAge, read below, is based on the new date
            // before the zones are rebuilt and saved.
            viewModel.userBirthday = localDate
            viewModel.updateUser()
            binding.birthday.setSubtitleText(
                DateTime.getDisplayDate(DateTime.getCalenderFromDateTime(dateTime)),
            )
            updateMaxHr(viewModel.maxHrByAge)
            // The birthday row is visible only while useAge is true, so this rebuild normally runs
            // in age mode.
            populateHrByAge()
        }
    }

    private inner class MyHrZoneEditListener : HrZoneEditDialog.HrZoneEditListener {
        /**
         * zoneNumber is the zero-based index passed by showZoneDialog. Moving a zone's start also
         * moves the previous zone's end to newStart - 1, so the zones stay contiguous. For
         * example, zoneNumber 2 with newStart 130 gives index 1 an end of 129 and index 2 a start
         * of 130. Index 0 only changes its own start.
         */
        override fun onEdit(zoneNumber: Int, newStart: Int) {
            val zones = HeartRateZonesImpl()
            var i = 0
            // Assumes heartRateZones holds at least five zones; getZone is read for indexes 0 to
            // 4.
            while (i < 5) {
                val zone = heartRateZones.getZone(i)
                if (i == zoneNumber - 1) {
                    zones.add(
                        HeartRateZone(
                            zone.name,
                            zone.start,
                            newStart - 1,
                        ),
                    )
                } else if (i == zoneNumber) {
                    zones.add(
                        HeartRateZone(
                            zone.name,
                            newStart,
                            zone.end,
                        ),
                    )
                } else {
                    zones.add(zone)
                }
                i++
            }
            displayZones(zones)
            viewModel.saveHrZonesToServer(zones)
        }
    }

    private inner class BirthdaySwitchListener : ListItemSwitch.OnSettingsChangedListener {
        override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
            // The state is stored before any dialog, and cancelling stores it again when the
            // switch is flipped back.
            viewModel.storeAgeSwitchState(b)
            // Only turning the switch on can warn. Turning it off, or a change made while the flag
            // is set, is applied at once and clears the flag.
            if (!disableToggleDialog && b) {
                showAgeToggleWarning(b)
            } else {
                onUseAgeSwitchToggled(b)
                disableToggleDialog = false
            }
        }

        override fun onClick(v: View?) {}
    }

    private fun displayZones(hrZones: HeartRateZones) {
        heartRateZones = hrZones
        // Clearing first stops a re-render from stacking a second set of zone rows.
        binding.hrZonesContainer.removeAllViews()

        // Zones and max HR are editable only in custom mode. A null useAge counts as not custom
        // here, so no listeners are attached.
        if (viewModel.useAge.value == false) {
            binding.maxHr.setOnClickListener {
                showMaxHrSelectionDialog()
            }
        }

        // Each zone's lowest allowed start is one above the previous zone's start, and the first
        // zone's is MINIMUM_HR. For zones starting at 100 and 120, zone 0 gets min 40 and zone 1
        // gets min 101. The max is the zone's own end.
        var previous = MINIMUM_HR
        for ((i, zone) in hrZones.zones.withIndex()) {
            val min = previous
            val max = zone.end
            val hrZoneView =
                HeartRateZoneView(requireContext(), null)

            previous = zone.start + 1

            hrZoneView.populateZone(
                getString(HR_ZONE_DESC[i]),
                getString(
                    R.string.hrZonePercentFormat,
                    getZonePercentage(zone.start),
                    getZonePercentage(zone.end),
                    getString(R.string.percentage),
                ),
                getString(
                    R.string.hrZoneTextFormat,
                    zone.start,
                    zone.end,
                    getString(R.string.beatsPerMinute).uppercase(Locale.getDefault()),
                ),
            )

            if (viewModel.useAge.value == false) {
                hrZoneView.setOnClickListener {
                    showZoneDialog(i, min, zone.start, max)
                }
            }
            binding.hrZonesContainer.addView(hrZoneView.view)
        }
    }

    private fun getZonePercentage(zone: Int): Int {
        val percentage: Double
        // The divisor follows the mode. With a max of 190, a zone edge of 133 gives 70.0, floored
        // to 70. A null useAge uses customMaxHr.
        percentage = if (viewModel.useAge.value == true) {
            zone * 100.0 / viewModel.maxHrByAge
        } else {
            zone * 100.0 / customMaxHr
        }

        return floor(percentage).toInt()
    }

    private fun observeLiveData() {
        viewModel.heartRateZones.observe(viewLifecycleOwner) { hearRateZones ->
            // Update UI
            if (hearRateZones != null) {
                // The end of the fifth zone is taken as the custom max HR.
                customMaxHr = hearRateZones.getZone(4).end
                heartRateZones = hearRateZones
                // Hides the spinner shown by populateHrFromServer once zones arrive.
                hostActivity?.showToolbarLoadingSpinner(false)
                updateMaxHr(customMaxHr)
                displayZones(hearRateZones)
            }
        }

        viewModel.useAge.observe(viewLifecycleOwner) { useAge ->
            // Update UI
            binding.useAgeSwitch.isChecked = useAge
            binding.birthday.visibility =
                if (useAge) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Prevent the dialog from displaying for initial observer update
            disableToggleDialog = false
        }
    }

    private fun onUseAgeSwitchToggled(checked: Boolean) {
        // The view model is told first, so the rebuild below sees the new mode.
        viewModel.onAgeSwitchToggled(checked)
        populateHrViews(checked)

        if (!checked) {
            // Only custom mode lets the max HR row be tapped. The header text is reset only when
            // turning age mode on.
            binding.maxHr.isClickable = true
            updateMaxHr(customMaxHr)
        } else {
            binding.maxHr.isClickable = false
            binding.headerText.setText(R.string.hrZoneHeader)
            updateMaxHr(viewModel.maxHrByAge)
        }
    }

    private fun populateHrByAge() {
        val zones = viewModel.getHrZonesByAge(viewModel.maxHrByAge)
        displayZones(zones)
        viewModel.saveHrZonesToServer(zones)
    }

    private fun populateHrByMaxHr(maxHr: Int) {
        // Set before displayZones so that custom-mode percentages divide by the new max. The same
        // age-based calculation is reused, with the chosen max in place of the age-derived one.
        customMaxHr = maxHr
        updateMaxHr(maxHr)
        val zones = viewModel.getHrZonesByAge(maxHr)

        displayZones(zones)
        viewModel.saveHrZonesToServer(zones)
    }

    private fun populateHrFromServer(shouldFetch: Boolean) {
        // The spinner stays visible until the heartRateZones observer hides it.
        hostActivity?.showToolbarLoadingSpinner(true)
        viewModel.fetchHrZones(shouldFetch)
    }

    private fun populateHrViews(useAge: Boolean) {
        if (useAge) {
            populateHrByAge()
        } else {
            populateHrFromServer(false)
        }
    }

    /**
     * Starts true. The useAge observer clears it after its first update, and Cancel sets it again
     * so the switch can be flipped back without a second warning.
     */
    private var disableToggleDialog = true

    private fun showAgeToggleWarning(checked: Boolean) {
        val theme = ContextThemeWrapper(activity, R.style.MmfAlertDialogStyle)
        val alertDialog = AlertDialog.Builder(theme).create()
        alertDialog.setTitle(theme.getString(R.string.warning))
        alertDialog.setMessage(theme.getString(R.string.heart_rate_zone_toggle_warning))
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok)) {
                dialog, which ->
            onUseAgeSwitchToggled(checked)
            alertDialog.dismiss()
        }
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) {
                dialog, which ->
            disableToggleDialog = true
            // Cancel flips the switch back. With the flag set, that reverse change is applied
            // without a dialog.
            binding.useAgeSwitch.toggle()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun showDobDialog() {
        val userBirthday = viewModel.userBirthday
        val dateTime = DateTime(userBirthday)

        val year = dateTime.year
        val month = dateTime.month
        val day = dateTime.day
        // The dialog is null when the fragment has no activity, and then nothing is shown.
        val dialog = activity?.let {
            DatePickerDialog(
                it,
                MyDatePickerSetListener(),
                year,
                month,
                day,
            )
        }
        if (dialog != null) {
            val now = Calendar.getInstance(Locale.getDefault())
            now.add(Calendar.YEAR, -13)
            val maxBirthday = now.time

            // User must be at least 13 years old
            val maxBirthdayDateTime = DateTime(maxBirthday)
            dialog.datePicker.maxDate = maxBirthdayDateTime.timeInMillis
            dialog.show()
        }
    }

    private lateinit var viewModel: HrZoneSettingViewModel

    /**
     * Valid only between onCreateViewSafe and onDestroyView. Outside that window, reading it
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Set by displayZones or the zones observer, and read by the edit listener.
     */
    private lateinit var heartRateZones: HeartRateZones
    /**
     * Stays 0 until zones are loaded or a max is picked.
     */
    private var customMaxHr = 0
    private var _binding: FragmentHrZonesSettingsBinding? = null

    private fun showMaxHrSelectionDialog() {
        // Lists 100 options, MIN_MAX_HR to MIN_MAX_HR + 99. Picking index 40 applies 190.
        val maxHrs = arrayOfNulls<CharSequence>(100)
        for (i in maxHrs.indices) {
            maxHrs[i] = (MIN_MAX_HR + i).toString()
        }

        val builder = AlertDialog.Builder(hostActivity)
        builder.setTitle(getString(R.string.selectMaxHeartRate))
        builder.setItems(maxHrs) { _, which -> populateHrByMaxHr(maxHrs[which].toString().toInt()) }

        val dialog = builder.create()
        dialog.show()
    }

    private fun showZoneDialog(zoneNumber: Int, min: Int, start: Int, end: Int) {
        // The edit dialog gets the zone index, its allowed bounds and current start, and
        // customMaxHr. Its result comes back through MyHrZoneEditListener.
        val hrZoneEdit =
            HrZoneEditDialog.getInstance(
                zoneNumber,
                min,
                start,
                end,
                customMaxHr,
            )
        hrZoneEdit.setListener(MyHrZoneEditListener())
        hrZoneEdit.show(childFragmentManager, "hrZoneEditDialog")
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHrZonesSettingsBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle(R.string.heartRateZones)

        // Create ViewModel
        viewModel =
            ViewModelProvider(this, viewModelFactory)[HrZoneSettingViewModel::class.java]

        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        // The fetch starts before the observers are attached in observeLiveData. LiveData still
        // delivers the latest value once observed.
        populateHrFromServer(true)
        val learnMore: TextView = binding.learnMoreLink
        alignLinkDrawable(learnMore)
        learnMore.setOnClickListener {
            val host = this.hostActivity
            if (host != null) {
                WebViewFragment.showHearRateLearnMore(host)
            }
        }

        val dob: LocalDate = viewModel.userBirthday
        val dobDateTime = DateTime(dob)

        // Set views
        binding.birthday.setSubtitleText(
            DateTime.getDisplayDate(DateTime.getCalenderFromDateTime(dobDateTime)),
        )
        // Shows the age-based max until the zones observer replaces it with customMaxHr.
        updateMaxHr(viewModel.maxHrByAge)

        // Set dialog
        binding.birthday.setOnClickListener { showDobDialog() }

        // Set toggle
        binding.useAgeSwitch.setOnSettingsChangedListener(BirthdaySwitchListener())

        observeLiveData()
    }

    private fun alignLinkDrawable(textView: TextView) {
        val context = requireContext()
        TextViewDrawableUtil.baseAlignDrawableEnd(
            context,
            textView,
            R.drawable.ic_link,
            R.string.learnMore,
        )
    }

    private fun updateMaxHr(maxHr: Int) {
        // Shows the value followed by the upper-cased beats-per-minute string.
        binding.maxHr.setSubtitleText(
            String.format(
                "%d %s",
                maxHr,
                requireContext().getString(R.string.beatsPerMinute).uppercase(Locale.getDefault()),
            ),
        )
    }

    override fun getAnalyticsKey(): String {
        return "heart_rate_zones_setting"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun needsNestedScroll() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not keep destroyed views.
        _binding = null
    }

    companion object {
        // Minimum BPM for max HR setting
        private const val MIN_MAX_HR = 150
        /**
         * Lower bound for the first zone's start in the edit dialog.
         */
        private const val MINIMUM_HR = 40

        /**
         * Title strings for the five zones, in zone order.
         */
        @JvmStatic
        val HR_ZONE_NAMES = intArrayOf(
            R.string.hrZone1Title,
            R.string.hrZone2Title,
            R.string.hrZone3Title,
            R.string.hrZone4Title,
            R.string.hrZone5Title,
        )

        /**
         * Description strings indexed by zone position in displayZones.
         */
        @JvmStatic
        val HR_ZONE_DESC = intArrayOf(
            R.string.hrZone1Desc,
            R.string.hrZone2Desc,
            R.string.hrZone3Desc,
            R.string.hrZone4Desc,
            R.string.hrZone5Desc,
        )

        /**
         * The fragment takes no arguments, so this returns an empty Bundle.
         */
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }
}
