/*
 * Shows a settings screen with a form coaching toggle row and a frequency list, both driven by a
 * fragment-scoped view model. onCreateViewSafe binds the views, attaches the LiveData observers
 * and only then asks the view model to fetch the setting and the list. Each setting state rewrites
 * the row's switch visibility, description text and click handling, and listeners exist only while
 * the row is interactive. The switch's first checked state comes from arguments built by
 * createArgs, settings are saved on pause, and a height/weight dialog result triggers a fresh
 * fetch.
 */
package com.velvadex.android.activity.settings.formcoaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.HeightWeightInputDialog
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class FormCoachingSettingsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: FormCoachingSettingsViewModel

    private lateinit var adapter: FormCoachingSettingsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var formCoachingSettingView: View
    private lateinit var settingIcon: ImageView
    private lateinit var settingTitle: TextView
    private lateinit var settingDescription: TextView
    private lateinit var settingSwitch: Switch
    private lateinit var listTitle: TextView

    /**
     * viewModelFactory is lateinit, so this injection must have run before onCreateViewSafe reads
     * the factory, or that access throws.
     */
    public override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_form_coaching_settings, container, false)
        hostActivity?.setContentTitle(R.string.form_coaching_setting_title)

        // Scoping to the fragment rather than its view means the same view model instance is
        // reused when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[FormCoachingSettingsViewModel::class.java]
        // The adapter gets the view model itself rather than a callback.
        adapter = FormCoachingSettingsAdapter(viewModel)
        recyclerView = view.findViewById(R.id.frequency_picker_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        formCoachingSettingView = view.findViewById(R.id.form_coaching_toggle)
        settingIcon = view.findViewById(R.id.setting_icon)
        settingIcon.setImageResource(R.drawable.ic_formcoaching)
        settingTitle = view.findViewById(R.id.setting_title)
        settingTitle.setText(R.string.form_coaching_setting_title)
        settingDescription = view.findViewById(R.id.setting_value)

        settingSwitch = view.findViewById(R.id.enabled_switch)

        // A missing arguments bundle and a missing key both give true, so the switch starts
        // checked unless createArgs(false) was used.
        val isFormCoachingEnabled = arguments?.getBoolean(IS_FORM_COACHING_ENABLED, true) ?: true
        // This is set before any checked-change listener is attached, so it does not reach
        // viewModel.onSwitchToggled.
        settingSwitch.isChecked = isFormCoachingEnabled

        listTitle = view.findViewById(R.id.form_coaching_setting_header_text)

        // Observers are attached before the fetch calls, so values the fetches publish reach these
        // handlers.
        observeLiveData()
        viewModel.fetchFormCoachingSetting()
        viewModel.fetchFrequencyPickerList()

        return view
    }

    override fun onPauseSafe() {
        super.onPauseSafe()
        // Every pause saves, so leaving the screen or backgrounding the app persists whatever the
        // view model currently holds.
        viewModel.saveSettings()
    }

    private fun observeLiveData() {

        // Observing with the view lifecycle as owner means a recreated view gets the current value
        // replayed, so every branch must fully reset visibility, text and listeners rather than
        // assume a prior state.
        viewModel.formCoachingSetting.observe(viewLifecycleOwner, Observer { setting: FormCoachingSettingsViewModel.FormCoachingSetting? ->
            setting?.let {
                // A null setting is ignored, so the row keeps whatever state the last non-null
                // value gave it.
                when (it) {
                    // ENABLED and DISABLED differ only in the switch's checked state, and both use
                    // the same description string.
                    FormCoachingSettingsViewModel.FormCoachingSetting.ENABLED -> {
                        settingSwitch.isChecked = true
                        settingSwitch.visibility = View.VISIBLE
                        recyclerView.visibility = View.VISIBLE
                        listTitle.visibility = View.VISIBLE
                        settingDescription.setText(R.string.form_coaching_setting_description_enabled_freq_picker)
                        settingSwitch.setOnCheckedChangeListener { _, isChecked: Boolean -> viewModel.onSwitchToggled(isChecked) }
                        // Tapping anywhere on the row toggles the switch, which fires the
                        // checked-change listener above and so also reaches onSwitchToggled.
                        formCoachingSettingView.setOnClickListener { settingSwitch.toggle() }
                        formCoachingSettingView.isClickable = true
                    }
                    FormCoachingSettingsViewModel.FormCoachingSetting.DISABLED -> {
                        settingSwitch.isChecked = false
                        settingSwitch.visibility = View.VISIBLE
                        recyclerView.visibility = View.VISIBLE
                        listTitle.visibility = View.VISIBLE
                        settingDescription.setText(R.string.form_coaching_setting_description_enabled_freq_picker)
                        settingSwitch.setOnCheckedChangeListener { _, isChecked: Boolean -> viewModel.onSwitchToggled(isChecked) }
                        formCoachingSettingView.setOnClickListener { settingSwitch.toggle() }
                        formCoachingSettingView.isClickable = true
                    }
                    FormCoachingSettingsViewModel.FormCoachingSetting.NOT_CONNECTED -> {
                        settingSwitch.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                        listTitle.visibility = View.GONE
                        settingDescription.setText(R.string.form_coaching_setting_description_disabled_no_shoe_connected)
                        // Clearing both listeners means a hidden switch or a tap on the row can no
                        // longer change the setting.
                        settingSwitch.setOnCheckedChangeListener(null)
                        formCoachingSettingView.setOnClickListener(null)
                        formCoachingSettingView.isClickable = false
                    }
                    FormCoachingSettingsViewModel.FormCoachingSetting.MISSING_HEIGHT_WEIGHT -> {
                        settingSwitch.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                        listTitle.visibility = View.GONE
                        settingDescription.setText(R.string.form_coaching_setting_description_disabled_height_weight_calorie)
                        // In this state, tapping the row opens the height/weight dialog instead of
                        // toggling anything.
                        formCoachingSettingView.setOnClickListener {
                            val dialog = HeightWeightInputDialog.newInstance(HeightWeightInputDialog.EntryPoint.WorkoutSetup)
                            dialog.setDialogListener(HeightWeightDialogListener())
                            dialog.show(parentFragmentManager, "Height Weight Dialog")
                        }
                        // The switch listener is cleared so the hidden switch cannot report
                        // changes while height and weight are missing.
                        settingSwitch.setOnCheckedChangeListener(null)
                        formCoachingSettingView.isClickable = true
                    }

                    else -> {

                    }
                }
            }
        })

        // The list is copied into a new ArrayList before being handed to the adapter.
        viewModel.frequencyPickerList.observe(viewLifecycleOwner, Observer { list: List<FrequencyPickerListItem> ->
            adapter.setFrequencies(ArrayList(list))
        })
    }

    override fun getAnalyticsKey(): String =
        "form_coaching_settings"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Being an inner class lets the listener reach the fragment's viewModel. onResult ignores the
     * entered values and only re-fetches, so the view model re-derives the state, which can move
     * the row out of MISSING_HEIGHT_WEIGHT. onNoResult leaves the screen unchanged.
     */
    inner class HeightWeightDialogListener : HeightWeightInputDialog.DialogListener {
        override fun onResult(meters: Double, kilograms: Double) {
            viewModel.fetchFormCoachingSetting()
        }

        override fun onNoResult() {}
    }

    companion object {

        /**
         * The same key is written by createArgs and read back when the view is created.
         */
        const val IS_FORM_COACHING_ENABLED = "is_form_coaching_enabled"

        /**
         * JvmStatic lets Java callers call createArgs directly on the class.
         */
        @JvmStatic
        fun createArgs(isFormCoachingEnabled: Boolean): Bundle {
            val args = Bundle()
            args.putBoolean(IS_FORM_COACHING_ENABLED, isFormCoachingEnabled)
            return args
        }
    }
}
